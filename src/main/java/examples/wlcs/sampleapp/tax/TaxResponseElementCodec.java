/*
 * Maps TaxResponseElement beans to and from XML of schema type TaxResponseElement in the
 * java:examples.wlcs.sampleapp.tax namespace by filling in the hooks of BeanCodecBase. Fifteen
 * PropertyInfo entries are built once in a static block. Each entry's position in PROPS is the
 * case number used by both the getter and setter switches, so the three must stay in the same
 * order. That order differs from the field order in TaxResponseElement, so indexes cannot be read
 * off the bean. Eleven properties are schema strings bound to String, and the four calculated tax
 * amounts are schema doubles bound to Double.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class TaxResponseElementCodec
    extends BeanCodecBase
{
    // Codec api
    private static final int _SUPER_PROP_COUNT = 0;
    /**
     * Index-ordered descriptors; slots 4, 5, 7 and 11 are the Double tax amounts, and all other
     * slots are String.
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
        XML_TYPE = ElementFactory.createXMLName( "java:examples.wlcs.sampleapp.tax",
                                                 "TaxResponseElement" );
        // Adding a property means appending an entry here and a matching case to both switches;
        // inserting one in the middle shifts every later index in all three places.
        PROPS = new PropertyInfo[]
        {
            new PropertyInfo( ElementFactory.createXMLName( null, "systemDate", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "systemDate",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null, "cityResponseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "cityResponseCode",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countryResponseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "countryResponseMessage",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "cityResponseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "cityResponseMessage",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "cityCalculatedTaxAmount", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "double", null ), "cityCalculatedTaxAmount",
                              Double.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countryCalculatedTaxAmount", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "double", null ), "countryCalculatedTaxAmount",
                              Double.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "generalResponseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "generalResponseMessage",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "provinceCalculatedTaxAmount", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "double", null ), "provinceCalculatedTaxAmount",
                              Double.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countryResponseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "countryResponseCode",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "provinceResponseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "provinceResponseMessage",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countyResponseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "countyResponseCode",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countyCalculatedTaxAmount", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "double", null ), "countyCalculatedTaxAmount",
                              Double.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "generalResponseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "generalResponseCode",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "countyResponseMessage", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "countyResponseMessage",
                              String.class,
                              false, false ),
            new PropertyInfo( ElementFactory.createXMLName( null,
                                                            "provinceResponseCode", null ),
                              ElementFactory.createXMLName( "http://www.w3.org/2001/XMLSchema",
                                                            "string", null ), "provinceResponseCode",
                              String.class,
                              false, false )
        };
        // end Codec api
    }

    // Codec api
    protected Object createObject()
    {
        // Returns a bean with every field null; any property the codec never sets stays null.
        return new TaxResponseElement( );
    }

    protected XMLName getXmlType()
    {
        return XML_TYPE;
    }

    protected Object invokeGetter( final Object my_obj,
                                   final int idx )
    {
        // The cast fails with ClassCastException if the object is not a TaxResponseElement.
        final TaxResponseElement typed_obj = (TaxResponseElement) my_obj;
        return typedInvokeGetter( typed_obj, idx );
    }

    protected void invokeSetter( final Object my_obj,
                                 final int idx, final Object setter_arg )
    {
        // Same cast as in invokeGetter, done once here so the static switch can call typed
        // setters.
        final TaxResponseElement typed_obj = (TaxResponseElement) my_obj;
        typedInvokeSetter( typed_obj, idx, setter_arg );
    }

    public int getPropertyCount()
    {
        // Evaluates to 0 + 15 = 15, so valid indexes run from 0 to 14.
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    public PropertyInfo getPropertyInfo( final int idx )
    {
        // Has no bounds check of its own; an index below zero or of 15 or above throws
        // ArrayIndexOutOfBoundsException.
        return PROPS[ idx ];
    }

    private static Object typedInvokeGetter( final TaxResponseElement my_obj,
                                             final int idx )
    {
        Object obj;

        // Case numbers match PROPS slots; for example, idx 4 reads getCityCalculatedTaxAmount,
        // matching the slot 4 descriptor for cityCalculatedTaxAmount with schema type double and
        // class Double.
        switch ( idx )
        {
            case ( 0 ):
                obj = my_obj.getSystemDate();
                break;
            case ( 1 ):
                obj = my_obj.getCityResponseCode();
                break;
            case ( 2 ):
                obj = my_obj.getCountryResponseMessage();
                break;
            case ( 3 ):
                obj = my_obj.getCityResponseMessage();
                break;
            case ( 4 ):
                // A Double slot returns null when the amount was never set, since the bean field
                // is boxed.
                obj = my_obj.getCityCalculatedTaxAmount();
                break;
            case ( 5 ):
                obj = my_obj.getCountryCalculatedTaxAmount();
                break;
            case ( 6 ):
                obj = my_obj.getGeneralResponseMessage();
                break;
            case ( 7 ):
                obj = my_obj.getProvinceCalculatedTaxAmount();
                break;
            case ( 8 ):
                obj = my_obj.getCountryResponseCode();
                break;
            case ( 9 ):
                obj = my_obj.getProvinceResponseMessage();
                break;
            case ( 10 ):
                obj = my_obj.getCountyResponseCode();
                break;
            case ( 11 ):
                obj = my_obj.getCountyCalculatedTaxAmount();
                break;
            case ( 12 ):
                obj = my_obj.getGeneralResponseCode();
                break;
            case ( 13 ):
                obj = my_obj.getCountyResponseMessage();
                break;
            case ( 14 ):
                obj = my_obj.getProvinceResponseCode();
                break;
            default:
                // Reached only for an index outside 0..14.
                throw new weblogic.utils.AssertionError( "impossible case: " + idx );
        }

        return obj;
    }

    private static void typedInvokeSetter( final TaxResponseElement my_obj,
                                           final int idx,
                                           final Object setter_arg )
    {
        // Each case casts to the class recorded in the same PROPS slot; a null argument passes the
        // cast and clears the field, while an argument of another type, such as a String for slot
        // 5, throws ClassCastException.
        switch ( idx )
        {
            case ( 0 ):
                my_obj.setSystemDate( (String) setter_arg );
                break;
            case ( 1 ):
                my_obj.setCityResponseCode( (String) setter_arg );
                break;
            case ( 2 ):
                my_obj.setCountryResponseMessage( (String) setter_arg );
                break;
            case ( 3 ):
                my_obj.setCityResponseMessage( (String) setter_arg );
                break;
            case ( 4 ):
                // Slots 4, 5, 7 and 11 accept only Double; another boxed number type such as Float
                // fails this cast.
                my_obj.setCityCalculatedTaxAmount( (Double) setter_arg );
                break;
            case ( 5 ):
                my_obj.setCountryCalculatedTaxAmount( (Double) setter_arg );
                break;
            case ( 6 ):
                my_obj.setGeneralResponseMessage( (String) setter_arg );
                break;
            case ( 7 ):
                my_obj.setProvinceCalculatedTaxAmount( (Double) setter_arg );
                break;
            case ( 8 ):
                my_obj.setCountryResponseCode( (String) setter_arg );
                break;
            case ( 9 ):
                my_obj.setProvinceResponseMessage( (String) setter_arg );
                break;
            case ( 10 ):
                my_obj.setCountyResponseCode( (String) setter_arg );
                break;
            case ( 11 ):
                my_obj.setCountyCalculatedTaxAmount( (Double) setter_arg );
                break;
            case ( 12 ):
                my_obj.setGeneralResponseCode( (String) setter_arg );
                break;
            case ( 13 ):
                my_obj.setCountyResponseMessage( (String) setter_arg );
                break;
            case ( 14 ):
                my_obj.setProvinceResponseCode( (String) setter_arg );
                break;
            default:
                // Reached only for an index outside 0..14.
                throw new weblogic.utils.AssertionError( "impossible case: " + idx );
        }
    }
    // end Codec api
}
