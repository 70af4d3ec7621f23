/*
 * Bean subclass that adds the state the container keeps per instance: a busy flag, the EJB
 * context, a bean-managed transaction and a method-state int, each with a plain getter and setter.
 * The remote object uses the method-state accessors around business calls. Each lifecycle callback
 * saves the current method state, sets a fixed value (1, 4, 16, 32 or 64) and calls the parent. It
 * restores the saved value in finally, so the state is correct even when the parent throws.
 */
package examples.e2e.common.inventory.ref;

public final class InventoryProviderRefImpl_pvdtbn_Impl
	extends examples.e2e.common.inventory.ref.InventoryProviderRefImpl
	implements weblogic.ejb20.interfaces.WLEnterpriseBean
{
	// Constructor
	public InventoryProviderRefImpl_pvdtbn_Impl()
    {
    	super();
    }

	// Standard generated methods

	private int __WL_method_state;
	/**
	 * A new instance starts not busy.
	 */
	private boolean __WL_busy = false;
    private javax.ejb.EJBContext __WL_EJBContext;
    private javax.transaction.Transaction __WL_bmtx;

	public boolean __WL_isBusy()
	{
	    return __WL_busy;
	}

	public void __WL_setBusy(boolean isbusy)
	{
	    __WL_busy = isbusy;
	}

        public javax.transaction.Transaction  __WL_getBeanManagedTransaction()
        {
            return __WL_bmtx;
        }

        public void __WL_setBeanManagedTransaction(javax.transaction.Transaction transaction)
        {
            __WL_bmtx = transaction;
        }

        public javax.ejb.EJBContext __WL_getEJBContext()
        {
		return __WL_EJBContext;
	}

	public void __WL_setEJBContext(javax.ejb.EJBContext context)
	{
		__WL_EJBContext = context;
	}

	public int __WL_getMethodState()
	{
		return __WL_method_state;
	}

	public void __WL_setMethodState(int methodState)
	{
		__WL_method_state = methodState;
	}

    public void ejbActivate()
	{
		int oldState = __WL_method_state;
		try
		{
			// The saved value is restored even if the parent's ejbActivate throws.
			__WL_method_state = 32;
			super.ejbActivate();
		}
		finally
		{
			__WL_method_state = oldState;
		}
	}

	public void ejbPassivate()
	{
		int oldState = __WL_method_state;
		try
		{
			__WL_method_state = 64;
			super.ejbPassivate();
		}
		finally
		{
			__WL_method_state = oldState;
		}
	}

	public void ejbRemove()
	{
		int oldState = __WL_method_state;
		try
		{
			__WL_method_state = 16;
			super.ejbRemove();
		}
		finally
		{
			__WL_method_state = oldState;
		}
	}

        public void setSessionContext(javax.ejb.SessionContext ctx0)
	{
		int oldState = __WL_method_state;
		try
		{
			__WL_method_state = 1;
			// The context is passed unchanged to the parent, and the method state is restored
			// afterwards.
			super.setSessionContext(ctx0);
		}
		finally
		{
			__WL_method_state = oldState;
		}
	}

        public void ejbCreate()
                throws javax.ejb.CreateException
	{
		int oldState = __WL_method_state;
		try
		{
			__WL_method_state = 4;
			// A CreateException from the parent still propagates, but only after the finally block
			// has restored the method state.
			super.ejbCreate();
		}
		finally
		{
			__WL_method_state = oldState;
		}
	}

}
