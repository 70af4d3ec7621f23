/*
 * Wraps the parent bean's five lifecycle callbacks so that a method-state code is recorded while
 * each one runs, and the earlier code is put back afterwards. The class also holds a busy flag, an
 * EJB context and a bean-managed transaction. These are reached only through the plain getters and
 * setters that WLEnterpriseBean requires, and this class never sets them on its own.
 */
package examples.e2e.common.purchase.ref;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class PurchaseManagerRefImpl_k66c38_Impl extends PurchaseManagerRefImpl implements WLEnterpriseBean
{
   /**
    * Starts at 0 and changes only through __WL_setMethodState. Each wrapper below uses a different
    * single-bit code: 0x1, 0x4, 0x10, 0x20 or 0x40.
    */
   private int __WL_method_state;

   private boolean __WL_busy = false;
   private EJBContext __WL_EJBContext;
   private Transaction __WL_bmtx;

   public boolean __WL_isBusy()
   {
      return __WL_busy;
   }

   public void __WL_setBusy(boolean __WL_busy)
   {
      this.__WL_busy = __WL_busy;
   }

   public Transaction __WL_getBeanManagedTransaction()
   {
      return __WL_bmtx;
   }

   public void __WL_setBeanManagedTransaction(Transaction tx)
   {
      this.__WL_bmtx = tx;
   }

   public EJBContext __WL_getEJBContext()
   {
      return this.__WL_EJBContext;
   }

   public void __WL_setEJBContext(EJBContext ctx)
   {
      this.__WL_EJBContext = ctx;
   }

   public int __WL_getMethodState()
   {
      return __WL_method_state;
   }

   public void __WL_setMethodState(int _WL_methodState)
   {
      this.__WL_method_state = _WL_methodState;
   }

   public void ejbActivate()
   {
      // Saving the current code first means that if the parent callback enters another wrapper,
      // that inner call restores 0x20 on exit rather than whatever came before.
      int __WL_oldState = __WL_getMethodState();

      try
      {
         __WL_setMethodState(0x20);
         super.ejbActivate();
      }
      finally
      {
         // Restoring in finally puts the saved code back even when the parent callback throws, and
         // any exception still propagates.
         __WL_setMethodState(__WL_oldState);
      }
   }

   public void ejbPassivate()
   {
      int __WL_oldState = __WL_getMethodState();

      try
      {
         __WL_setMethodState(0x40);
         super.ejbPassivate();
      }
      finally
      {
         __WL_setMethodState(__WL_oldState);
      }
   }

   public void ejbRemove()
   {
      int __WL_oldState = __WL_getMethodState();

      try
      {
         __WL_setMethodState(0x10);
         super.ejbRemove();
      }
      finally
      {
         __WL_setMethodState(__WL_oldState);
      }
   }

   public void setSessionContext(SessionContext __WL_p1)
   {
      int __WL_oldState = __WL_getMethodState();

      try
      {
         __WL_setMethodState(0x1);
         super.setSessionContext(__WL_p1);
      }
      finally
      {
         __WL_setMethodState(__WL_oldState);
      }
   }

   public void ejbCreate()
      throws CreateException
   {
      // A CreateException from super.ejbCreate passes through unchanged, after the finally block
      // has already restored the saved code.
      int __WL_oldState = __WL_getMethodState();

      try
      {
         __WL_setMethodState(0x4);
         super.ejbCreate();
      }
      finally
      {
         __WL_setMethodState(__WL_oldState);
      }
   }

}
