/*
 * Maps each property of a TaxRequestElement bean to an XML element and back, by index. PROPS lists
 * 51 element descriptions in a fixed order, and the index of each entry is the same index that
 * typedInvokeGetter and typedInvokeSetter switch on. The inherited BeanCodecBase logic works
 * through the protected and public overrides here: createObject for a fresh bean, getPropertyCount
 * and getPropertyInfo to walk the properties, and invokeGetter and invokeSetter to read or write
 * one property at a given index. The class holds only static constant data, so its instances share
 * no mutable state.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

/**
 * Final subclass that feeds BeanCodecBase the type name, the property table and index-based
 * accessors for TaxRequestElement; any change to the bean's properties must be made in PROPS and
 * in both switch statements together.
 */
public final class TaxRequestElementCodec
  extends BeanCodecBase {
  /**
   * Count of properties from a superclass codec, added to PROPS.length in getPropertyCount; it is
   * zero here, so index 0 is the first PROPS entry and both switches use idx with no offset.
   */
  private static final int _SUPER_PROP_COUNT = 0;
  /**
   * Qualified XML type name returned by getXmlType; its namespace is a "java:" URI followed by the
   * bean's package, and its local part is the bean's class name.
   */
  private static final XMLName XML_TYPE = ElementFactory.createXMLName("java:examples.wlcs.sampleapp.tax",
                                                                       "TaxRequestElement");
  /**
   * Describes each property as its element name (no namespace), its XML Schema type, its bean
   * property name, the Java class the setter cast expects, and two flags, all false here. The
   * position of each entry is its index, and it must match the case of the same number in
   * typedInvokeGetter and typedInvokeSetter. For example, entry 11 is isCredit with xsd:boolean
   * and Boolean.class, and case 11 calls getIsCredit and setIsCredit with a Boolean cast. There
   * are 51 entries, so the valid indexes run from 0 to 50.
   */
  private static final PropertyInfo[] PROPS = {
    new PropertyInfo(ElementFactory.createXMLName(null, "companyID", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "companyID", String.class,
                     false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "numberOfItems", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "int", null), "numberOfItems",
                     Integer.class, false,
                     false),
    new PropertyInfo(ElementFactory.createXMLName(null, "lineItemAmount", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "double", null), "lineItemAmount",
                     Double.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "provinceTaxType", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "provinceTaxType",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "deliveryDate", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "deliveryDate",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originCountyCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "originCountyCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "invoiceDate", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "invoiceDate",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originProvinceCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "originProvinceCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "documentNumber", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "documentNumber",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POAProvinceCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POAProvinceCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "cityTaxType", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "cityTaxType",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "isCredit", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "boolean", null), "isCredit",
                     Boolean.class, false,
                     false),
    new PropertyInfo(ElementFactory.createXMLName(null, "transactionType", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "transactionType",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToCountyCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "shipToCountyCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "countyTaxType", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "countyTaxType",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originCountyName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "originCountyName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POACountyCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POACountyCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "divisionCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "divisionCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToCityName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "shipToCityName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originPostalCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "originPostalCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "buyerRegistrationNumber", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "buyerRegistrationNumber",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POACityName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POACityName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromCountyCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromCountyCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "sellerRegistrationNumber", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "sellerRegistrationNumber",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "taxCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "taxCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POACountryCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POACountryCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToCountyName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipToCountyName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originCityName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "originCityName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "commodityCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "commodityCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromCountryCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromCountryCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POACountyName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POACountyName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToPostalCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipToPostalCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromCityName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "shipFromCityName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToLocationCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipToLocationCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "discountedLineItemAmount", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "double", null),
                     "discountedLineItemAmount",
                     Double.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromLocationCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromLocationCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromCountyName", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromCountyName",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POAPostalCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POAPostalCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "freightAmount", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "double", null), "freightAmount",
                     Double.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "modeOfTransport", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "modeOfTransport",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromPostalCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromPostalCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originLocationCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "originLocationCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "POALocationCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "POALocationCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "primaryCurrencyCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "primaryCurrencyCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "typeOfTax", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "typeOfTax",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "federalTaxType", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null), "federalTaxType",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToProvinceCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipToProvinceCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipToCountryCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipToCountryCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "shipFromProvinceCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "shipFromProvinceCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "originCountryCode", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "originCountryCode",
                     String.class, false, false),
    new PropertyInfo(ElementFactory.createXMLName(null, "pointOfTitlePassage", null),
                     ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
                     "pointOfTitlePassage",
                     String.class, false, false)};

  /**
   * Returns a new, empty bean on each call. Property values are then written into it one index at
   * a time through invokeSetter.
   */
  protected Object createObject() {
    return new TaxRequestElement();
  }

  /**
   * Returns the shared constant built once in the static initializer, so every call yields the
   * same XMLName object.
   */
  protected XMLName getXmlType() {
    return XML_TYPE;
  }

  /**
   * Entry point for reading a property by index. It narrows the untyped object and hands off to
   * the static switch.
   */
  protected Object invokeGetter(Object my_obj, int idx) {
    // Throws ClassCastException when given anything other than a TaxRequestElement, before any
    // index check is made.
    TaxRequestElement typed_obj = (TaxRequestElement)my_obj;
    return typedInvokeGetter(typed_obj, idx);
  }

  /**
   * Entry point for writing one property by index. The argument must already be an instance of the
   * class recorded in PROPS for that index.
   */
  protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
    // The same narrowing as in invokeGetter; a wrong bean type fails here with ClassCastException.
    TaxRequestElement typed_obj = (TaxRequestElement)my_obj;
    typedInvokeSetter(typed_obj, idx, setter_arg);
  }

  /**
   * Evaluates to 0 + 51 = 51. Callers that loop from 0 to this count minus one reach every PROPS
   * entry and every switch case exactly once.
   */
  public int getPropertyCount() {
    return _SUPER_PROP_COUNT + PROPS.length;
  }

  /**
   * Plain array lookup with no bounds check of its own. An index below 0 or above 50 throws
   * ArrayIndexOutOfBoundsException, while the switches throw AssertionError for the same indexes.
   */
  public PropertyInfo getPropertyInfo(int idx) {
    return PROPS[idx];
  }

  /**
   * Maps an index to one bean getter and returns the result as an Object. Case N must read the
   * property named in PROPS[N], otherwise values come out under the wrong element name.
   */
  private static Object typedInvokeGetter(TaxRequestElement my_obj, int idx) {
    Object obj;
    // Cases 0 to 50 follow the PROPS order exactly. An index outside that range reaches the
    // default branch.
    switch (idx) {
      case 0:
        obj = my_obj.getCompanyID();
        break;
      case 1:
        // Index 1 is declared as xsd:int with Integer.class, so the value returned here is
        // expected to be an Integer.
        obj = my_obj.getNumberOfItems();
        break;
      case 2:
        // Index 2 is declared as xsd:double with Double.class; the other double-typed entries are
        // 34 and 38.
        obj = my_obj.getLineItemAmount();
        break;
      case 3:
        obj = my_obj.getProvinceTaxType();
        break;
      case 4:
        obj = my_obj.getDeliveryDate();
        break;
      case 5:
        obj = my_obj.getOriginCountyCode();
        break;
      case 6:
        obj = my_obj.getInvoiceDate();
        break;
      case 7:
        obj = my_obj.getOriginProvinceCode();
        break;
      case 8:
        obj = my_obj.getDocumentNumber();
        break;
      case 9:
        obj = my_obj.getPOAProvinceCode();
        break;
      case 10:
        obj = my_obj.getCityTaxType();
        break;
      case 11:
        // Index 11 is the only entry declared as xsd:boolean, with Boolean.class.
        obj = my_obj.getIsCredit();
        break;
      case 12:
        obj = my_obj.getTransactionType();
        break;
      case 13:
        obj = my_obj.getShipToCountyCode();
        break;
      case 14:
        obj = my_obj.getCountyTaxType();
        break;
      case 15:
        obj = my_obj.getOriginCountyName();
        break;
      case 16:
        obj = my_obj.getPOACountyCode();
        break;
      case 17:
        obj = my_obj.getDivisionCode();
        break;
      case 18:
        obj = my_obj.getShipToCityName();
        break;
      case 19:
        obj = my_obj.getOriginPostalCode();
        break;
      case 20:
        obj = my_obj.getBuyerRegistrationNumber();
        break;
      case 21:
        obj = my_obj.getPOACityName();
        break;
      case 22:
        obj = my_obj.getShipFromCountyCode();
        break;
      case 23:
        obj = my_obj.getSellerRegistrationNumber();
        break;
      case 24:
        obj = my_obj.getTaxCode();
        break;
      case 25:
        obj = my_obj.getPOACountryCode();
        break;
      case 26:
        obj = my_obj.getShipToCountyName();
        break;
      case 27:
        obj = my_obj.getOriginCityName();
        break;
      case 28:
        obj = my_obj.getCommodityCode();
        break;
      case 29:
        obj = my_obj.getShipFromCountryCode();
        break;
      case 30:
        obj = my_obj.getPOACountyName();
        break;
      case 31:
        obj = my_obj.getShipToPostalCode();
        break;
      case 32:
        obj = my_obj.getShipFromCityName();
        break;
      case 33:
        obj = my_obj.getShipToLocationCode();
        break;
      case 34:
        // Index 34 is the second double-typed property, matching Double.class in PROPS.
        obj = my_obj.getDiscountedLineItemAmount();
        break;
      case 35:
        obj = my_obj.getShipFromLocationCode();
        break;
      case 36:
        obj = my_obj.getShipFromCountyName();
        break;
      case 37:
        obj = my_obj.getPOAPostalCode();
        break;
      case 38:
        // Index 38 is the third and last double-typed property.
        obj = my_obj.getFreightAmount();
        break;
      case 39:
        obj = my_obj.getModeOfTransport();
        break;
      case 40:
        obj = my_obj.getShipFromPostalCode();
        break;
      case 41:
        obj = my_obj.getOriginLocationCode();
        break;
      case 42:
        obj = my_obj.getPOALocationCode();
        break;
      case 43:
        obj = my_obj.getPrimaryCurrencyCode();
        break;
      case 44:
        obj = my_obj.getTypeOfTax();
        break;
      case 45:
        obj = my_obj.getFederalTaxType();
        break;
      case 46:
        obj = my_obj.getShipToProvinceCode();
        break;
      case 47:
        obj = my_obj.getShipToCountryCode();
        break;
      case 48:
        obj = my_obj.getShipFromProvinceCode();
        break;
      case 49:
        obj = my_obj.getOriginCountryCode();
        break;
      case 50:
        // Index 50 is the last entry in PROPS, so it is also the last valid case.
        obj = my_obj.getPointOfTitlePassage();
        break;
      default:
        // Reached only for an index outside 0 to 50. It throws an unchecked
        // weblogic.utils.AssertionError whose message includes the bad index, for example
        // "impossible case: 51".
        throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
    return obj;
  }

  /**
   * Writes setter_arg into the property at idx, casting it to the class recorded in PROPS for that
   * index. A value of the wrong type throws ClassCastException, and the bean is left unchanged.
   */
  private static void typedInvokeSetter(TaxRequestElement my_obj, int idx, Object setter_arg) {
    // Uses the same 0 to 50 index order as PROPS and typedInvokeGetter. Renumbering any one of the
    // three without the other two sends values to the wrong properties.
    switch (idx) {
      case 0:
        my_obj.setCompanyID((String)setter_arg);
        break;
      case 1:
        // The Integer cast matches Integer.class in PROPS entry 1. Passing a Long or a String here
        // throws ClassCastException.
        my_obj.setNumberOfItems((Integer)setter_arg);
        break;
      case 2:
        // The Double cast matches Double.class in PROPS entry 2.
        my_obj.setLineItemAmount((Double)setter_arg);
        break;
      case 3:
        my_obj.setProvinceTaxType((String)setter_arg);
        break;
      case 4:
        my_obj.setDeliveryDate((String)setter_arg);
        break;
      case 5:
        my_obj.setOriginCountyCode((String)setter_arg);
        break;
      case 6:
        my_obj.setInvoiceDate((String)setter_arg);
        break;
      case 7:
        my_obj.setOriginProvinceCode((String)setter_arg);
        break;
      case 8:
        my_obj.setDocumentNumber((String)setter_arg);
        break;
      case 9:
        my_obj.setPOAProvinceCode((String)setter_arg);
        break;
      case 10:
        my_obj.setCityTaxType((String)setter_arg);
        break;
      case 11:
        // The Boolean cast matches Boolean.class in PROPS entry 11, which is declared as
        // xsd:boolean.
        my_obj.setIsCredit((Boolean)setter_arg);
        break;
      case 12:
        my_obj.setTransactionType((String)setter_arg);
        break;
      case 13:
        my_obj.setShipToCountyCode((String)setter_arg);
        break;
      case 14:
        my_obj.setCountyTaxType((String)setter_arg);
        break;
      case 15:
        my_obj.setOriginCountyName((String)setter_arg);
        break;
      case 16:
        my_obj.setPOACountyCode((String)setter_arg);
        break;
      case 17:
        my_obj.setDivisionCode((String)setter_arg);
        break;
      case 18:
        my_obj.setShipToCityName((String)setter_arg);
        break;
      case 19:
        my_obj.setOriginPostalCode((String)setter_arg);
        break;
      case 20:
        my_obj.setBuyerRegistrationNumber((String)setter_arg);
        break;
      case 21:
        my_obj.setPOACityName((String)setter_arg);
        break;
      case 22:
        my_obj.setShipFromCountyCode((String)setter_arg);
        break;
      case 23:
        my_obj.setSellerRegistrationNumber((String)setter_arg);
        break;
      case 24:
        my_obj.setTaxCode((String)setter_arg);
        break;
      case 25:
        my_obj.setPOACountryCode((String)setter_arg);
        break;
      case 26:
        my_obj.setShipToCountyName((String)setter_arg);
        break;
      case 27:
        my_obj.setOriginCityName((String)setter_arg);
        break;
      case 28:
        my_obj.setCommodityCode((String)setter_arg);
        break;
      case 29:
        my_obj.setShipFromCountryCode((String)setter_arg);
        break;
      case 30:
        my_obj.setPOACountyName((String)setter_arg);
        break;
      case 31:
        my_obj.setShipToPostalCode((String)setter_arg);
        break;
      case 32:
        my_obj.setShipFromCityName((String)setter_arg);
        break;
      case 33:
        my_obj.setShipToLocationCode((String)setter_arg);
        break;
      case 34:
        // The Double cast matches Double.class in PROPS entry 34.
        my_obj.setDiscountedLineItemAmount((Double)setter_arg);
        break;
      case 35:
        my_obj.setShipFromLocationCode((String)setter_arg);
        break;
      case 36:
        my_obj.setShipFromCountyName((String)setter_arg);
        break;
      case 37:
        my_obj.setPOAPostalCode((String)setter_arg);
        break;
      case 38:
        // The Double cast matches Double.class in PROPS entry 38.
        my_obj.setFreightAmount((Double)setter_arg);
        break;
      case 39:
        my_obj.setModeOfTransport((String)setter_arg);
        break;
      case 40:
        my_obj.setShipFromPostalCode((String)setter_arg);
        break;
      case 41:
        my_obj.setOriginLocationCode((String)setter_arg);
        break;
      case 42:
        my_obj.setPOALocationCode((String)setter_arg);
        break;
      case 43:
        my_obj.setPrimaryCurrencyCode((String)setter_arg);
        break;
      case 44:
        my_obj.setTypeOfTax((String)setter_arg);
        break;
      case 45:
        my_obj.setFederalTaxType((String)setter_arg);
        break;
      case 46:
        my_obj.setShipToProvinceCode((String)setter_arg);
        break;
      case 47:
        my_obj.setShipToCountryCode((String)setter_arg);
        break;
      case 48:
        my_obj.setShipFromProvinceCode((String)setter_arg);
        break;
      case 49:
        my_obj.setOriginCountryCode((String)setter_arg);
        break;
      case 50:
        // Index 50 is the last setter case, matching the last PROPS entry.
        my_obj.setPointOfTitlePassage((String)setter_arg);
        break;
      default:
        // Same guard as in the getter switch: any index outside 0 to 50 throws AssertionError and
        // calls no setter.
        throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
  }
}
