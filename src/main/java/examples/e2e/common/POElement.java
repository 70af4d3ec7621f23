package examples.e2e.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class represents the elements I care about in the PO ack/PO messages, I use
 * them to parse out the data I need.
 * This class is immutable.
 *
 */
public final class POElement implements Serializable
{
    /**
     * The numbering 0 to 15 matches the I_ constants, and SIZE must equal the number of elements
     * defined.
     */
    private int intValue;
    private String name;

    /**
     * number of elements I represent
     **/
    public static final int     SIZE            = 16;

    /**
     * Maps each token string to its element.
     */
    private static final Map stringToObject = new HashMap(22);

    /**
     * enumerated value for &lt;E2E_PurchaseOrder&gt;
     **/
    public static final int     I_PURCHASE_ORDER           = 0;

    /**
     * &lt;E2E_PurchaseOrder&gt;
     **/
    public static final POElement      PURCHASE_ORDER           = new POElement( I_PURCHASE_ORDER, "E2E_PurchaseOrder" );

    /**
     * enumerated value for &lt;E2E_PurchaseOrderAcknowledgement&gt;
     **/
    public static final int     I_PO_ACK                   = 1;

    /**
     * &lt;E2E_PurchaseOrderAcknowledgement&gt;
     **/
    public static final POElement      PO_ACK                   = new POElement( I_PO_ACK, "E2E_PurchaseOrderAcknowledgement" );

    /**
     * enumerated value for &lt;PONumber&gt;
     **/
    public static final int     I_PO_NUMBER               = 2;

    /**
     * &lt;PONumber&gt;
     **/
    public static final POElement      PO_NUMBER               = new POElement( I_PO_NUMBER, "PONumber" );

    /**
     * enumerated value for &lt;CreationDate&gt;
     **/
    public static final int     I_CREATION_DATE           = 3;

    /**
     * &lt;CreationDate&gt;
     **/
    public static final POElement      CREATION_DATE           = new POElement( I_CREATION_DATE, "CreationDate" );

    /**
     * enumerated value for &lt;POCreationDate&gt;
     **/
    public static final int     I_PO_CREATION_DATE        = 4;

    /**
     * &lt;POCreationDate&gt;
     **/
    public static final POElement      PO_CREATION_DATE        = new POElement( I_PO_CREATION_DATE, "POCreationDate" );

    /**
     * enumerated value for &lt;Status&gt;
     **/
    public static final int     I_STATUS                   = 5;

    /**
     * &lt;Status&gt;
     **/
    public static final POElement      STATUS                   = new POElement( I_STATUS, "Status" );

    /**
     * enumerated value for &lt;SupplierName&gt;
     **/
    public static final int     I_SUPPLIER_NAME            = 6;

    /**
     * &lt;SupplierName&gt;
     **/
    public static final POElement      SUPPLIER_NAME            = new POElement( I_SUPPLIER_NAME, "SupplierName" );

    /**
     * enumerated value for &lt;LineItem&gt;
     **/
    public static final int     I_LINE_ITEM                = 7;

    /**
     * &lt;LineItem&gt;
     **/
    public static final POElement      LINE_ITEM                = new POElement( I_LINE_ITEM, "LineItem" );

    /**
     * enumerated value for &lt;PartId&gt;
     **/
    public static final int     I_PART_ID                  = 8;

    /**
     * &lt;PartId&gt;
     **/
    public static final POElement      PART_ID                  = new POElement( I_PART_ID, "PartId" );

    /**
     * enumerated value for &lt;PartDescription&gt;
     **/
    public static final int     I_PART_DESCRIPTION          = 9;

    /**
     * &lt;PartDescription&gt;
     **/
    public static final POElement      PART_DESCRIPTION          = new POElement( I_PART_DESCRIPTION, "PartDescription" );

    /**
     * enumerated value for &lt;Quantity&gt;
     **/
    public static final int     I_QUANTITY                 = 10;

    /**
     * &lt;Quantity&gt;
     **/
    public static final POElement      QUANTITY                 = new POElement( I_QUANTITY, "Quantity" );

    /**
     * enumerated value for &lt;UnitPrice&gt;
     **/
    public static final int     I_UNIT_PRICE               = 11;

    /**
     * &lt;UnitPrice&gt;
     **/
    public static final POElement      UNIT_PRICE               = new POElement( I_UNIT_PRICE, "UnitPrice" );

    /**
     * enumerated value for &lt;UnitCurrency&gt;
     **/
    public static final int     I_UNIT_CURRENCY            = 12;

    /**
     * &lt;UnitCurrency&gt;
     **/
    public static final POElement      UNIT_CURRENCY            = new POElement( I_UNIT_CURRENCY, "UnitCurrency" );

