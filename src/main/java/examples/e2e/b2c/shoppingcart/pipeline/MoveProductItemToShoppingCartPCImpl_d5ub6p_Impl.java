/*
 * Bean class that extends the move-to-cart component with the per-instance slots the container
 * reads and writes through WLEnterpriseBean: a busy flag, the EJB context, a bean-managed
 * transaction and a method-state number. Each lifecycle callback stores its own state value while
 * delegating to the superclass, then restores the prior value in a finally block. The number
 * therefore reflects only the callback in progress and is put back even if the superclass throws.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class MoveProductItemToShoppingCartPCImpl_d5ub6p_Impl
  extends MoveProductItemToShoppingCartPCImpl
  implements WLEnterpriseBean {
  /**
   * Written by each callback below and by the EOImpl around process. The values used here are 1,
   * 4, 16, 32 and 64, and the EOImpl uses 128.
   */
  private int __WL_method_state;
  /**
   * Starts false and changes only through __WL_setBusy.
   */
  private boolean __WL_busy = false;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;

  public boolean __WL_isBusy() {
    return __WL_busy;
  }
  public void __WL_setBusy(boolean flag) {
    __WL_busy = flag;
  }

  public Transaction __WL_getBeanManagedTransaction() {
    return __WL_bmtx;
  }
  public void __WL_setBeanManagedTransaction(Transaction
 t) {
    __WL_bmtx = t;
  }
  public EJBContext __WL_getEJBContext() {
    return __WL_EJBContext;
  }
  public void __WL_setEJBContext(EJBContext ctx) {
    __WL_EJBContext = ctx;
  }
  public int __WL_getMethodState() {
    return __WL_method_state;
  }
  public void __WL_setMethodState(int i) {
    __WL_method_state = i;
  }

  public void ejbActivate()
    throws EJBException {
    int origState = __WL_method_state;

    try {
      __WL_method_state = 32;
      super.ejbActivate();
    } finally {
      __WL_method_state = origState;
    }
  }

  public void ejbPassivate()
    throws EJBException {
    int origState = __WL_method_state;

    try {
      __WL_method_state = 64;
      super.ejbPassivate();
    } finally {
      __WL_method_state = origState;
    }
  }

  public void ejbRemove()
    throws EJBException {
    int origState = __WL_method_state;

    try {
      __WL_method_state = 16;
      super.ejbRemove();
    } finally {
      __WL_method_state = origState;
    }
  }

  public void setSessionContext(SessionContext context)
    throws EJBException {
    int origState = __WL_method_state;

    try {
      __WL_method_state = 1;
      super.setSessionContext(context);
    } finally {
      __WL_method_state = origState;
    }
  }

  public void ejbCreate()
    throws CreateException {
    int origState = __WL_method_state;

    try {
      __WL_method_state = 4;
      super.ejbCreate();
    } finally {
      __WL_method_state = origState;
    }
  }
}
