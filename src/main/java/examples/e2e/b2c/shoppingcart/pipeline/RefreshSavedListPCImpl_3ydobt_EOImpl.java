/*
 * Runs remote calls to the stateless bean's process method inside the container's pre- and
 * post-invocation steps. The public process casts its home and hands off to a private overload.
 * That overload gets a bean from preInvoke, holds the bean's method state at a fixed value during
 * the call and passes any error to postInvoke. remove forwards the home's remove descriptor to the
 * superclass.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

/**
 * EJB object for the stateless RefreshSavedListPC bean.
 */
public final class RefreshSavedListPCImpl_3ydobt_EOImpl
    extends weblogic.ejb20.internal.StatelessEJBObject
    implements examples.e2e.b2c.shoppingcart.pipeline.RefreshSavedListPC
     , weblogic.utils.PlatformConstants
{

    /**
     *  Default constructor
     */
    public RefreshSavedListPCImpl_3ydobt_EOImpl()
    {
	super();
    }

    /**
     *  Business method of the Remote interface
     */
    public com.bea.p13n.appflow.common.PipelineSession process(com.bea.p13n.appflow.common.PipelineSession  C_pPipelineSession, java.lang.Object  C_pMsg)
    throws com.bea.p13n.appflow.exception.PipelineException, java.rmi.RemoteException
    {
	// The home is cast to the concrete home class because the private overload reads that class's
	// public descriptor field; any other home type would fail here with a ClassCastException.
	return process(
	    (RefreshSavedListPCImpl_3ydobt_HomeImpl)
	    getEJBHome()
      , C_pPipelineSession, C_pMsg);
    }

    /**
     *  Invokes process() on the bean inside the container's pre/post invocation handling
     */
    private com.bea.p13n.appflow.common.PipelineSession process(RefreshSavedListPCImpl_3ydobt_HomeImpl home,
	com.bea.p13n.appflow.common.PipelineSession  C_pPipelineSession, java.lang.Object  C_pMsg)
    throws com.bea.p13n.appflow.exception.PipelineException, 
	java.rmi.RemoteException
    {
	Throwable throwable = null;
	weblogic.ejb20.interfaces.InvocationWrapper invWrap = null;
	weblogic.ejb20.internal.MethodDescriptor md =
	    home.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO;
	try {
	    // The shared dummy context handler is tried first. Only when the container signals that it
	    // needs a real one is preInvoke repeated, with a handler built from the descriptor and
	    // both call arguments.
	    invWrap = super.preInvoke(
		md,
		weblogic.ejb20.internal.DummyContextHandler.THE_ONE
	    );
	}
	catch (weblogic.ejb20.internal.NeedRealContextHandlerError needrealcontext) {
	    invWrap = super.preInvoke(
		md,
		new weblogic.ejb20.internal.EJBContextHandler(
		    md,
		    new Object[] {C_pPipelineSession, C_pMsg} 
		)
	    );
	}
	weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean)
	    invWrap.getBean();
	com.bea.p13n.appflow.common.PipelineSession result = null;
	int oldState = bean.__WL_getMethodState();
	try {
	    // business method state
	    bean.__WL_setMethodState(128); 
	    result = ((RefreshSavedListPCImpl) bean).process( C_pPipelineSession,  C_pMsg);
	}
	catch (java.lang.Throwable t) {
	    throwable = t;
	}
	finally {
	    bean.__WL_setMethodState(oldState);
	}
	try {
	    super.postInvoke(invWrap, throwable);
	    return result;
	} catch (java.lang.Exception e) {
	    if (e instanceof java.rmi.RemoteException) {
		throw (java.rmi.RemoteException) e;
	    }
	    if (e instanceof com.bea.p13n.appflow.exception.PipelineException) {
		throw (com.bea.p13n.appflow.exception.PipelineException) e;
	    }
	    throw new java.rmi.UnexpectedException(
	        "Unexpected exception in " +
	        "examples.e2e.b2c.shoppingcart.pipeline.RefreshSavedListPCImpl" +
	        ".process():" + 
                weblogic.utils.PlatformConstants.EOL +
	        weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
	}
    }

    /**
     *  remove() of the Remote interface
     */
    public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	RefreshSavedListPCImpl_3ydobt_HomeImpl home =
	    (RefreshSavedListPCImpl_3ydobt_HomeImpl)
	    getEJBHome();
	super.remove(home.md_eo_remove);
    }

}
