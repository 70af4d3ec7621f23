/*
 * Looks up the inventory and purchase EJB homes through JNDI and creates a bean from them. Each
 * JNDI name is the application name followed by a fixed suffix, so an application named "shop"
 * looks up "shop.BEA_commerce.InventoryProvider". The application name and each home are cached in
 * static fields after their first non-null lookup. Each public getter then calls create() on the
 * cached home, so every call returns a new bean.
 */
package examples.e2e.common;

import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.bea.p13n.util.debug.Debug;

import examples.e2e.common.inventory.spi.InventoryProvider;
import examples.e2e.common.inventory.spi.InventoryProviderHome;
import examples.e2e.common.purchase.spi.PurchaseManager;
import examples.e2e.common.purchase.spi.PurchaseManagerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class EjbHelper {
    private static Debug debug = Debug.getInstance( EjbHelper.class );

    public static final String            INV_EJB_JNDI                    = ".BEA_commerce.InventoryProvider";
    private static InventoryProviderHome  invEjbHome                      = null;

    public static final String            PURCH_EJB_JNDI                  = ".BEA_commerce.PurchaseManager";
    private static PurchaseManagerHome    purchEjbHome                    = null;

    private static String                 appName                         = null;

    private EjbHelper() {}

    /**
     * Cached only once ApplicationHelper returns non-null. A null result is asked for again on the
     * next call.
     */
    private static String getApplicationName() {
        if ( appName == null ) {
            appName = ApplicationHelper.getApplicationName();
        }

        return appName;
    }//getApplicationName()

    private static InventoryProviderHome getInventoryHome()
        throws NamingException, ClassCastException
    {
        // The name is built and logged on every call, even when the home is already cached.
        String jndiName = getApplicationName() + INV_EJB_JNDI;

        if ( debug.ON ) {
            debug.out("Looking up InventoryProviderHome, using JNDI name( " + jndiName + " )");
        }

        // A failed lookup throws NamingException and leaves the field null, so the next call
        // retries the lookup.
        if ( invEjbHome == null ) {
            invEjbHome =
                (InventoryProviderHome) JndiHelper.lookupNarrow( jndiName, InventoryProviderHome.class );
        }

        return invEjbHome;
    }//getInventoryHome()

    /**
     * The InventoryProvider bean returned by this method should be considered stateless.
     **/
    public static InventoryProvider getInventoryProvider()
        throws RemoteException, CreateException, NamingException
    {
        InventoryProvider    bean = null;

        // NamingException comes from a first or retried home lookup. RemoteException and
        // CreateException come from create(), which runs on every call.
        bean = getInventoryHome().create();

        if ( debug.ON ) {
            debug.out( "bean(" + bean + ")" );
        }

        return bean;
    }//getInventoryProvider()

    private static PurchaseManagerHome getPurchaseManagerHome()
        throws NamingException, ClassCastException
    {
        String jndiName = getApplicationName() + PURCH_EJB_JNDI;

        if ( debug.ON ) {
            debug.out("Looking up PurchaseManagerHome, using JNDI name( " + jndiName + " )");
        }

        // Same caching and retry rule as the inventory home.
        if ( purchEjbHome == null ) {
            purchEjbHome =
                (PurchaseManagerHome) JndiHelper.lookupNarrow( jndiName, PurchaseManagerHome.class );
        }

        return purchEjbHome;
    }//getPurchaseManagerHome()

    /**
     * The PurchaseManager bean returned by this method should be considered stateless.
     **/
    public static PurchaseManager getPurchaseManager()
        throws RemoteException, CreateException, NamingException
    {
        PurchaseManager    bean = null;

        bean = getPurchaseManagerHome().create();

        if ( debug.ON ) {
            debug.out( "bean(" + bean + ")" );
        }

        return bean;
    }//getPurchaseManager()
}
