/*
 * Serves remote calls on the move-to-cart pipeline component by borrowing a bean instance from the
 * container, running its process method and handing the instance back. Each call goes through
 * preInvoke, then the bean's process under a temporary method state, then postInvoke. The method
 * descriptors for these steps are read from the home object obtained through getEJBHome. Remove
 * requests go to the superclass with the home's remove descriptor.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class MoveProductItemToShoppingCartPCImpl_d5ub6p_EOImpl
  extends StatelessEJBObject
  implements MoveProductItemToShoppingCartPC, PlatformConstants
{
  public PipelineSession process (PipelineSession session, Object requestContext)
    throws PipelineException, RemoteException
  {
    PipelineSession result = null;
    Throwable throwable = null;
    WLEnterpriseBean bean = null;
    InvocationWrapper wrapper = null;

    MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl home =
      (MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl) getEJBHome();

    MethodDescriptor md = home.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;

    // The shared dummy context handler is tried first. A real handler is built around the call's
    // arguments only when preInvoke signals NeedRealContextHandlerError.
    try {
      wrapper =  super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError nrche) {
      wrapper = super.preInvoke(md, new EJBContextHandler(md,
         new Object[] {session, requestContext}));
    }

    bean = (WLEnterpriseBean) wrapper.getBean();

    int oldMethodState = bean.__WL_getMethodState();
    try {
      // method state used while a business method is running
      bean.__WL_setMethodState(128);
      result = ( (MoveProductItemToShoppingCartPCImpl) bean).process(session, requestContext);
    } catch (Throwable t) {
      throwable = t;
    } finally {
      bean.__WL_setMethodState(oldMethodState);
    }

    try {
      super.postInvoke(wrapper, throwable);
    } catch (Exception e) {
      // RemoteException and PipelineException pass through unchanged. Anything else is wrapped in
      // an UnexpectedException whose message carries the full stack trace.
      if ( e instanceof RemoteException) {
        throw (RemoteException) e;
      }

      if ( e instanceof PipelineException) {
        throw (PipelineException) e;
      }

      throw new UnexpectedException(
        "Unexpected exception in examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToShoppingCartPCImpl.process():" +
        PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e),
        e);
    }

    return result;
  }

  public void remove ()
    throws RemoveException, RemoteException
  {
    MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl home =
      (MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl) getEJBHome();

    super.remove(home.md_eo_remove);
  }
}
