/*
 * Maps TaxResponse beans to and from XML of schema type TaxResponse in the
 * java:examples.wlcs.sampleapp.tax namespace by filling in the hooks of BeanCodecBase. A static
 * block builds one PropertyInfo per property. Each entry's index in PROPS is the case number the
 * getter and setter switches use, so slot 0 is responseMessage, 1 is responseCode and 2 is
 * responseArray throughout. createObject supplies an empty bean, and the untyped invokeGetter and
 * invokeSetter cast it and hand it to private static switches. All state is static and final and
 * is set once when the class loads.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class TaxResponseCodec
    extends BeanCodecBase
{
    // Codec api
    private static final int _SUPER_PROP_COUNT = 0;
    /**
     * Property descriptors in index order; each gives the unqualified element name, the schema
     * type name, the bean property name and the Java class, followed by two false flags.
     */
    private static final PropertyInfo[] PROPS;
    /**
     * Qualified name of the schema type this codec handles, returned unchanged by every getXmlType
     * call.
     */
    private static final XMLName XML_TYPE;
    // end Codec api

    static
    {
        // Codec api
        XML_TYPE = ElementFactory.createXMLName( "java:examples.wlcs.sampleapp.tax", "TaxResponse" );
        // Reordering these entries without reordering both switch statements would pair a
        // descriptor with the wrong accessor.
        PROPS = new PropertyInfo[]
        {
            new PropertyInfo( ElementFactory.createXMLName( null, "responseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string",
                                                            null ),
                              "responseMessage",
                              String.class,
                              false,
                              false ),
            new PropertyInfo( ElementFactory.createXMLName( null, "responseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string",
                                                            null ),
                              "responseCode",
                              String.class,
                              false,
                              false ),
            new PropertyInfo( ElementFactory.createXMLName( null, "responseArray", null ),
                              ElementFactory.createXMLName( "java:examples.wlcs.sampleapp.tax",
                                                            "ArrayOfTaxResponseElement",
                                                            null ),
                              "responseArray",
                              TaxResponseElement[].class,
                              false,
                              false )
        };
        // end Codec api
    }

    // Codec api
    protected Object createObject()
    {
        // Returns a bean whose properties are left exactly as the TaxResponse constructor sets
        // them.
        return new TaxResponse();
    }

    protected XMLName getXmlType()
    {
        return XML_TYPE;
    }

    protected Object invokeGetter( final Object my_obj,
                                   final int idx )
    {
        // A non-TaxResponse argument fails here with ClassCastException before any getter runs.
        final TaxResponse typed_obj = (TaxResponse) my_obj;
        return typedInvokeGetter( typed_obj, idx );
    }

    protected void invokeSetter( final Object my_obj,
                                 final int idx,
                                 final Object setter_arg )
    {
        final TaxResponse typed_obj = (TaxResponse) my_obj;
        typedInvokeSetter( typed_obj, idx, setter_arg );
    }

    public int getPropertyCount()
    {
        // With no superclass properties this returns 0 + 3 = 3, so valid indexes run from 0 to 2.
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    public PropertyInfo getPropertyInfo( final int idx )
    {
        // Indexes straight into PROPS without adding _SUPER_PROP_COUNT, which lines up only
        // because that count is zero; an index outside 0..2 throws ArrayIndexOutOfBoundsException.
        return PROPS[ idx ];
    }

    private static Object typedInvokeGetter( final TaxResponse my_obj,
                                             final int idx )
    {
        Object obj;

        switch ( idx )
        {
            case ( 0 ):
                obj = my_obj.getResponseMessage();
                break;
            case ( 1 ):
                obj = my_obj.getResponseCode();
                break;
            case ( 2 ):
                obj = my_obj.getResponseArray();
                break;
            default:
                // Reached only for an index outside 0..2.
                throw new weblogic.utils.AssertionError( "impossible case: " + idx );
        }

        return obj;
    }

    private static void typedInvokeSetter( final TaxResponse my_obj,
                                           final int idx,
                                           final Object setter_arg )
    {
        switch ( idx )
        {
            case ( 0 ):
                // A null argument passes the cast and clears the field; a value of another type
                // throws ClassCastException.
                my_obj.setResponseMessage( (String) setter_arg );
                break;
            case ( 1 ):
                my_obj.setResponseCode( (String) setter_arg );
                break;
            case ( 2 ):
                // This slot's schema type is ArrayOfTaxResponseElement, so the argument must be a
                // TaxResponseElement array or null.
                my_obj.setResponseArray( (TaxResponseElement[]) setter_arg );
                break;
            default:
                throw new weblogic.utils.AssertionError( "impossible case: " + idx );
        }
    }
    // end Codec api
}