    /**
     * enumerated value for &lt;DeliveryDate&gt;
     **/
    public static final int     I_DELIVERY_DATE            = 13;

    /**
     * &lt;DeliveryDate&gt;
     **/
    public static final POElement      DELIVERY_DATE            = new POElement( I_DELIVERY_DATE, "DeliveryDate" );

    /**
     * enumerated value for &lt;Note&gt;
     **/
    public static final int     I_NOTE                     = 14;

    /**
     * &lt;Note&gt;
     **/
    public static final POElement      NOTE                     = new POElement( I_NOTE, "Note" );

    /**
     * enumerated value for &lt;TotalAmount&gt;
     **/
    public static final int     I_TOTAL                    = 15;

    /**
     * &lt;TotalAmount&gt;
     **/
    public static final POElement      TOTAL                    = new POElement( I_TOTAL, "TotalAmount" );

    static {
        // This block runs after all the element fields above are set, because static initializers
        // run in textual order. Moving it higher would put nulls into the map.
        stringToObject.put( PURCHASE_ORDER.getString(), PURCHASE_ORDER );
        stringToObject.put( PO_ACK.getString(), PO_ACK );
        stringToObject.put( PO_NUMBER.getString(),  PO_NUMBER );
        stringToObject.put( CREATION_DATE.getString(),  CREATION_DATE );
        stringToObject.put( PO_CREATION_DATE.getString(),  PO_CREATION_DATE );
        stringToObject.put( STATUS.getString(),  STATUS );
        stringToObject.put( SUPPLIER_NAME.getString(),  SUPPLIER_NAME );
        stringToObject.put( LINE_ITEM.getString(),  LINE_ITEM );
        stringToObject.put( PART_ID.getString(),  PART_ID );
        stringToObject.put( PART_DESCRIPTION.getString(),  PART_DESCRIPTION );
        stringToObject.put( QUANTITY.getString(),  QUANTITY );
        stringToObject.put( UNIT_PRICE.getString(),  UNIT_PRICE );
        stringToObject.put( UNIT_CURRENCY.getString(),  UNIT_CURRENCY );
        stringToObject.put( DELIVERY_DATE.getString(),  DELIVERY_DATE );
        stringToObject.put( NOTE.getString(),  NOTE );
        stringToObject.put( TOTAL.getString(),  TOTAL );
    }

    /**
     * I am instantiated internally by this class.
     * @param intValue the integer reference
     * @param name the string value
     **/
    private POElement(int intValue, String name)
    {
        this.intValue = intValue;
        this.name     = name;
    }



    /**
     * My textual representation is my name
     * @return textual description of this enumerated value
     **/
    public String toString()
    {
        return getString();
    }

    /**
     * My string representation
     * @return textual value for my enumeration
     **/
    public String getString()
    {
        return name;
    }

    /**
     * My integer representation
     * @return int value for my enumeration
     **/
    public int getInt()
    {
        return intValue;
    }

    /**
     * Return an object based on a passed token string.
     * @return the matching element, or null if there is none
     */
    public static POElement getObject(String token)
    {
        // Lookup is exact and case-sensitive on the tag name; an unknown tag returns null.
        return (POElement)(stringToObject.get(token));
    }

    public boolean equals(Object object) {
        // If we are the same object they are equal.
        if (this == object ) return true;

        // If the passed object is null or of the wrong type return not equal.
        if (null == object || getClass() != object.getClass()) return false;

        // Cast to an object of our own type.  We already know it is our type
        // because the getClass() == object.getClass() returned true above.
        final POElement that = (POElement)object;

        // Equality uses only the integer value, so two elements with the same number are equal
        // whatever their names.
        return (this.intValue == that.intValue);
    }   // end equals method

    /**
     * Has the hash code been calculated?
     **/
    private boolean     hashCodeValid   = false;

    /**
     * The hash code seed.
     **/
    private static final int hashCodeSeed = 1000003;

    /**
     * Our hash code.
     **/
    private int         hashCode        = 0;

    /**
     * Get the hash code for this object.
     * @return The hash code for this object.
     **/
    public int hashCode() {

        if ( hashCodeValid) {
            return hashCode;
        }

        computeHashCode();

        return hashCode;

    }   // end hashCode method

    private void computeHashCode() {

        int hash = intValue;

        // Example: intValue 2 gives 2000006. The hash depends only on intValue, which keeps it
        // consistent with equals.
        hashCode = (hash * hashCodeSeed);

        hashCodeValid = true;

    }   // end computeHashCode method

}   // end POElement class
