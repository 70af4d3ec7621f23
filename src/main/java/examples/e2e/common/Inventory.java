package examples.e2e.common;

import java.io.Serializable;

/**
 * Read-only view of one inventory item.
 */
public interface Inventory extends Serializable {
    /**
     * Request a URL to a "standard" image
     * @see #imageURL(int)
     **/
    static final int     STD_IMAGE     = 0;

    /**
     * Request a URL to a "wide" image
     * @see #imageURL(int)
     **/
    static final int     WIDE_IMAGE    = 1;

    /** The unique id for the thing in inventory **/
    public String id();

    /** A description of the thing in inventory **/
    public String description();

    /** The minimum we want in inventory of the thing **/
    public long min();

    /** The maximum we want in inventory of the thing **/
    public long max();

    /** The amount of the thing available in inventory **/
    public long available();

    /** A URL to an image to be displayed with a product **/
    public String imageURL( int image );

    /** Is the amount in inventory below the desired min? **/
    public boolean isBelowMinimum();

    /** The amount in inventory below the desired min, if any. Returns 0 if the available exceeds or equals the minimum **/
    public long qtyBelowMinimum();
}
