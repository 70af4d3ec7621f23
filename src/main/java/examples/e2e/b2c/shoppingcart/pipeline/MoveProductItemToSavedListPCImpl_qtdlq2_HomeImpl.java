package examples.e2e.b2c.shoppingcart.pipeline;

import java.lang.reflect.Method;

/**
 * This is the class that implements this EJB's Home Interface.
 * It is called by the container to create and remove instances
 * of this EJB.  Your home interface is
 * examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCHome (in
 * the same package as this), and you remote interface is
 * examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC. 
 * Each method in this class will take the "home" part of your EJB API
 * (defined in the Home interface) and find it's analogous method in
 * the class
 * examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl.
 */
public final class MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl
	extends weblogic.ejb20.internal.StatelessEJBHome
	implements examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCHome, weblogic.utils.PlatformConstants
{

	/**
	 * Only RemoteException and CreateException keep their type. Any other failure becomes a
	 * CreateException that holds just the cause's toString, so the original stack trace is not
	 * kept.
	 */
	public examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC create( )
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		try {
			return (examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC) super.create( md_ejbCreate );
		}
		catch (Exception __WL_cause__) {
			if (__WL_cause__ instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)__WL_cause__; else
			if (__WL_cause__ instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) __WL_cause__; else 
				throw new javax.ejb.CreateException("Error while creating bean: "+ __WL_cause__.toString());
		}
	}

	/**
	 * Removal by primary key and removal by handle each pass their own method descriptor to the
	 * base class.
	 */
	public void remove(Object primaryKey)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		super.remove(md_ejbRemove_O, primaryKey);
	}

	public void remove(javax.ejb.Handle handle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		super.remove(md_ejbRemove_javax_ejb_Handle, handle);
	}
	// Each method field immediately follows:
	public weblogic.ejb20.internal.MethodDescriptor md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;
	public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
	private static Method mth_ejbCreate;
	private static Method mth_postejbCreate;
	public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
	public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;

	// init static fields
	static {
		// Resolved once, when the class loads. If MoveProductItemToSavedListPCImpl has no public
		// no-arg ejbCreate, this class fails to load with an AssertionError.
		try {
			mth_ejbCreate = MoveProductItemToSavedListPCImpl.class.getMethod("ejbCreate", new Class [] {});
		}
		catch (Exception __WL_e__) {
			throw new weblogic.utils.AssertionError("Unable to find expected methods.  " +
				"Please check your classpath for stale versions of your ejb classes " +
				"and re-run weblogic.ejbc");
		}
	}

	public MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl()
	{
		// Ties this home to the EO class, so every object it creates is a
		// MoveProductItemToSavedListPCImpl_qtdlq2_EOImpl.
		super(MoveProductItemToSavedListPCImpl_qtdlq2_EOImpl.class);
	}
}
