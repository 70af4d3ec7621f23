/*
 * Maps AuthorizeAndCaptureResponse beans to and from XML for the WebLogic schema binding runtime.
 * PROPS lists the one property, and its index 0 is the only case the getter and setter switches
 * accept. To add a property, change PROPS and both switches together.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

@SuppressWarnings("serial")
public final class AuthorizeAndCaptureResponseCodec extends BeanCodecBase {
    @SuppressWarnings("unused")
	private static final int _SUPER_PROP_COUNT = 0;
    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/", "AuthorizeAndCaptureResponse");
    /**
     * The element name is the capitalized AuthorizeAndCaptureResult, while the bean property stays
     * authorizeAndCaptureResult.
     */
    private static final PropertyInfo[] PROPS = new PropertyInfo[]
    {
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/", "AuthorizeAndCaptureResult", null), ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "long", null), "authorizeAndCaptureResult", long.class, false, true)
    };

    protected Object createObject() {
        return new AuthorizeAndCaptureResponse();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    };

    protected Object invokeGetter(Object my_obj, int idx) {
        AuthorizeAndCaptureResponse typed_obj = (AuthorizeAndCaptureResponse) my_obj;
        return typedInvokeGetter(typed_obj, idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        AuthorizeAndCaptureResponse typed_obj = (AuthorizeAndCaptureResponse) my_obj;
        typedInvokeSetter(typed_obj, idx, setter_arg);
    }

    public int getPropertyCount() {
        // Evaluates to 1, matching the single case that the getter and setter switches handle.
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(AuthorizeAndCaptureResponse my_obj, int idx) {
    Object obj;
        switch (idx) {
        case 0:
            // Boxes the long so it can be returned as Object.
            obj = new Long(my_obj.getAuthorizeAndCaptureResult());
            break;
        default:
            throw new weblogic.utils.AssertionError("impossible case: " + idx);
        }

        return obj;
    }

    private static void typedInvokeSetter(AuthorizeAndCaptureResponse my_obj, int idx, Object setter_arg) {
        switch (idx) {
        case 0:
            // Any Number is converted through longValue, so a Double 7.9 becomes 7. A null
            // argument fails with NullPointerException.
            my_obj.setAuthorizeAndCaptureResult(((Number) setter_arg).longValue());
            break;
        default:
            throw new weblogic.utils.AssertionError("impossible case: " + idx);
        }
    }

    protected boolean writeXsiType(SerializationContext context) {
        return false;
    }
}
