/*
 * Builds buyer-side objects and finds, parses, checks and deletes the XML files the sample
 * exchanges. Parsing goes through QuoteParser and POParser, unless the test flag was set when the
 * class loaded; then TestBuyerFactory supplies the results. Input sources are resources from the
 * context class loader. File checks and deletions resolve paths under a directory taken from a
 * system property, which getDataLocation reads once and caches in dataLocation before any file
 * method uses it.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.Money;
import com.bea.p13n.util.debug.Debug;

import examples.e2e.i18n.logging.E2ESampleLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.xml.sax.InputSource;

/**
 * I am a non-instantiable factory class which creates our buyer objects.
 **/
public class BuyerFactory {
    private static Debug debug = Debug.getInstance( BuyerFactory.class );

    public  static final String xmlDateFormatString = "yyyyMMdd";

    public static final String STATIC_PO_BASE_NAME  = "staticPO";

    public static final String QUOTE_FILE           = "E2E_AggregatedQPAResponse.xml";
    public static final String PO_FILE              = "E2E_PO.xml";
    public static final String PO_DATA_FILE         = "E2E_PO.data";
    public static final String PO_ACK_FILE          = "E2E_POAcknowledgement.xml";
    public static final String PO_ACK_DATA_FILE     = "E2E_POAcknowledgement.data";

    public static final String XML_SUFFIX           = ".xml";

    private static final String TEST_PROP = "samples.e2e.common.buyerFactory.useTestImpl";
    /**
     * Set only in the static block below, so changing the system property after the class loads
     * has no effect. Boolean.getBoolean yields true only for the text "true", in any case; if
     * reading the property throws, the flag stays false.
     */
    private static boolean useTestImpl = false;

    static {
        try {
            useTestImpl = Boolean.getBoolean( TEST_PROP );
        } catch ( Exception e ) {
            debug.out( "unable to get system property( " + TEST_PROP + " )");
        }
    }

    public static final String        DATA_LOCATION_PROPERTY        = "e2eSample.b2b.path.data";

    /**
     * Stays null until getDataLocation finds the system property set. After that it is cached and
     * never read again.
     */
    private static String             dataLocation                  = null;

    private BuyerFactory() {

    }

    public static QPA createQPA( String productId, String requestId,
            String description, Money desiredUnitPrice, long desiredQty,
            Calendar creationDate, Calendar desiredDate ) {
        return new QPAImpl( productId, requestId, description, desiredUnitPrice,
                desiredQty, creationDate, desiredDate );
    }

    /**
     * In normal mode a null source gives null rather than an exception. In test mode the source,
     * null or not, goes to TestBuyerFactory.
     */
    public static List parseQuote( InputSource source )
        throws ParsingException
    {
        List rtnVal = null;

        if ( useTestImpl ) {
            rtnVal = TestBuyerFactory.createQuote( source );
        } else {
            if ( source == null ) {
                rtnVal = null;
            } else {
                QuoteParser parser = new QuoteParser( source );

                rtnVal = parser.parse();
            }
        }

        return rtnVal;
    }

    public static PO parsePO( InputSource source )
        throws ParsingException
    {
        PO rtnVal = null;

        if ( useTestImpl ) {
            // Test mode returns the first element of the list TestBuyerFactory builds.
            return (PO) TestBuyerFactory.createPO( source ).get( 0 );
        }
        else {
            if ( source == null ) {
                rtnVal = null;
            } else {
                POParser parser = new POParser( source );

                rtnVal = parser.parse();
            }
        }

        return rtnVal;
    }

    /**
     * Test mode ignores srcs and asks TestBuyerFactory for a list built from null. Otherwise null
     * entries and sources that parse to null are skipped, so the result can be shorter than srcs.
     * A ParsingException from any source aborts the whole call, and a null srcs throws
     * NullPointerException at srcs.size().
     */
    public static List parsePOs( List srcs )
        throws ParsingException
    {
        if ( useTestImpl ) {
            return TestBuyerFactory.createPO( null );
        }

        List                 list   = new ArrayList( srcs.size() );
        Iterator             it     = srcs.iterator();
        InputSource          src    = null;
        PO                   po     = null;

        while( it.hasNext() ) {
            src = (InputSource) it.next();

            if ( src == null ) {
                continue;
            }

            po = parsePO( src );

            if ( po == null ) {
                continue;
            }

            list.add( po );
        }

        if ( debug.ON ) {
            debug.out( "list.size()(" + list.size() + ")" );
        }

        return list;
    }

    public static InputSource getQuoteSource() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();

