/*
 * Binds SettleResponse beans to the XML type SettleResponse, with one long property carried as
 * element SettleResult and typed as schema long. The element name starts in upper case, while the
 * property name settleResult does not. PROPS and both switches address that property at index 0.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class SettleResponseCodec extends BeanCodecBase{
    /**
     * No inherited properties, so the count is 0 + 1 = 1.
     */
    private static final int _SUPER_PROP_COUNT=0;


    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/","SettleResponse");


    private static final PropertyInfo PROPS[] = new PropertyInfo[]{
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/","SettleResult",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","long",null),"settleResult",long.class,false,true),
    };    protected Object createObject() {
        // Starts the bean with a result of 0.
        return new SettleResponse();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    }

    protected Object invokeGetter(Object my_obj, int idx) {
        SettleResponse typed_obj = (SettleResponse)my_obj;
        return this . typedInvokeGetter(typed_obj,idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        SettleResponse typed_obj = (SettleResponse)my_obj;
        this . typedInvokeSetter(typed_obj,idx,setter_arg);
    }

    public int getPropertyCount() {
        return _SUPER_PROP_COUNT+PROPS . length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        // Indexes outside 0 throw ArrayIndexOutOfBoundsException.
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(SettleResponse my_obj, int idx) {
        switch (idx){
        // Boxes the long; every other idx throws the AssertionError below.
        case 0: return new Long(my_obj . getSettleResult());
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    private static void typedInvokeSetter(SettleResponse my_obj, int idx, Object setter_arg) {
        switch (idx){
        // A Float 8.6 becomes 8 through longValue; null or a non-Number throws
        // NullPointerException or ClassCastException.
        case 0: my_obj . setSettleResult(((Number)setter_arg).longValue()); return;
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    /**
     * Returns false for every context.
     */
    protected boolean writeXsiType(SerializationContext ctx) {
        return false;
    }
}
