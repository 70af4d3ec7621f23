/*
 * Home object for the inventory provider bean. The remote object reads the public MethodDescriptor
 * fields here on every call it makes. create and both remove variants pass the matching descriptor
 * to the superclass and let it do the work. The static initializer looks up ejbCreate by
 * reflection when the class loads, and any failure stops the class from initializing.
 */
package examples.e2e.common.inventory.ref;

public final class InventoryProviderRefImpl_pvdtbn_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome
         implements examples.e2e.common.inventory.spi.InventoryProviderHome, weblogic.utils.PlatformConstants
{
    // Constructor
    public InventoryProviderRefImpl_pvdtbn_HomeImpl( ) 
    {
        // The remote object class is handed to the superclass.
        super(
            InventoryProviderRefImpl_pvdtbn_EOImpl.class
        );
    }

    // Methodinfo for the declared methods
    public weblogic.ejb20.internal.MethodDescriptor md_eo_checkInventory_S;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getProductPartInventory_S;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getProductInventory_java_util_List;    // For create...
    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    private static java.lang.reflect.Method ejbCreateMethod;
    private static java.lang.reflect.Method postEjbCreateMethod;
    // For remove...
    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    // For removal by handle or primary key...
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;
    static {
        try 
        {
            // A null parameter-type array is treated by reflection as no parameters, so this finds
            // the no-argument ejbCreate.
            ejbCreateMethod = InventoryProviderRefImpl.class.getMethod("ejbCreate", null);
        } catch (Exception cne) {
            // Any lookup exception, including a SecurityException, becomes this error, and the
            // class then fails to initialize.
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }

    }


    public examples.e2e.common.inventory.spi.InventoryProvider create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        try
        {
            // The superclass result is cast to the remote interface and returned.
            return (examples.e2e.common.inventory.spi.InventoryProvider) super.create(md_ejbCreate);
        }
        catch (Exception e)
        {
            	// RemoteException and CreateException pass through unchanged.
            	if ( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
            	if ( e instanceof javax.ejb.CreateException ) throw (javax.ejb.CreateException) e;
            	// Any other Exception becomes a CreateException that carries only the original's
            	// toString text.
            	throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
        }
    }
    // Remove methods
    // Remove by primary key
    public void remove(java.lang.Object pk) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Removal by primary key uses md_ejbRemove_O.
        super.remove(this.md_ejbRemove_O, pk);
    }

    // Remove by the bean's handle
    public void remove(javax.ejb.Handle h) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Removal by handle uses its own descriptor.
        super.remove(this.md_ejbRemove_javax_ejb_Handle, h);
    }
}
