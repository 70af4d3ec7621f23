/*
 * Home for the saved-list deletion bean. It creates stateless bean objects of the EOImpl class and
 * holds the method descriptors those objects pass to the container on each call. create and both
 * forms of remove delegate to the stateless home base class with the matching descriptor.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;

public final class DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome implements DeleteProductItemFromSavedListPCHome, weblogic.utils.PlatformConstants {

  public MethodDescriptor md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;

  static {
    // If the bean class lacks a public no-argument ejbCreate, loading this class fails with an
    // AssertionError, so the mismatch shows up when the class loads rather than at the first
    // create.
    try {
      mth_ejbCreate =
        DeleteProductItemFromSavedListPCImpl.class.getMethod("ejbCreate", new Class[] { });
    } catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    } 
  }


  //
  // EJBHome Interceptor Classes
  //

  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;
  public MethodDescriptor md_eo_remove;

  //
  // Home Interceptor Constructor
  //
  public DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl() {
    super(DeleteProductItemFromSavedListPCImpl_wpw6rz_EOImpl.class);
  }


  //
  // Create method implementation for create
  //
  public DeleteProductItemFromSavedListPC create()
  throws javax.ejb.CreateException, RemoteException {

    try {
      return (DeleteProductItemFromSavedListPC)super.create(md_ejbCreate);
    } catch (Exception ex) {
      // RemoteException and CreateException pass through unchanged; any other exception becomes a
      // CreateException whose message keeps only the exception's text and not the exception
      // itself.
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      if (ex instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException)ex;
      throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
    } 
  }


  //
  // EJBHome methods for remove
  //

  public void remove(Object primaryKey)
    throws RemoteException, RemoveException {
    super.remove(md_ejbRemove_O,primaryKey);
  }

  public void remove(Handle handle)
    throws RemoteException, RemoveException {
    super.remove(md_ejbRemove_javax_ejb_Handle,handle);
  }
}
