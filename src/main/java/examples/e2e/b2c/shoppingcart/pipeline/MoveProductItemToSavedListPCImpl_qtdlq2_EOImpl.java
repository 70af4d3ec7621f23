package examples.e2e.b2c.shoppingcart.pipeline;

/**
 * This EJB object is a wrapper around your bean implementation
 * class, which is
 * examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl.
 * Your home interface is examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCHome,
 * and you remote interface is examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC.
 * 
 * We pre- and post-process every call to methods in the EJB
 * Object to perform our services.  Methods that we don't override
 * here perform a default operation as defined in the StatelessEJBObject
 * class.
 */
public final class MoveProductItemToSavedListPCImpl_qtdlq2_EOImpl
	extends
		weblogic.ejb20.internal.StatelessEJBObject
	implements
		examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC,
		weblogic.utils.PlatformConstants
{
	/**
	 * Runs process on a pooled bean instance, bracketed by the container's preInvoke and
	 * postInvoke.
	 */
	public com.bea.p13n.appflow.common.PipelineSession process(com.bea.p13n.appflow.common.PipelineSession o, java.lang.Object o1)
		throws com.bea.p13n.appflow.exception.PipelineException, java.rmi.RemoteException {
		Throwable __WL_possibleSysEx = null;

		MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl mh =
			(MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl) getEJBHome();

		weblogic.ejb20.interfaces.InvocationWrapper iw;

		try {
			// The shared dummy context handler is tried first. A handler carrying the real
			// arguments o and o1 is built only when the container signals that it needs them.
			iw = super.preInvoke(mh.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch(weblogic.ejb20.internal.NeedRealContextHandlerError ctxHandlerErr) {
			iw = super.preInvoke(mh.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO, new weblogic.ejb20.internal.EJBContextHandler(mh.md_eo_process_com_bea_p13n_appflow_common_PipelineSessionO, new Object[] { o,o1 }));
		}
		weblogic.ejb20.interfaces.WLEnterpriseBean mb = (weblogic.ejb20.interfaces.WLEnterpriseBean)iw.getBean();

		com.bea.p13n.appflow.common.PipelineSession retval = null;
		// The bean's method state is 128 for the length of the call. It is restored in finally, so
		// the earlier state comes back even when process throws.
		int oldMethodState = mb.__WL_getMethodState();
		try {
			mb.__WL_setMethodState(128);
			retval = ( (examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl) mb ).
				process( o,o1
				);
		}
		catch( Throwable __WL_thrown ) {
			// Any throwable is passed to postInvoke, which decides how to report it. In that case
			// retval stays null.
			__WL_possibleSysEx = __WL_thrown;
		}
		finally {
			mb.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke( iw, __WL_possibleSysEx );
			return retval;
		} catch(Exception __WL_possibleAppEx) {
			// Only RemoteException and PipelineException keep their type. Anything else is wrapped
			// in UnexpectedException together with its stack trace text.
			if(__WL_possibleAppEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__WL_possibleAppEx;
			}
			if(__WL_possibleAppEx instanceof com.bea.p13n.appflow.exception.PipelineException) {
				throw (com.bea.p13n.appflow.exception.PipelineException)__WL_possibleAppEx;
			}

			throw new java.rmi.UnexpectedException( "Unexpected exception" +
				" in examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl.process()" + ":" + EOL +
				weblogic.utils.StackTraceUtils.throwable2StackTrace(__WL_possibleAppEx), __WL_possibleAppEx);
		}
	}

	// Standard javax.ejb.EJBObject methods follow
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
		MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl mh =
			(MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl) getEJBHome();

		super.remove(mh.md_eo_remove );
	}
}
