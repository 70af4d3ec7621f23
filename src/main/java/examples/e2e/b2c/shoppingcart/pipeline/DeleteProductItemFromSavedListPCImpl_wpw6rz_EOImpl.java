/*
 * Remote object for the saved-list deletion bean that routes each call through the container.
 * process takes its method descriptor from the home and obtains a bean instance from preInvoke. It
 * then runs the bean's process with the method state set to 128 and restores the previous state
 * afterwards. Any throwable is handed to postInvoke before the result is returned. remove
 * delegates to the base class with the home's remove descriptor.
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
import weblogic.utils.PlatformConstants;

public final class DeleteProductItemFromSavedListPCImpl_wpw6rz_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject implements DeleteProductItemFromSavedListPC, weblogic.utils.PlatformConstants {
  public DeleteProductItemFromSavedListPCImpl_wpw6rz_EOImpl() throws RemoteException {
   super();
  }


  //
  // Business method implementation for process
  //


  public com.bea.p13n.appflow.common.PipelineSession process(com.bea.p13n.appflow.common.PipelineSession session, java.lang.Object req) throws PipelineException, RemoteException {

    Throwable throwable = null;

    examples.e2e.b2c.shoppingcart.pipeline.DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl homeImpl = (examples.e2e.b2c.shoppingcart.pipeline.DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl) this.getEJBHome();

    MethodDescriptor md = homeImpl.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;


    InvocationWrapper invWrapper = null;

    try {
      // A dummy context handler is tried first; only when the container signals that it needs the
      // real call context is a handler built from the session and request arguments.
      invWrapper = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      invWrapper = super.preInvoke(md,
				   new EJBContextHandler(md, new Object[] {session,req}));
    }

    WLEnterpriseBean bc = (WLEnterpriseBean)invWrapper.getBean();


    PipelineSession returnValue = null;
    // The previous method state is restored in the finally block, so the bean's state code is put
    // back even when process throws.
    int oldState = bc.__WL_getMethodState();
    try {
      bc.__WL_setMethodState(128);
      returnValue = ((DeleteProductItemFromSavedListPCImpl)bc).process(session, req);

    } catch (Throwable t) {
      // The caught throwable is not rethrown here; postInvoke receives it and decides what reaches
      // the caller.
      throwable = t;
    } finally {
      bc.__WL_setMethodState(oldState);
    }
    try {
      super.postInvoke(invWrapper,throwable);
    } catch (java.lang.Exception e) {
      // Only the declared RemoteException and PipelineException pass through unchanged; any other
      // exception is wrapped in an UnexpectedException whose message includes the stack trace
      // text.
      if (e instanceof RemoteException)
        throw (RemoteException)e;
      if (e instanceof com.bea.p13n.appflow.exception.PipelineException)
        throw (com.bea.p13n.appflow.exception.PipelineException)e;
      throw new UnexpectedException(
        "Unexpected exception in examples.e2e.b2c.shoppingcart.pipeline.DeleteProductItemFromSavedListPCImpl.process():" +
        PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e)
        ,e);
    }


    // If process threw but postInvoke completed without throwing, returnValue is still null.
    return returnValue;

  }
  

  //
  // Object home methods for remove
  //

  public void remove()
    throws RemoveException, RemoteException {
    MethodDescriptor md = ((DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl) this.getEJBHome()).md_eo_remove;
    super.remove(md);
  }

}
