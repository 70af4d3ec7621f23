/*
 * Binds Capture beans to the XML type Capture, with one double property carried as element
 * amountToCapture and typed as schema double. The metadata in PROPS and the getter and setter
 * switches are addressed by the same index. Entry 0 must stay in step with case 0.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class CaptureCodec extends BeanCodecBase{
    /**
     * getPropertyCount yields 0 + 1 = 1, so valid indexes are only 0.
     */
    private static final int _SUPER_PROP_COUNT=0;


    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/","Capture");


    private static final PropertyInfo PROPS[] = new PropertyInfo[]{
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/","amountToCapture",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","double",null),"amountToCapture",double.class,false,true),
    };    protected Object createObject() {
        // The new bean's amount is 0.0 until a setter call.
        return new Capture();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    }

    protected Object invokeGetter(Object my_obj, int idx) {
        Capture typed_obj = (Capture)my_obj;
        return this . typedInvokeGetter(typed_obj,idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        Capture typed_obj = (Capture)my_obj;
        this . typedInvokeSetter(typed_obj,idx,setter_arg);
    }

    public int getPropertyCount() {
        return _SUPER_PROP_COUNT+PROPS . length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(Capture my_obj, int idx) {
        switch (idx){
        // Boxes the primitive amount; any other idx reaches the AssertionError below.
        case 0: return new Double(my_obj . getAmountToCapture());
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    private static void typedInvokeSetter(Capture my_obj, int idx, Object setter_arg) {
        switch (idx){
        // Accepts any Number: an Integer 5 becomes 5.0, and a Long above 2^53 may lose precision.
        // A null throws NullPointerException and a non-Number throws ClassCastException.
        case 0: my_obj . setAmountToCapture(((Number)setter_arg).doubleValue()); return;
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    protected boolean writeXsiType(SerializationContext ctx) {
        return false;
    }
}
