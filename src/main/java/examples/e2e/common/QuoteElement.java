/*
 * Defines a closed set of sixteen quote XML element names, each a singleton that pairs a small int
 * code with its tag text. The int codes are public constants so that switch statements can branch
 * on getInt(). getObject turns a tag name back into its singleton through a static map that is
 * filled once when the class loads. Equality and hashing rest on the int code only.
 */
package examples.e2e.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The private constructor means only the constants declared here exist. Because equals compares
 * intValue, a deserialized copy still matches its constant, as a map key or in a switch, even
 * though it is a different object.
 */
public final class QuoteElement implements Serializable {

  // static reference definitions

  public static final int I_AGGREGATED_RESPONSE = 0;
  public static final QuoteElement AGGREGATED_RESPONSE = new QuoteElement(
    I_AGGREGATED_RESPONSE, "E2E_AggregatedQPAResponse");

  public static final int I_REQUEST_ID = 1;
  public static final QuoteElement REQUEST_ID = new QuoteElement(
    I_REQUEST_ID, "QPARequestId");

  public static final int I_CREATION_DATE = 2;
  public static final QuoteElement CREATION_DATE = new QuoteElement(
    I_CREATION_DATE, "CreationDate");

  public static final int I_RESPONSE = 3;
  public static final QuoteElement RESPONSE = new QuoteElement(
    I_RESPONSE, "QPAResponse");

  public static final int I_RESPONSE_ID = 4;
  public static final QuoteElement RESPONSE_ID = new QuoteElement(
    I_RESPONSE_ID, "QPAResponseId");

  public static final int I_RESPONSE_DATE = 5;
  public static final QuoteElement RESPONSE_DATE = new QuoteElement(
    I_RESPONSE_DATE, "ResponseDate");

  public static final int I_SUPPLIER_NAME = 6;
  public static final QuoteElement SUPPLIER_NAME = new QuoteElement(
    I_SUPPLIER_NAME, "SupplierName");

  public static final int I_AVAILABILITY = 7;
  public static final QuoteElement AVAILABILITY = new QuoteElement(
    I_AVAILABILITY, "Availability");

  public static final int I_PART_ID = 8;
  public static final QuoteElement PART_ID = new QuoteElement(
    I_PART_ID, "PartId");

  public static final int I_PART_DESC = 9;
  public static final QuoteElement PART_DESC = new QuoteElement(
    I_PART_DESC, "PartDescription");

  public static final int I_QUANTITY = 10;
  public static final QuoteElement QUANTITY = new QuoteElement(
    I_QUANTITY, "Quantity");

  public static final int I_UNIT_PRICE = 11;
  public static final QuoteElement UNIT_PRICE = new QuoteElement(
    I_UNIT_PRICE, "UnitPrice");

  public static final int I_UNIT_CURRENCY = 12;
  public static final QuoteElement UNIT_CURRENCY = new QuoteElement(
    I_UNIT_CURRENCY, "UnitCurrency");

  public static final int I_AVAILABLE_DATE = 13;
  public static final QuoteElement AVAILABLE_DATE = new QuoteElement(
    I_AVAILABLE_DATE, "AvailableDate");

  public static final int I_LOCATION = 14;
  public static final QuoteElement LOCATION = new QuoteElement(
    I_LOCATION, "Location");

  public static final int I_NOTE = 15;
  public static final QuoteElement NOTE = new QuoteElement(I_NOTE, "Note");

  /**
   * Number of elements, which is one more than the highest code (15). It must be raised whenever a
   * constant is added.
   */
  public static final int SIZE = 16;

  // static definitions

  private static final Map stringToObject = new HashMap(22);

  // creators

  private QuoteElement(final int intValue,
                       final String stringValue) {
    this.intValue = intValue;
    this.stringValue = stringValue;
  }

  // utilities

  public String toString() { return this.getString(); }

  // impl

  public String getString() { return this.stringValue; }

  public int getInt() { return this.intValue; }

  /**
   * Returns null for any tag name not in the table. Matching is exact and case-sensitive:
   * "Quantity" gives QUANTITY, but "quantity" gives null.
   */
  public static QuoteElement getObject(final String stringValue) {
    return (QuoteElement) stringToObject.get(stringValue);
  }

  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if ((obj == null) || (getClass() != obj.getClass()))
    { return false; }

    QuoteElement that = (QuoteElement) obj;
    // Each constant has a distinct code, so comparing codes is enough.
    return (intValue == that.intValue);
  }

  // attrs

  private int intValue;
  private String stringValue;

  /**
   *  Hashcode computation seed value - multiplier
   */
  private static final int HASHCODE_SEED = 1000003;

  /**
   *  Cached hashcode for this element.
   */
  private int hashCode;

  /**
   *  Flag denoting whether the hashCode has been computed.
   */
  private boolean hashCodeValid = false;

  // static initializer

  static {
    // Static initializers run in text order, so this runs after all the constants and the map
    // exist. A new constant must also be registered here, or getObject will return null for its
    // tag.
    stringToObject.put(AGGREGATED_RESPONSE.getString(), AGGREGATED_RESPONSE);
    stringToObject.put(REQUEST_ID.getString(), REQUEST_ID);
    stringToObject.put(CREATION_DATE.getString(), CREATION_DATE);
    stringToObject.put(RESPONSE.getString(), RESPONSE);
    stringToObject.put(RESPONSE_ID.getString(), RESPONSE_ID);
    stringToObject.put(RESPONSE_DATE.getString(), RESPONSE_DATE);
    stringToObject.put(SUPPLIER_NAME.getString(), SUPPLIER_NAME);
    stringToObject.put(AVAILABILITY.getString(), AVAILABILITY);
    stringToObject.put(PART_ID.getString(), PART_ID);
    stringToObject.put(PART_DESC.getString(), PART_DESC);
    stringToObject.put(QUANTITY.getString(), QUANTITY);
    stringToObject.put(UNIT_PRICE.getString(), UNIT_PRICE);
    stringToObject.put(UNIT_CURRENCY.getString(), UNIT_CURRENCY);
    stringToObject.put(AVAILABLE_DATE.getString(), AVAILABLE_DATE);
    stringToObject.put(LOCATION.getString(), LOCATION);
    stringToObject.put(NOTE.getString(), NOTE);
  }

  /**
   * Returns a hashCode for this element.
   */
  public int hashCode() {
    // Computed on the first call and cached afterwards. If two threads compute it at once, both
    // store the same value.
    if (hashCodeValid) {
      return hashCode;
    }
    computeHashCode();
    return hashCode;
  }

  /**
   * Computes the hashCode, and will flag validity.
   */
  private void computeHashCode() {
    // The seed times the code: QUANTITY (10) gives 10000030 and AGGREGATED_RESPONSE (0) gives 0.
    // With codes up to 15, the product stays within int range.
    hashCode = HASHCODE_SEED * intValue;
    hashCodeValid = true;
  }
}
