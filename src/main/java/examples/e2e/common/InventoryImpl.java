/*
 * Keeps one inventory record fixed at construction and exposes it through the Inventory interface.
 * The image URL for a requested image constant comes from a switch. The shortfall below the
 * minimum is computed on request from min and available.
 */
package examples.e2e.common;

public class InventoryImpl implements Inventory {
    private static final String EMPTY_STRING = "";
    private String id;
    private String description;
    private long   min;
    private long   max;
    private long   available;
    private String stdImageURL;
    private String wideImageURL;

    /**
     * Sets the description to the empty string rather than null, so description() never returns
     * null for objects built here.
     */
    public InventoryImpl( String id, long min, long max, long available, String stdImageURL, String wideImageURL ) {
        this.id             = id;
        this.description    = EMPTY_STRING;
        this.min            = min;
        this.max            = max;
        this.available      = available;
        this.stdImageURL    = stdImageURL;
        this.wideImageURL   = wideImageURL;
    }//InventoryImpl( String id, long min, long max, long available, String stdImageURL, String wideImageURL )

    /**
     * Leaves both image URLs null, so imageURL returns null for either valid constant.
     */
    public InventoryImpl( String id, String description, long min, long max, long available ) {
        this.id             = id;
        this.description    = description;
        this.min            = min;
        this.max            = max;
        this.available      = available;
        this.stdImageURL    = null;
        this.wideImageURL   = null;
    }//InventoryImpl( String id, String description, long min, long max, long available )

    public String id() {
        return id;
    }

    public String description() {
        return description;
    }

    public long min() {
        return min;
    }

    public long max() {
        return max;
    }

    public long available() {
        return available;
    }

    /**
     * Any value other than STD_IMAGE or WIDE_IMAGE throws RuntimeException instead of returning
     * null.
     */
    public String imageURL( int image ) {
        String rtnVal = null;

        switch( image ) {
            case STD_IMAGE :
                rtnVal = stdImageURL;
            break;
            case WIDE_IMAGE :
                rtnVal = wideImageURL;
            break;
            default :
                throw new RuntimeException("A valid image must be requested");
        }

        return rtnVal;
    }//imageURL( int image )

    public boolean isBelowMinimum() {
        // The test is strict: available equal to min is not below the minimum.
        return ( available < min );
    }

    /**
     * With min 10 and available 4 this returns 6. With available 10 or 12 it returns 0. It is
     * never negative.
     */
    public long qtyBelowMinimum() {
        long rtnVal = 0;

        if ( isBelowMinimum() ) {
            rtnVal = min() - available();
        }

        return rtnVal;
    }

    /**
     * The output leaves out the description and the image URLs.
     */
    public String toString() {
        StringBuffer    sb      = new StringBuffer( 64 );

        sb.append( getClass().getName() ).append( "[ " );

        sb.append( "id( " ).append( id() ).append( " )" );

        sb.append( ", min( " ).append( min() ).append( " )" );
        sb.append( ", max( " ).append( max() ).append( " )" );

        sb.append( ", available( " ).append( available() ).append( " )" );

        sb.append( " ]" );

        return sb.toString();
    }//toString()
}
