/*
 * Bean class for the saved-list deletion step that adds fields for the busy flag, bean-managed
 * transaction, EJB context and method state, each with a getter and setter. Each lifecycle
 * callback sets its own state code while it runs. The previous code is restored afterwards, even
 * when the superclass call throws.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class DeleteProductItemFromSavedListPCImpl_wpw6rz_Impl extends DeleteProductItemFromSavedListPCImpl implements WLEnterpriseBean {

	private boolean __WL_busy = false;
	public boolean __WL_isBusy() { return __WL_busy;}
	public void __WL_setBusy(boolean _b) { __WL_busy = _b;}

	private Transaction __WL_bmtx;
	public Transaction __WL_getBeanManagedTransaction() { return __WL_bmtx; }
	public void __WL_setBeanManagedTransaction(Transaction t) { __WL_bmtx = t; }

	private EJBContext __WL_EJBContext;
	public EJBContext __WL_getEJBContext() { return __WL_EJBContext; }
	public void __WL_setEJBContext(EJBContext c) { __WL_EJBContext = c; }

	/**
	 * The codes used here are 1 for setSessionContext, 4 for ejbCreate, 16 for ejbRemove, 32 for
	 * ejbActivate and 64 for ejbPassivate; the remote object sets 128 around process.
	 */
	private int __WL_method_state;
	public int __WL_getMethodState() { return __WL_method_state; }
	public void __WL_setMethodState(int s) { __WL_method_state = s; }
	public void ejbActivate() throws EJBException {
		int old = __WL_method_state;
		try {
			__WL_method_state = 32;
			super.ejbActivate();
		}
		finally {
			__WL_method_state = old;
		}
	}
	public void ejbPassivate() throws EJBException {
		int old = __WL_method_state;
		try {
			__WL_method_state = 64;
			super.ejbPassivate();
		}
		finally {
			__WL_method_state = old;
		}
	}
	public void ejbRemove() throws EJBException {
		int old = __WL_method_state;
		try {
			__WL_method_state = 16;
			super.ejbRemove();
		}
		finally {
			__WL_method_state = old;
		}
	}
	public void setSessionContext(SessionContext arg0) throws EJBException {
		int old = __WL_method_state;
		try {
			__WL_method_state = 1;
			super.setSessionContext(arg0);
		}
		finally {
			__WL_method_state = old;
		}
	}
	public void ejbCreate() throws CreateException {
		int old = __WL_method_state;
		try {
			__WL_method_state = 4;
			super.ejbCreate();
		}
		finally {
			__WL_method_state = old;
		}
	}
}
