/*
 * Remote object for the purchase manager bean. Each business call borrows a PurchaseManagerRefImpl
 * instance from the container through preInvoke, runs the matching method on it, and hands the
 * outcome to postInvoke. Method descriptors come from the public fields of the home returned by
 * getEJBHome, so that home must be PurchaseManagerRefImpl_k66c38_HomeImpl. Exceptions that surface
 * from postInvoke are rethrown under a declared type or wrapped in UnexpectedException.
 */
package examples.e2e.common.purchase.ref;

import examples.e2e.common.purchase.spi.PurchaseManager;

public final class PurchaseManagerRefImpl_k66c38_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject
   implements PurchaseManager, weblogic.utils.PlatformConstants
{

   public void queuePORequest( examples.e2e.common.PurchaseQuote quote ) 
      throws IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException, java.rmi.RemoteException
   {
      weblogic.ejb20.internal.MethodDescriptor md =
         ((PurchaseManagerRefImpl_k66c38_HomeImpl) getEJBHome()).md_eo_queuePORequest_examples_e2e_common_PurchaseQuote;

      Throwable err = null;

      weblogic.ejb20.interfaces.InvocationWrapper wrapper;
      // Tries the shared DummyContextHandler first; only when the container signals
      // NeedRealContextHandlerError is a real handler built, carrying the call's arguments.
      try {
         wrapper =
            super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch (weblogic.ejb20.internal.NeedRealContextHandlerError c) {
         wrapper =
            super.preInvoke( md,
                             new weblogic.ejb20.internal.EJBContextHandler( md, new Object[] { quote } ));
      }

      // The bean instance obtained here is cast to PurchaseManagerRefImpl below, inside the try,
      // so a bean of the wrong type is captured in err like any other failure.
      weblogic.ejb20.interfaces.WLEnterpriseBean b =
         (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();

      // The previous method state is saved so the finally block can restore it even if the
      // business call throws; 128 is in force only during the call.
      int oldMethodState = b.__WL_getMethodState();
      try {
         b.__WL_setMethodState( 128 );
         ((PurchaseManagerRefImpl)b).queuePORequest( quote );
      }
      catch (Throwable t) { err = t; } 
      finally {
         b.__WL_setMethodState( oldMethodState );
      }

      // Nothing thrown by the bean escapes directly: err goes to postInvoke, which decides what
      // the caller sees. An Error raised by postInvoke is not caught here and passes through
      // unchanged.
      try {
         super.postInvoke(wrapper, err);
      } catch (Exception e) {
         // RemoteException, IllegalArgumentException and ApplicationException are rethrown as they
         // are. Any other exception becomes an UnexpectedException whose message appends the stack
         // trace after EOL and whose cause is the original.
         if( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
         if( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
         if( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.e2e.common.purchase.ref.PurchaseManagerRefImpl.queuePORequest():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }

   /**
    * Same sequence as queuePORequest, using the QPA descriptor with the request as the only
    * context argument.
    */
   public void queueQPA( examples.e2e.common.QPA qpa ) 
      throws IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException, java.rmi.RemoteException
   {
      weblogic.ejb20.internal.MethodDescriptor md =
         ((PurchaseManagerRefImpl_k66c38_HomeImpl) getEJBHome()).md_eo_queueQPA_examples_e2e_common_QPA;

      Throwable err = null;

      weblogic.ejb20.interfaces.InvocationWrapper wrapper;
      try {
         wrapper =
            super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch (weblogic.ejb20.internal.NeedRealContextHandlerError c) {
         wrapper =
            super.preInvoke( md,
                             new weblogic.ejb20.internal.EJBContextHandler( md, new Object[] { qpa } ));
      }

      weblogic.ejb20.interfaces.WLEnterpriseBean b =
         (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();

      int oldMethodState = b.__WL_getMethodState();
      try {
         b.__WL_setMethodState( 128 );
         ((PurchaseManagerRefImpl)b).queueQPA( qpa );
      }
      catch (Throwable t) { err = t; } 
      finally {
         b.__WL_setMethodState( oldMethodState );
      }

      try {
         super.postInvoke(wrapper, err);
      } catch (Exception e) {
         if( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
         if( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
         if( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.e2e.common.purchase.ref.PurchaseManagerRefImpl.queueQPA():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }

   /**
    * Same sequence again; the real context handler receives both order and transactionID, in
    * parameter order.
    */
   public void queueOrder( com.beasys.commerce.ebusiness.order.OrderValue order, java.lang.String transactionID ) 
      throws IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException, java.rmi.RemoteException
   {
      weblogic.ejb20.internal.MethodDescriptor md =
         ((PurchaseManagerRefImpl_k66c38_HomeImpl) getEJBHome()).md_eo_queueOrder_com_beasys_commerce_ebusiness_order_OrderValueS;

      Throwable err = null;

      weblogic.ejb20.interfaces.InvocationWrapper wrapper;
      try {
         wrapper =
            super.preInvoke( md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
      }
      catch (weblogic.ejb20.internal.NeedRealContextHandlerError c) {
         wrapper =
            super.preInvoke( md,
                             new weblogic.ejb20.internal.EJBContextHandler( md, new Object[] { order, transactionID } ));
      }

      weblogic.ejb20.interfaces.WLEnterpriseBean b =
         (weblogic.ejb20.interfaces.WLEnterpriseBean) wrapper.getBean();

      int oldMethodState = b.__WL_getMethodState();
      try {
         b.__WL_setMethodState( 128 );
         ((PurchaseManagerRefImpl)b).queueOrder( order, transactionID );
      }
      catch (Throwable t) { err = t; } 
      finally {
         b.__WL_setMethodState( oldMethodState );
      }

      try {
         super.postInvoke(wrapper, err);
      } catch (Exception e) {
         if( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
         if( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
         if( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.e2e.common.purchase.ref.PurchaseManagerRefImpl.queueOrder():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }


   /**
    * Removal goes through the home's md_eo_remove descriptor instead of the preInvoke sequence.
    */
   public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException
   {
      super.remove(((PurchaseManagerRefImpl_k66c38_HomeImpl) getEJBHome()).md_eo_remove);
   }

   
}