        return getSource( cl, QUOTE_FILE );
    }

    /**
     * Prefers the acknowledgement file and falls back to the plain PO file only when the
     * acknowledgement resource is missing, so the result is null only if both are absent.
     */
    public static InputSource getPOSource() {
        ClassLoader cl  = Thread.currentThread().getContextClassLoader();
        InputSource src = getSource( cl, PO_ACK_FILE );

        if ( src == null ) {
            src = getSource( cl, PO_FILE );
        }

        return src;
    }

    public static List getStaticPOSources() {
        ClassLoader cl           = Thread.currentThread().getContextClassLoader();
        List        list         = new LinkedList();
        boolean     done         = false;
        InputSource src          = null;
        int         cnt          = 0;
        String      resourceName = null;

        // Numbering starts at 1: staticPO1.xml, staticPO2.xml and so on. The loop stops at the
        // first missing number, so with staticPO1 and staticPO3 present only staticPO1 is
        // returned. If staticPO1.xml is missing, the list is empty.
        while ( !done ) {
            cnt++;

            resourceName = new StringBuffer()
                .append( STATIC_PO_BASE_NAME )
                .append( cnt )
                .append( XML_SUFFIX )
                .toString();

            if ( debug.ON ) {
                debug.out( "resourceName(" + resourceName + ")" );
            }

            src = getSource( cl, resourceName );

            if ( debug.ON ) {
                debug.out( "src(" + src + ")" );
            }

            if ( src == null ) {
                done = true;
                break;
            }

            list.add( src );
        }

        if ( debug.ON ) {
            debug.out( "list.size()(" + list.size() + ")" );
        }

        return list;
    }

    /**
     * Returns null instead of throwing when the resource is missing. A null classloader throws
     * NullPointerException.
     */
    public static InputSource getSource( ClassLoader classloader, String name ) {
        InputSource src = null;
        InputStream is  = classloader.getResourceAsStream( name );

        if ( debug.ON ) {
            debug.out( "is(" + is + ")" );
        }

        if ( is == null ) {
            src = null;
        } else {
            src = new InputSource( new BufferedInputStream ( is ) );
        }

        return src;
    }


    public static void deleteXML( ) throws NullPointerException, SecurityException, RuntimeException {
        // Called for its side effect of filling dataLocation. If the property is unset it throws
        // NullPointerException before any file is touched.
        getDataLocation();

        deleteFile( dataLocation, QUOTE_FILE );

        deletePoXML();
    }

    public static void deletePoXML( ) throws NullPointerException, SecurityException, RuntimeException {
        getDataLocation();

        // A missing file is skipped quietly. A path that is a directory throws RuntimeException,
        // which stops the deletions after it.
        deleteFile( dataLocation, PO_FILE            );
        deleteFile( dataLocation, PO_ACK_FILE        );
        deleteFile( dataLocation, PO_DATA_FILE       );
        deleteFile( dataLocation, PO_ACK_DATA_FILE   );
    }

    /**
     * Resolves dataLocation through getDataLocation, as the delete methods do, so the file is
     * looked up under the data location even when no delete has run.
     */
    public static boolean doesQuoteXMLExist() {
        return doesFileExist( getDataLocation(), QUOTE_FILE );
    }

    public static boolean doesPOAckXMLExist() {
        // Like doesQuoteXMLExist, this resolves the data location first and so throws
        // NullPointerException when the property is unset.
        return doesFileExist( getDataLocation(), PO_ACK_FILE );
    }

    public static String getDataLocation( )
        throws NullPointerException, SecurityException, RuntimeException
    {
        // Only a non-null value stays cached. While the property is unset, every call reads it
        // again and throws, so setting it later makes the next call succeed.
        if ( dataLocation == null ) {
            try {
                dataLocation = getProperty( DATA_LOCATION_PROPERTY );
            } catch ( RuntimeException ex ) {
                E2ESampleLogger.exceptionDeterminingDataLocation( ex, DATA_LOCATION_PROPERTY );

                throw ex;
            }

            E2ESampleLogger.dataLocationInfo( dataLocation );
        }

        if ( dataLocation == null ) {
            E2ESampleLogger.nullDataLocation( DATA_LOCATION_PROPERTY );

            throw new NullPointerException ( "the path to the XML data may not be null, set the system property( " + DATA_LOCATION_PROPERTY +" ) appropriately.");
        }

        return dataLocation;
    }

    /**
     * Returns false for a missing file or a failed delete. A delete that throws RuntimeException
     * is logged and swallowed, and false comes back. A path that exists but is not a regular file
     * throws instead.
     */
    private static boolean deleteFile( String path, String fileName )
        throws SecurityException, RuntimeException
    {
        boolean   rtnVal = false;
        File      file   = new File( path, fileName );

        if ( ! file.exists() ) {
            if ( debug.ON ) {
                debug.out("file.exists( " + file.getAbsolutePath() + " )( " + file.exists()  +  " )");
            }

            rtnVal = false;
        } else if ( ! file.isFile() ) {
            E2ESampleLogger.deleteNotAFile( file.getAbsolutePath() );

            throw new RuntimeException("Path( " + file.getAbsolutePath() + " ) does not refer to a file");
        } else {
            try {
                rtnVal = file.delete();

                if ( ! rtnVal ) {
                    E2ESampleLogger.deleteFailureUnknown( file.getAbsolutePath() );
                } else {
                    if ( debug.ON ) {
                        debug.out("deleted( " + file.getAbsolutePath() + " )( " + rtnVal  +  " )");
                    }
                }
            } catch ( RuntimeException ex ) {
                E2ESampleLogger.deleteFailureException( file.getAbsolutePath(), ex );
            }
        }

        return rtnVal;
    }

    /**
     * True only for an existing regular file. A directory of that name gives false.
     */
    private static boolean doesFileExist( String path, String fileName ) {
        boolean   rtnVal = false;
        File      file   = new File( path, fileName );

        if ( debug.ON ) {
            debug.out( "file( " + file  +  " )");
        }

        if ( ! file.exists() ) {
            if ( debug.ON ) {
                debug.out( "file.exists()( " + file.exists() +  " )" );
            }

            rtnVal = false;
        } else {
            if ( file.isFile() ) {
                rtnVal = true;
            } else {
                rtnVal = false;
            }
        }

        return rtnVal;
    }

    private static String getProperty( String property ) throws RuntimeException {

        try {
            Properties  properties  = System.getProperties();
            // A non-String value stored under the key causes a ClassCastException, which the catch
            // below rethrows after the debug output.
            String      rtnVal      = (String)properties.get( property );

            return rtnVal;
        } catch ( RuntimeException ex ) {
            if ( debug.ON ) {
                debug.out("failed getting property( " + property + " ), exception( " + ex + " )", ex );
            }

            throw ex;
        }

    }
}
