/*
 * Subclasses the bean so the container can keep per-instance bookkeeping on it: a busy flag, the
 * EJB context, a bean-managed transaction and a method-state number, each read and written through
 * an accessor pair. Each lifecycle callback sets the method state to its own value, calls the
 * bean's version and restores the previous value in a finally block. The EJB object uses the same
 * pattern around process.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

/**
 * An extension of RefreshSavedListPCImpl (the class 
 * that implements the EnterpriseBean) that tracks the container's method state
 */
public final class RefreshSavedListPCImpl_3ydobt_Impl
    extends examples.e2e.b2c.shoppingcart.pipeline.RefreshSavedListPCImpl
    implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
    private int __WL_method_state;
    /**
     * Starts as false, so a new instance reads as not busy until the container sets the flag.
     */
    private boolean __WL_busy = false;
    private javax.ejb.EJBContext __WL_EJBContext;
    // B E A N M A N A G E D
    private javax.transaction.Transaction __WL_bmtx;

    public boolean __WL_isBusy() {
	return __WL_busy;
    }
    public void __WL_setBusy(boolean x) {
	__WL_busy = x;
    }
    public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
	return __WL_bmtx;
    }
    public void __WL_setBeanManagedTransaction(javax.transaction.Transaction x) {
	__WL_bmtx = x;
    }

    public javax.ejb.EJBContext __WL_getEJBContext() {
	return __WL_EJBContext;
    }
    public void __WL_setEJBContext(javax.ejb.EJBContext x) {
	__WL_EJBContext = x;
    }

    /**
     * The EJB object reads this value before a business call and writes it back afterwards.
     */
    public int __WL_getMethodState() {
	return __WL_method_state;
    }
    public void __WL_setMethodState(int state) {
	__WL_method_state = state;
    }

    public void ejbActivate()
	throws javax.ejb.EJBException
    {
	// The earlier state is saved first so that it is restored even when the superclass call
	// throws. Without the finally, the instance would stay in the activate state after a failure.
	int oldState = __WL_method_state;
	try {
	    // activate state
	    __WL_method_state = 
		32;
	    super.ejbActivate( );
	}
	finally {
	    __WL_method_state = oldState;
	}
    }
        
    public void ejbPassivate()
	throws javax.ejb.EJBException
    {
	int oldState = __WL_method_state;
	try {
	    // passivate state
	    __WL_method_state = 
		64;
	    super.ejbPassivate( );
	}
	finally {
	    __WL_method_state = oldState;
	}
    }
        
    public void ejbRemove()
	throws javax.ejb.EJBException
    {
	int oldState = __WL_method_state;
	try {
	    // remove state
	    __WL_method_state = 
		16;
	    super.ejbRemove( );
	}
	finally {
	    __WL_method_state = oldState;
	}
    }
        
    public void setSessionContext(javax.ejb.SessionContext  ctx)
	throws javax.ejb.EJBException
    {
	int oldState = __WL_method_state;
	try {
	    // set-context state
	    __WL_method_state = 1;
	    super.setSessionContext( ctx);
	}
	finally {
	    __WL_method_state = oldState;
	}
    }
        
    public void ejbCreate()
	throws javax.ejb.CreateException
    {
	int oldState = __WL_method_state;
	try {
	    // create state
	    __WL_method_state = 4;
	    super.ejbCreate( );
	}
	finally {
	    __WL_method_state = oldState;
	}
    }
        
}
