/*
 * Runs each session-bean lifecycle callback with a numeric method-state code in place, and stores
 * the busy flag, EJB context and bean-managed transaction for the instance. Each callback saves
 * the current state, sets its own code, delegates to the superclass and restores the saved code in
 * a finally block. The restore happens even when the callback throws. The stored fields are only
 * read and written through the plain accessors; nothing in this class checks or acts on them.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

public final class SaveProductItemPCImpl_yhj820_Impl
        extends SaveProductItemPCImpl
        implements weblogic.ejb20.interfaces.WLEnterpriseBean
{

  // Lifecycle callback currently running; each callback restores the previous value when done.
  private int __WL_method_state;
  /**
   * Starts false on a new instance and changes only through __WL_setBusy.
   */
  private boolean __WL_busy = false;
  private javax.ejb.EJBContext __WL_EJBContext;
  /**
   * Holds the transaction last passed to __WL_setBeanManagedTransaction, and is null until then.
   */
  private javax.transaction.Transaction __WL_bmtx;
  public   SaveProductItemPCImpl_yhj820_Impl ()
  {
    super();
  }

  public boolean __WL_isBusy()
  {
    return __WL_busy;
  }

  public void __WL_setBusy(boolean __WL_b)
  {
    this.__WL_busy = __WL_b;
  }

  public javax.transaction.Transaction __WL_getBeanManagedTransaction()
  {
    return __WL_bmtx;
  }

  public void __WL_setBeanManagedTransaction(javax.transaction.Transaction __WL_t)
  {
    __WL_bmtx = __WL_t;
  }

  public javax.ejb.EJBContext __WL_getEJBContext()
  {
    return __WL_EJBContext;
  }

  public void __WL_setEJBContext(javax.ejb.EJBContext __WL_c)
  {
    __WL_EJBContext = __WL_c;
  }

  public int __WL_getMethodState()
  {
    return __WL_method_state;
  }

  public void __WL_setMethodState(int __WL_state)
  {
    __WL_method_state = __WL_state;
  }

  public   void  ejbActivate()
    throws javax.ejb.EJBException
  {
    // Saved before the overwrite so the finally block can put the caller's state back; for
    // example, an untouched field holds 0 before the call and returns to 0 after it.
    int __WL_prev_state = __WL_method_state;
    try
    {
      __WL_method_state = 32;
      super.ejbActivate();
    }
    finally
    {
      // Runs even when super.ejbActivate throws EJBException, so a failed callback never leaves
      // the state at 32.
      __WL_method_state = __WL_prev_state;
    }
  }

  public   void  ejbPassivate()
    throws javax.ejb.EJBException
  {
    int __WL_prev_state = __WL_method_state;
    try
    {
      __WL_method_state = 64;
      super.ejbPassivate();
    }
    finally
    {
      __WL_method_state = __WL_prev_state;
    }
  }

  public   void  ejbRemove()
    throws javax.ejb.EJBException
  {
    int __WL_prev_state = __WL_method_state;
    try
    {
      __WL_method_state = 16;
      super.ejbRemove();
    }
    finally
    {
      __WL_method_state = __WL_prev_state;
    }
  }

  public   void  setSessionContext(javax.ejb.SessionContext sc)
    throws javax.ejb.EJBException
  {
    int __WL_prev_state = __WL_method_state;
    try
    {
      __WL_method_state = 1;
      super.setSessionContext(sc);
    }
    finally
    {
      __WL_method_state = __WL_prev_state;
    }
  }

  public   void  ejbCreate()
    throws javax.ejb.CreateException
  {
    int __WL_prev_state = __WL_method_state;
    try
    {
      __WL_method_state = 4;
      super.ejbCreate();
    }
    finally
    {
      __WL_method_state = __WL_prev_state;
    }
  }

}
