/*
 * Provides the home for the stateless saving bean. It registers its EJB object class with the
 * superclass and verifies when the class loads that the bean has a public no-argument ejbCreate.
 * create and both remove forms go to the superclass together with their method descriptors. The
 * public descriptor fields let the EJB object fetch the process and remove descriptors from this
 * home.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

/**
 *  Home Implementation (stateless)
 */
public final class SaveProductItemPCImpl_yhj820_HomeImpl 
    extends weblogic.ejb20.internal.StatelessEJBHome 
    implements examples.e2e.b2c.shoppingcart.pipeline.SaveProductItemPCHome
    ,weblogic.utils.PlatformConstants
{

    //
    // Method descriptors for the business, create and remove methods
    //

    public weblogic.ejb20.internal.MethodDescriptor md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    private static java.lang.reflect.Method ejbCreateMethod = null, postEjbCreateMethod = null;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;
    /**
     *  Default constructor
     */
    public SaveProductItemPCImpl_yhj820_HomeImpl() {
	super(SaveProductItemPCImpl_yhj820_EOImpl.class);
    }
    //
    // Looks up ejbCreate() on the bean class
    //
    static {
	// A failed lookup makes class initialization throw, so the home class is unusable instead of
	// failing later at create time.
	try {
	    ejbCreateMethod =
		SaveProductItemPCImpl.class.getMethod("ejbCreate",
		    new Class[] {
        });
	}
	catch (Exception e) {
	    throw new weblogic.utils.AssertionError(
		"Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
	}
    }

    /**
     *  create() of the Home interface
     */
    public examples.e2e.b2c.shoppingcart.pipeline.SaveProductItemPC create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
    {
	try {
		return (examples.e2e.b2c.shoppingcart.pipeline.SaveProductItemPC)
		    super.create(
		      md_ejbCreate 
		    );
	}
	catch (java.lang.Exception e) {
	    if (e instanceof java.rmi.RemoteException) {
		throw (java.rmi.RemoteException) e;
	    }
	    if (e instanceof javax.ejb.CreateException) {
		throw (javax.ejb.CreateException) e;
	    }
	    throw new javax.ejb.CreateException(
		"Error while creating bean: " + e.toString());
	}
    }

	/**
	*  remove(Object) of the EJBHome
	*/
	public void remove(java.lang.Object primaryKey)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		super.remove(md_ejbRemove_O, primaryKey);
	}

	/**
	 *  remove(Handle) of the EJBHome
	 */
	public void remove(javax.ejb.Handle handle)
	    throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
	    super.remove(md_ejbRemove_javax_ejb_Handle, handle);
	}
}
