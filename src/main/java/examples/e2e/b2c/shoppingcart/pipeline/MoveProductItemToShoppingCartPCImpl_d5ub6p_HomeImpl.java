/*
 * Home for the move-to-cart component. It hands the EOImpl class to the superclass as the
 * bean-object type, and it routes create and both forms of remove to the superclass with the
 * matching method descriptor. The EOImpl reads the public descriptor fields when it invokes
 * process or remove, so the two classes share them through the home instance.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl
  extends StatelessEJBHome
  implements MoveProductItemToShoppingCartPCHome, PlatformConstants
{
  public MethodDescriptor md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;
  public MethodDescriptor md_ejbCreate;
  private static Method ejbCreateMethod;
  private static Method postEjbCreateMethod;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;

  static {
    try {
      // Resolves ejbCreate when the class is initialised. If the bean class or method cannot be
      // found, initialisation fails with an AssertionError.
      ejbCreateMethod = MoveProductItemToShoppingCartPCImpl.class.getMethod("ejbCreate", new Class[] {});
    } catch (Exception e) {
      throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl() {
    super(MoveProductItemToShoppingCartPCImpl_d5ub6p_EOImpl.class);
  }

  public MoveProductItemToShoppingCartPC create ()
    throws CreateException, RemoteException
  {
    // RemoteException and CreateException are rethrown as they are. Any other failure becomes a
    // CreateException whose message holds only the original exception's toString text.
    try {
      return (MoveProductItemToShoppingCartPC) super.create(md_ejbCreate);
    } catch (Exception e) {
      if ( e instanceof RemoteException) {
        throw (RemoteException) e;
      }

      if ( e instanceof CreateException) {
        throw (CreateException) e;
      }

      throw new CreateException("Error while creating bean: " + e.toString());
    }
  }

  /**
   * Removal by primary key and removal by handle each use their own descriptor, md_ejbRemove_O and
   * md_ejbRemove_javax_ejb_Handle.
   */
  public void remove (java.lang.Object primaryKey)
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_O, primaryKey);
  }

  public void remove (Handle handle)
    throws RemoteException, RemoveException
  {
    super.remove(md_ejbRemove_javax_ejb_Handle, handle);
  }

 }
