/*
 * Binds AVSRequest beans to and from XML through the BeanCodecBase hooks. createObject supplies an
 * empty bean, and getPropertyCount and getPropertyInfo describe ten properties by index.
 * invokeGetter and invokeSetter read or write one property at a given index: they cast the object
 * to AVSRequest, then switch on the index to reach the matching accessor. Each property maps a
 * schema string to a String bean field.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class AVSRequestCodec extends BeanCodecBase {
  /**
   * No inherited properties, so indexes start at 0 and the count is just PROPS.length.
   */
  private static final int _SUPER_PROP_COUNT = 0;
  /**
   * Type name in the "java:" namespace of this package with local name AVSRequest; getXmlType
   * returns it.
   */
  private static final XMLName XML_TYPE = ElementFactory.createXMLName("java:examples.wlcs.sampleapp.tax","AVSRequest");
  /**
   * Ten string properties, indexes 0 to 9. Reordering here without also changing both switches
   * would bind values to the wrong fields.
   */
  private static final PropertyInfo[] PROPS = new PropertyInfo[] {
      new PropertyInfo(ElementFactory.createXMLName(null, "postalCode", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"postalCode", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "streetAddress2", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"streetAddress2", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "countryName", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"countryName", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "streetAddress1", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"streetAddress1", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "countryCode", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"countryCode", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "provinceName", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"provinceName", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "provinceCode", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"provinceCode", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "cityName", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"cityName", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "countyName", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"countyName", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "countyCode", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"countyCode", String.class, false, false),
  };
  /**
   * Returns a new empty bean on each call; its fields stay at their defaults until setters fill
   * them index by index.
   */
  protected Object createObject() {
    return new AVSRequest();
  }
  protected XMLName getXmlType() {
    return XML_TYPE;
  }
  /**
   * The cast throws ClassCastException if my_obj is not an AVSRequest.
   */
  protected Object invokeGetter(Object my_obj, int idx) {
    AVSRequest typed_obj = (AVSRequest) my_obj;
    return typedInvokeGetter(typed_obj, idx);
  }
  protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
    AVSRequest typed_obj = (AVSRequest) my_obj;
    typedInvokeSetter(typed_obj, idx, setter_arg);
  }
  /**
   * 0 + 10 = 10, so valid indexes run from 0 through 9.
   */
  public int getPropertyCount() {
    return _SUPER_PROP_COUNT + PROPS.length;
  }
  /**
   * An index outside 0..9 fails here with ArrayIndexOutOfBoundsException from the array access.
   */
  public PropertyInfo getPropertyInfo(int idx) {
    return PROPS[idx];
  }
  /**
   * Example: idx 3 returns getStreetAddress1(), matching PROPS[3]. The order is neither
   * alphabetical nor by address line, so check positions in PROPS rather than assume them.
   */
  private static Object typedInvokeGetter(AVSRequest my_obj, int idx) {
    Object obj;
    switch (idx) {
      case 0: obj = my_obj.getPostalCode();
              break;
      case 1: obj = my_obj.getStreetAddress2();
              break;
      case 2: obj = my_obj.getCountryName();
              break;
      case 3: obj = my_obj.getStreetAddress1();
              break;
      case 4: obj = my_obj.getCountryCode();
              break;
      case 5: obj = my_obj.getProvinceName();
              break;
      case 6: obj = my_obj.getProvinceCode();
              break;
      case 7: obj = my_obj.getCityName();
              break;
      case 8: obj = my_obj.getCountyName();
              break;
      case 9: obj = my_obj.getCountyCode();
              break;
      // Reached only for an index outside 0..9, which getPropertyCount excludes. It throws
      // weblogic's AssertionError naming the index.
      default: throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
    return obj;
  }
  /**
   * Each case casts setter_arg to String. A non-String value throws ClassCastException, while null
   * passes the cast and is stored as is.
   */
  private static void typedInvokeSetter(AVSRequest my_obj, int idx, Object setter_arg) {
    switch (idx) {
      case 0: my_obj.setPostalCode((String) setter_arg);
              break;
      case 1: my_obj.setStreetAddress2((String) setter_arg);
              break;
      case 2: my_obj.setCountryName((String) setter_arg);
              break;
      case 3: my_obj.setStreetAddress1((String) setter_arg);
              break;
      case 4: my_obj.setCountryCode((String) setter_arg);
              break;
      case 5: my_obj.setProvinceName((String) setter_arg);
              break;
      case 6: my_obj.setProvinceCode((String) setter_arg);
              break;
      case 7: my_obj.setCityName((String) setter_arg);
              break;
      case 8: my_obj.setCountyName((String) setter_arg);
              break;
      case 9: my_obj.setCountyCode((String) setter_arg);
              break;
      // As in the getter, only an index outside 0..9 ends up here.
      default: throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
  }
}
