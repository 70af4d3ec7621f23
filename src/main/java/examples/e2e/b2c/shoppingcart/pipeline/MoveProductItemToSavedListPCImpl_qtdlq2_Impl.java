package examples.e2e.b2c.shoppingcart.pipeline;

/**
 * This class is the wrapper around the bean that you wrote.  All
 * calls made to the bean will go through this class.
 * 
 * This class simply captures method calls (called by the EJB
 * Container) and forwards them to your bean implementation
 * class, which is examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl.
 * Your home interface is examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCHome,
 * and you remove interface is examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPC.
 */

public final class MoveProductItemToSavedListPCImpl_qtdlq2_Impl extends examples.e2e.b2c.shoppingcart.pipeline.MoveProductItemToSavedListPCImpl implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
	/**
	 * Holds the code of the callback now running: 1 setSessionContext, 4 ejbCreate, 16 ejbRemove,
	 * 32 ejbActivate, 64 ejbPassivate, and 128 for process, set from the EO. Each value is a
	 * distinct bit.
	 */
	private int __WL_method_state;
    /**
     * Set and cleared by the container through __WL_setBusy. This class never changes it on its
     * own.
     */
    private boolean __WL_busy = false;
    private javax.ejb.EJBContext __WL_EJBContext;
    private javax.transaction.Transaction __WL_bmtx;
    /**
     * For internal use only!  This flag is set by the container.
     */
	public boolean __WL_isBusy()
	{
		return __WL_busy;
	}
	public void __WL_setBusy(boolean busy)
	{
		this.__WL_busy = busy;
	}
	public javax.transaction.Transaction __WL_getBeanManagedTransaction()
	{
		return this.__WL_bmtx;
	}
	public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx)
	{
		this.__WL_bmtx = tx;
	}
	public javax.ejb.EJBContext __WL_getEJBContext()
	{
		return this.__WL_EJBContext;
	}
	public void __WL_setEJBContext(javax.ejb.EJBContext ctx)
	{
		this.__WL_EJBContext = ctx;
	}

	/**
	 * Our constructor, which does nothing but calls our superclass'
	 * constructor.
	 */
	public MoveProductItemToSavedListPCImpl_qtdlq2_Impl()
	{
		super();
	}

	public int __WL_getMethodState()
	{
		return this.__WL_method_state;
	}

	public void __WL_setMethodState(int __WL_state)
	{
		this.__WL_method_state = __WL_state;
	}

	// Container Callback methods follow
	// Container Callback method #1 of 4
	public void ejbActivate()
		throws javax.ejb.EJBException
	{
		// Every callback saves the previous state and restores it in finally, so a callback that
		// throws or is nested does not leave its own code behind.
		int __WL_old_method_state = this.__WL_method_state;
		try {
			this.__WL_method_state = 32;
		super.ejbActivate();
		}
		finally {
			this.__WL_method_state = __WL_old_method_state;
		}
	}

	// Container Callback method #2 of 4
	public void ejbPassivate()
		throws javax.ejb.EJBException
	{
		int __WL_old_method_state = this.__WL_method_state;
		try {
			this.__WL_method_state = 64;
		super.ejbPassivate();
		}
		finally {
			this.__WL_method_state = __WL_old_method_state;
		}
	}

	// Container Callback method #3 of 4
	public void ejbRemove()
		throws javax.ejb.EJBException
	{
		int __WL_old_method_state = this.__WL_method_state;
		try {
			this.__WL_method_state = 16;
		super.ejbRemove();
		}
		finally {
			this.__WL_method_state = __WL_old_method_state;
		}
	}

	// Container Callback method #4 of 4
	public void setSessionContext( javax.ejb.SessionContext __WL_p1 )
		throws javax.ejb.EJBException
	{
		int __WL_old_method_state = this.__WL_method_state;
		try {
			this.__WL_method_state = 1;
		super.setSessionContext(__WL_p1);
		}
		finally {
			this.__WL_method_state = __WL_old_method_state;
		}
	}

	// _create methods follow
	public void ejbCreate()
		throws javax.ejb.CreateException
	{
		int __WL_old_method_state = this.__WL_method_state;
		try {
			this.__WL_method_state = 4;
		super.ejbCreate();
		}
		finally {
			this.__WL_method_state = __WL_old_method_state;
		}
	}
}
