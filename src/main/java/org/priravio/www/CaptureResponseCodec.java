/*
 * Binds CaptureResponse beans to the XML type CaptureResponse, with one long property carried as
 * element CaptureResult and typed as schema long. PROPS and both switches share index 0 for that
 * property, so adding a property means extending all three together.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class CaptureResponseCodec extends BeanCodecBase{
    /**
     * No inherited properties, so the count is 0 + 1 = 1.
     */
    private static final int _SUPER_PROP_COUNT=0;


    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/","CaptureResponse");


    private static final PropertyInfo PROPS[] = new PropertyInfo[]{
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/","CaptureResult",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","long",null),"captureResult",long.class,false,true),
    };    protected Object createObject() {
        // Returns a bean whose result starts at 0.
        return new CaptureResponse();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    }

    protected Object invokeGetter(Object my_obj, int idx) {
        CaptureResponse typed_obj = (CaptureResponse)my_obj;
        return this . typedInvokeGetter(typed_obj,idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        CaptureResponse typed_obj = (CaptureResponse)my_obj;
        this . typedInvokeSetter(typed_obj,idx,setter_arg);
    }

    public int getPropertyCount() {
        return _SUPER_PROP_COUNT+PROPS . length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        // An idx outside 0 throws ArrayIndexOutOfBoundsException rather than the AssertionError
        // used by the switches.
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(CaptureResponse my_obj, int idx) {
        switch (idx){
        // Boxes the long; every other idx throws the AssertionError below.
        case 0: return new Long(my_obj . getCaptureResult());
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    private static void typedInvokeSetter(CaptureResponse my_obj, int idx, Object setter_arg) {
        switch (idx){
        // A Double 2.7 becomes 2 through longValue; null or a non-Number fails with
        // NullPointerException or ClassCastException.
        case 0: my_obj . setCaptureResult(((Number)setter_arg).longValue()); return;
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    /**
     * Answers false whatever context is passed.
     */
    protected boolean writeXsiType(SerializationContext ctx) {
        return false;
    }
}
