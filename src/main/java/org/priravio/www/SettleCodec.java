/*
 * Binds Settle beans to the XML type Settle, with one double property carried as element
 * amountToSettle and typed as schema double. Index 0 names the same property in PROPS, in the
 * getter switch and in the setter switch, and those three must change together.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class SettleCodec extends BeanCodecBase{
    /**
     * Count is 0 + 1 = 1.
     */
    private static final int _SUPER_PROP_COUNT=0;


    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/","Settle");


    private static final PropertyInfo PROPS[] = new PropertyInfo[]{
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/","amountToSettle",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","double",null),"amountToSettle",double.class,false,true),
    };    protected Object createObject() {
        // The new bean's amount is 0.0 until set.
        return new Settle();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    }

    protected Object invokeGetter(Object my_obj, int idx) {
        Settle typed_obj = (Settle)my_obj;
        return this . typedInvokeGetter(typed_obj,idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        Settle typed_obj = (Settle)my_obj;
        this . typedInvokeSetter(typed_obj,idx,setter_arg);
    }

    public int getPropertyCount() {
        return _SUPER_PROP_COUNT+PROPS . length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        // Only idx 0 is valid; others throw ArrayIndexOutOfBoundsException.
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(Settle my_obj, int idx) {
        switch (idx){
        // Boxes the double; any other idx throws the AssertionError below.
        case 0: return new Double(my_obj . getAmountToSettle());
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    private static void typedInvokeSetter(Settle my_obj, int idx, Object setter_arg) {
        switch (idx){
        // Widens any Number to double, so a Long 7 becomes 7.0. A null or a non-Number throws
        // NullPointerException or ClassCastException.
        case 0: my_obj . setAmountToSettle(((Number)setter_arg).doubleValue()); return;
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    protected boolean writeXsiType(SerializationContext ctx) {
        return false;
    }
}
