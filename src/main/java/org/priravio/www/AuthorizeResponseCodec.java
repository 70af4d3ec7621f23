/*
 * Binds AuthorizeResponse beans to the XML type AuthorizeResponse in a shared namespace, with one
 * long property carried as element AuthorizeResult and typed as schema long. PROPS holds the
 * property's metadata by index, and the getter and setter switches reach the bean's field through
 * that same index. Entry 0 of PROPS must therefore stay in step with case 0 of each switch.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class AuthorizeResponseCodec extends BeanCodecBase{
    /**
     * With no inherited properties, getPropertyCount yields 0 + 1 = 1.
     */
    private static final int _SUPER_PROP_COUNT=0;


    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/","AuthorizeResponse");


    private static final PropertyInfo PROPS[] = new PropertyInfo[]{
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/","AuthorizeResult",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","long",null),"authorizeResult",long.class,false,true),
    };    protected Object createObject() {
        // The fresh bean's result is 0 until a setter call changes it.
        return new AuthorizeResponse();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    }

    protected Object invokeGetter(Object my_obj, int idx) {
        AuthorizeResponse typed_obj = (AuthorizeResponse)my_obj;
        return this . typedInvokeGetter(typed_obj,idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        AuthorizeResponse typed_obj = (AuthorizeResponse)my_obj;
        this . typedInvokeSetter(typed_obj,idx,setter_arg);
    }

    public int getPropertyCount() {
        return _SUPER_PROP_COUNT+PROPS . length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        // Any idx other than 0 throws ArrayIndexOutOfBoundsException.
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(AuthorizeResponse my_obj, int idx) {
        switch (idx){
        case 0: return new Long(my_obj . getAuthorizeResult());
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    private static void typedInvokeSetter(AuthorizeResponse my_obj, int idx, Object setter_arg) {
        switch (idx){
        // The argument must be a Number: a Double 3.9 is truncated to 3, a null throws
        // NullPointerException and a non-Number throws ClassCastException.
        case 0: my_obj . setAuthorizeResult(((Number)setter_arg).longValue()); return;
        default: throw new weblogic.utils.AssertionError("impossible case: "+ idx);
    }
    }

    protected boolean writeXsiType(SerializationContext ctx) {
        return false;
    }
}
