/*
 * Maps an AVSResponseElement bean to and from the XML type AVSResponseElement by giving
 * BeanCodecBase a property table and index-based accessors. PROPS describes 13 properties in a
 * fixed order, and that same order numbers the cases in typedInvokeGetter and typedInvokeSetter.
 * So index i always means PROPS[i] and case i together. invokeGetter and invokeSetter only cast
 * the bean and hand the index to those static switches. All state is static and final, and each
 * bean comes fresh from createObject.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class AVSResponseElementCodec
    extends BeanCodecBase
{
    /**
     * Added to PROPS.length in getPropertyCount; at zero the property indices start at PROPS[0],
     * and no inherited properties come before them.
     */
    private static final int _SUPER_PROP_COUNT = 0;

    /**
     * Qualified name returned by getXmlType: a "java:" namespace made from the package name, with
     * a local name equal to the bean class name.
     */
    private static final XMLName XML_TYPE =
    ElementFactory.createXMLName( 
        "java:examples.wlcs.sampleapp.tax",
        "AVSResponseElement"
    );

    /**
     * Each entry gives an unqualified element name, an XML Schema built-in type, the bean property
     * name, the Java class and two false flags. Position in this array is the index used by both
     * switches, so reordering entries without reordering the cases would read or write the wrong
     * property. For example, outsideCityLimits sits at index 1 with xsd:boolean and Boolean.class,
     * and case 1 calls get/setOutsideCityLimits. Every other entry is xsd:string mapped to String.
     */
    private static final PropertyInfo[] PROPS =
    {
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "locationCode",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "locationCode",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "outsideCityLimits",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "boolean",
	      null),
              "outsideCityLimits",
              Boolean.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "streetAddress2",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "streetAddress2",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "countryName",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "countryName",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "streetAddress1",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "streetAddress1",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "countryCode",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "countryCode",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "provinceName",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "provinceName",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "postalCode2",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "postalCode2",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "provinceCode",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "provinceCode",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "cityName",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "cityName",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "postalCode1",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "postalCode1",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "countyName",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "countyName",
              String.class,
              false,
              false),
        new PropertyInfo(
              ElementFactory.createXMLName( 
              null,
              "countyCode",
	      null),
              ElementFactory.createXMLName( 
              "http://www.w3.org/2001/XMLSchema",
              "string",
	      null),
              "countyCode",
              String.class,
              false,
              false),
    };

    /**
     * Returns a new, empty bean on each call, so no bean is shared between decodes.
     */
    protected Object createObject()
    {
        return new AVSResponseElement();
    }

    protected XMLName getXmlType()
    {
        return XML_TYPE;
    }

    /**
     * The cast fails with ClassCastException for any object that is not an AVSResponseElement,
     * before any index is checked.
     */
    protected Object invokeGetter(Object bean, int propIndex)
    {
        AVSResponseElement instance = (AVSResponseElement)bean;

        return typedInvokeGetter(instance, propIndex);
    }

    /**
     * arg must already be of the Java class listed in PROPS for propIndex, because
     * typedInvokeSetter casts it to that class.
     */
    protected void invokeSetter(Object bean, int propIndex, Object arg)
    {
        AVSResponseElement instance = (AVSResponseElement)bean;

        typedInvokeSetter(instance, propIndex, arg);
    }

    /**
     * Yields 0 + 13 = 13, so the valid indices are 0 to 12, matching the switch cases.
     */
    public int getPropertyCount()
    {
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    /**
     * Plain array lookup: an index outside 0..12 throws ArrayIndexOutOfBoundsException here, not
     * the AssertionError the switches throw.
     */
    public PropertyInfo getPropertyInfo( int i ) { return PROPS[i]; }

    /**
     * Static and stateless; returns the getter result as an Object, chosen by the same index order
     * as PROPS.
     */
    private static Object typedInvokeGetter(AVSResponseElement instance, int propIndex)
    {
        switch (propIndex)
        {
            case 0:
                return instance.getLocationCode();
            case 1:
                return instance.getOutsideCityLimits();
            case 2:
                return instance.getStreetAddress2();
            case 3:
                return instance.getCountryName();
            case 4:
                return instance.getStreetAddress1();
            case 5:
                return instance.getCountryCode();
            case 6:
                return instance.getProvinceName();
            case 7:
                return instance.getPostalCode2();
            case 8:
                return instance.getProvinceCode();
            case 9:
                return instance.getCityName();
            case 10:
                return instance.getPostalCode1();
            case 11:
                return instance.getCountyName();
            case 12:
                return instance.getCountyCode();

            // Reached for a negative index or one above 12, which getPropertyCount never reports.
            default:
                throw new weblogic.utils.AssertionError(
                    "impossible case: " + propIndex);
        }
    }

    /**
     * Each case casts arg to the property's class. A null arg passes the cast and goes to the
     * setter, while a wrong type, such as a String at index 1, throws ClassCastException.
     */
    private static void typedInvokeSetter(AVSResponseElement instance, 
                                          int propIndex, Object arg)
    {
        switch (propIndex)
        {
            case 0:
                instance.setLocationCode((java.lang.String)arg);
                break;
            case 1:
                // Only the cast that is not to String, matching Boolean.class in PROPS[1].
                instance.setOutsideCityLimits((java.lang.Boolean)arg);
                break;
            case 2:
                instance.setStreetAddress2((java.lang.String)arg);
                break;
            case 3:
                instance.setCountryName((java.lang.String)arg);
                break;
            case 4:
                instance.setStreetAddress1((java.lang.String)arg);
                break;
            case 5:
                instance.setCountryCode((java.lang.String)arg);
                break;
            case 6:
                instance.setProvinceName((java.lang.String)arg);
                break;
            case 7:
                instance.setPostalCode2((java.lang.String)arg);
                break;
            case 8:
                instance.setProvinceCode((java.lang.String)arg);
                break;
            case 9:
                instance.setCityName((java.lang.String)arg);
                break;
            case 10:
                instance.setPostalCode1((java.lang.String)arg);
                break;
            case 11:
                instance.setCountyName((java.lang.String)arg);
                break;
            case 12:
                instance.setCountyCode((java.lang.String)arg);
                break;

            // Same guard as the getter: indices outside 0..12 fail here.
            default:
                throw new weblogic.utils.AssertionError(
                    "impossible case: " + propIndex);
        }
    }


}
