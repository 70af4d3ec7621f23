/*
 * Maps AuthorizeAndCapture beans to and from XML for the WebLogic schema binding runtime. PROPS
 * gives each property's element name, schema type, bean property name and Java type. The position
 * of each PROPS entry is the index that the getter and setter switches handle. To add or reorder a
 * property, change PROPS and both switches together.
 */
package org.priravio.www;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

@SuppressWarnings({ "null", "serial" })
public final class AuthorizeAndCaptureCodec extends BeanCodecBase {
    @SuppressWarnings("unused")
	private static final int _SUPER_PROP_COUNT = 0;
    private static final XMLName XML_TYPE = ElementFactory.createXMLName("http://www.priravio.org/", "AuthorizeAndCapture");
    // The order here must match the case numbers below: 0 is creditCardNumber and 1 is amount.
    private static final PropertyInfo[] PROPS = new PropertyInfo[]
    {
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/", "creditCardNumber", null), ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "creditCardNumber", String.class, false, true),
        new PropertyInfo(ElementFactory.createXMLName("http://www.priravio.org/", "amount", null), ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "double", null), "amount", double.class, false, true)
    };

    protected Object createObject() {
        return new AuthorizeAndCapture();
    }

    protected XMLName getXmlType() {
        return XML_TYPE;
    };

    protected Object invokeGetter(Object my_obj, int idx) {
        AuthorizeAndCapture typed_obj = (AuthorizeAndCapture) my_obj;
        return typedInvokeGetter(typed_obj, idx);
    }

    protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
        AuthorizeAndCapture typed_obj = (AuthorizeAndCapture) my_obj;
        typedInvokeSetter(typed_obj, idx, setter_arg);
    }

    public int getPropertyCount() {
        // Evaluates to 2, because no inherited properties are added to the two listed here.
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    public PropertyInfo getPropertyInfo(int idx) {
        // An index outside 0..1 throws ArrayIndexOutOfBoundsException.
        return PROPS[idx];
    }

    private static Object typedInvokeGetter(AuthorizeAndCapture my_obj, int idx) {
    Object obj;
        switch (idx) {
        case 0:
            obj = my_obj.getCreditCardNumber();
            // Case 1 boxes the primitive amount into a Double because this getter returns Object.
            break;case 1:
            obj = new Double(my_obj.getAmount());
            break;default:
            throw new weblogic.utils.AssertionError("impossible case: " + idx);}
			return obj;}

    private static void typedInvokeSetter(AuthorizeAndCapture my_obj, int idx, Object setter_arg) {
        switch (idx) {
            case 0:
                // A non-String argument throws ClassCastException; null is stored as is.
                my_obj.setCreditCardNumber((String) setter_arg);
                break;
            case 1:
                // Any Number is accepted and widened, so an Integer 5 becomes 5.0. A null argument
                // fails with NullPointerException.
                my_obj.setAmount(((Number) setter_arg).doubleValue());
                break;
            default:
                throw new weblogic.utils.AssertionError("impossible case: " + idx);
        }
    }

    protected boolean writeXsiType(SerializationContext context) {
        return false;
    }
}
