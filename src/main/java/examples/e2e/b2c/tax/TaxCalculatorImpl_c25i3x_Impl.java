/*
 * Extends TaxCalculatorImpl with the per-instance state that the container reads and writes
 * through WLEnterpriseBean: a busy flag, the EJB context, a bean-managed transaction and a
 * method-state value. Each lifecycle callback sets its own state value around the inherited call
 * and restores the previous value in a finally block, the same pattern EOImpl uses with 128 around
 * business methods. The values used are 1, 4, 16, 32, 64 and 128, each a distinct power of two.
 */
package examples.e2e.b2c.tax;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class TaxCalculatorImpl_c25i3x_Impl extends TaxCalculatorImpl implements WLEnterpriseBean
{

    /**
     * Starts at 0 until a callback or the EJB object sets it, and is read and written by EOImpl
     * around business calls.
     */
    private int __WL_method_state;
    private boolean __WL_busy = false;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx;

    public boolean __WL_isBusy()
    {
        return __WL_busy;
    }

    public void __WL_setBusy(boolean __WL_state)
    {
        __WL_busy = __WL_state;
    }

    public Transaction __WL_getBeanManagedTransaction()
    {
        return __WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(Transaction __WL_tx)
    {
        __WL_bmtx = __WL_tx;
    }

    public EJBContext __WL_getEJBContext()
    {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(EJBContext __WL_ctx)
    {
        __WL_EJBContext = __WL_ctx;
    }

    public int __WL_getMethodState()
    {
        return __WL_method_state;
    }

    public void __WL_setMethodState(int __WL_state)
    {
        __WL_method_state = __WL_state;
    }

    /**
     * Restoring in finally keeps the earlier state even when super.ejbActivate throws
     * EJBException, and the callbacks below follow the same shape with their own values.
     */
    public void ejbActivate() throws EJBException
    {
        int __WL_old_method_state = __WL_method_state;
        try
        {
            __WL_method_state = 32;
            super.ejbActivate();
        }
        finally
        {
            __WL_method_state = __WL_old_method_state;
        }
    }

    public void ejbPassivate() throws EJBException
    {
        int __WL_old_method_state = __WL_method_state;
        try
        {
            __WL_method_state = 64;
            super.ejbPassivate();
        }
        finally
        {
            __WL_method_state = __WL_old_method_state;
        }
    }

    public void ejbRemove() throws EJBException
    {
        int __WL_old_method_state = __WL_method_state;
        try
        {
            __WL_method_state = 16;
            super.ejbRemove();
        }
        finally
        {
            __WL_method_state = __WL_old_method_state;
        }
    }

    /**
     * Uses state 1 while the inherited setSessionContext runs.
     */
    public void setSessionContext(SessionContext sessionContext) throws EJBException
    {
        int __WL_old_method_state = __WL_method_state;
        try
        {
            __WL_method_state = 1;
            super.setSessionContext(sessionContext);
        }
        finally
        {
            __WL_method_state = __WL_old_method_state;
        }
    }

    /**
     * Uses state 4 during the inherited ejbCreate, which is the method the home resolves and
     * passes to create.
     */
    public void ejbCreate() throws CreateException, EJBException
    {
        int __WL_old_method_state = __WL_method_state;
        try
        {
            __WL_method_state = 4;
            super.ejbCreate();
        }
        finally
        {
            __WL_method_state = __WL_old_method_state;
        }
    }

}
