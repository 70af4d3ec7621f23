/*
 * Home for the purchase manager bean. create asks the container base class for a new remote object
 * of type PurchaseManagerRefImpl_k66c38_EOImpl. The public descriptor fields are what that object
 * reads on each call.
 */
package examples.e2e.common.purchase.ref;

import examples.e2e.common.purchase.spi.PurchaseManager;
import examples.e2e.common.purchase.spi.PurchaseManagerHome;

public final class PurchaseManagerRefImpl_k66c38_HomeImpl extends weblogic.ejb20.internal.StatelessEJBHome 
   implements PurchaseManagerHome, weblogic.utils.PlatformConstants
{
   public weblogic.ejb20.internal.MethodDescriptor md_eo_queuePORequest_examples_e2e_common_PurchaseQuote;
   public weblogic.ejb20.internal.MethodDescriptor md_eo_queueQPA_examples_e2e_common_QPA;
   public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
   private static java.lang.reflect.Method mth_ejbCreate;
   private static java.lang.reflect.Method mth_postejbCreate;
   public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
   public weblogic.ejb20.internal.MethodDescriptor md_eo_queueOrder_com_beasys_commerce_ebusiness_order_OrderValueS;
   public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;

   static {
      try {
         // Resolved once when the class loads; if PurchaseManagerRefImpl has no public ejbCreate,
         // loading this class fails with an AssertionError.
         mth_ejbCreate = PurchaseManagerRefImpl.class.getMethod("ejbCreate", new Class[] { } );
      } 
      catch (Exception e) { 
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your" +
            " classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      } 
   }

   public PurchaseManagerRefImpl_k66c38_HomeImpl() 
   {
      super( PurchaseManagerRefImpl_k66c38_EOImpl.class);
   }


   public PurchaseManager create() throws javax.ejb.CreateException, java.rmi.RemoteException
   {
      try {
         // A CreateException from the bean's ejbCreate, such as the missing-server-MBean case,
         // reaches the caller unchanged, as does a RemoteException. Any other exception is reduced
         // to a CreateException carrying its toString text.
         return (PurchaseManager) super.create(md_ejbCreate);
      }
      catch (Exception e) {
         if( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
         if( e instanceof javax.ejb.CreateException ) throw (javax.ejb.CreateException) e;
         throw new javax.ejb.CreateException( "Error while creating bean: " + e.toString() );
      }
   }


   /**
    * Removal by primary key and removal by handle use separate descriptors.
    */
   public void remove(Object key) 
      throws java.rmi.RemoteException, javax.ejb.RemoveException

   {
      super.remove(md_ejbRemove_O, key);
   }

   public void remove(javax.ejb.Handle handle) 
      throws java.rmi.RemoteException, javax.ejb.RemoveException

   {
      super.remove(md_ejbRemove_javax_ejb_Handle, handle);
   }
}
