/*
 * Maps a TaxRequest bean with two properties to and from the XML type TaxRequest. PROPS fixes the
 * property order, and the switch cases in typedInvokeGetter and typedInvokeSetter use the same
 * indices. requestParameters is a plain string. requestArray carries TaxRequestElement[] under the
 * qualified type ArrayOfTaxRequestElement, which is the name ArrayOfTaxRequestElementCodec
 * declares. invokeGetter and invokeSetter only cast the bean and dispatch by index.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class TaxRequestCodec
    extends BeanCodecBase
{
    /**
     * Zero, so getPropertyCount reports PROPS.length alone and index 0 is PROPS[0].
     */
    private static final int _SUPER_PROP_COUNT = 0;

    /**
     * Returned by getXmlType; the local name matches the bean class, in the package-derived
     * "java:" namespace.
     */
    private static final XMLName XML_TYPE =
    ElementFactory.createXMLName( 
        "java:examples.wlcs.sampleapp.tax",
        "TaxRequest"
    );

    /**
     * Index order is a contract with both switches: index 0 is requestParameters as xsd:string,
     * and index 1 is requestArray typed as ArrayOfTaxRequestElement with Java class
     * TaxRequestElement[]. Unlike the AVS entries, the second type is in this package's namespace,
     * not XML Schema.
     */
    private static final PropertyInfo[] PROPS =
    {
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "requestParameters",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "requestParameters",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "requestArray",
	      null),
              ElementFactory.createXMLName( 
              "java:examples.wlcs.sampleapp.tax",
              "ArrayOfTaxRequestElement",
	      null),
              "requestArray",
              TaxRequestElement[].class,
              false,
              false),
    };

    /**
     * A fresh empty TaxRequest on each call.
     */
    protected Object createObject()
    {
        return new TaxRequest();
    }

    protected XMLName getXmlType()
    {
        return XML_TYPE;
    }

    /**
     * Casting fails with ClassCastException for any bean that is not a TaxRequest.
     */
    protected Object invokeGetter(Object bean, int propIndex)
    {
        TaxRequest instance = (TaxRequest)bean;

        return typedInvokeGetter(instance, propIndex);
    }

    /**
     * arg is cast later to String or TaxRequestElement[], depending on propIndex.
     */
    protected void invokeSetter(Object bean, int propIndex, Object arg)
    {
        TaxRequest instance = (TaxRequest)bean;

        typedInvokeSetter(instance, propIndex, arg);
    }

    /**
     * 0 + 2 = 2, so the valid indices are 0 and 1.
     */
    public int getPropertyCount()
    {
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    /**
     * Out-of-range indices throw ArrayIndexOutOfBoundsException from the array access.
     */
    public PropertyInfo getPropertyInfo( int i ) { return PROPS[i]; }

    private static Object typedInvokeGetter(TaxRequest instance, int propIndex)
    {
        switch (propIndex)
        {
            case 0:
                return instance.getRequestParameters();
            case 1:
                return instance.getRequestArray();

            default:
                throw new weblogic.utils.AssertionError(
                    "impossible case: " + propIndex);
        }
    }

    /**
     * A null arg passes either cast unchanged; a wrong type, such as a String at index 1, throws
     * ClassCastException.
     */
    private static void typedInvokeSetter(TaxRequest instance, 
                                          int propIndex, Object arg)
    {
        switch (propIndex)
        {
            case 0:
                instance.setRequestParameters((java.lang.String)arg);
                break;
            case 1:
                // The array cast must match TaxRequestElement[].class in PROPS[1]; an Object[]
                // holding these elements would still fail the cast.
                instance.setRequestArray((examples.wlcs.sampleapp.tax.TaxRequestElement[])arg);
                break;

            default:
                throw new weblogic.utils.AssertionError(
                    "impossible case: " + propIndex);
        }
    }


}
