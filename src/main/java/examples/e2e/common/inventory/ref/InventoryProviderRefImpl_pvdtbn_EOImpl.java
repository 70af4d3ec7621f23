/*
 * Remote object for the inventory provider bean, which routes each business call through the
 * container superclass. Each business method reads its method descriptor from the home object at
 * call time, so those public fields on the home must be set before the first call. preInvoke
 * returns a wrapper that holds the bean, and the call runs on that bean. The wrapper and any
 * caught throwable then always go to postInvoke before the result is returned. The three business
 * methods follow the same steps and differ only in descriptor, argument and result type.
 */
package examples.e2e.common.inventory.ref;

import java.rmi.UnexpectedException;

import weblogic.utils.StackTraceUtils;

/**
 * Enterprise Object (remote reference) for the InventoryProvider
 * Session Ejb.
 * 
 */
public final class InventoryProviderRefImpl_pvdtbn_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject
         implements examples.e2e.common.inventory.spi.InventoryProvider, weblogic.utils.PlatformConstants
{
    // Constructor
    public InventoryProviderRefImpl_pvdtbn_EOImpl () 
    {
        super();
    }

    // Business methods

    public int checkInventory(java.lang.String productId)
            throws java.rmi.RemoteException, java.lang.IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException

    {

        // Stays null when the bean call succeeds, so postInvoke is told there was no failure.
        java.lang.Throwable __WL_oops = null;
        // The descriptor is fetched from the home on every call instead of being cached here.
        weblogic.ejb20.internal.MethodDescriptor __WL_md =
            ((InventoryProviderRefImpl_pvdtbn_HomeImpl) this.getEJBHome()).md_eo_checkInventory_S;
        weblogic.ejb20.interfaces.InvocationWrapper __WL_wrap;

        // Retry with a real context handler when the container requires one
        try {
                // The shared dummy handler avoids building an argument array on the common path.
                __WL_wrap = super.preInvoke( __WL_md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
        } catch( weblogic.ejb20.internal.NeedRealContextHandlerError nrche ) {
                // The real handler gets the descriptor plus the call arguments as an Object array,
                // so a null productId becomes a null element rather than an error here.
                __WL_wrap = super.preInvoke( __WL_md, 
                        new weblogic.ejb20.internal.EJBContextHandler( __WL_md, new Object[] {
                            productId                                } ) );
        }

        // If preInvoke throws anything other than NeedRealContextHandlerError, the method exits
        // before this point, and neither the bean nor postInvoke is reached.
        weblogic.ejb20.interfaces.WLEnterpriseBean __WL_bean =
                (weblogic.ejb20.interfaces.WLEnterpriseBean) __WL_wrap.getBean();
        // This 0 is what the caller receives if the bean call failed but postInvoke then completes
        // without throwing.
        int __WL_retVal=0;

        // Any failure of the bean is handed to postInvoke
        int __WL_oldState = __WL_bean.__WL_getMethodState();
        try {
                // The state is 128 only while the bean method runs. The finally block restores the
                // saved value even if the bean throws, which mirrors how the bean's own lifecycle
                // callbacks save and restore the same field.
                __WL_bean.__WL_setMethodState(128);
                        // The bean from the wrapper must be an InventoryProviderRefImpl, or this
                        // cast throws ClassCastException, which is caught below and passed to
                        // postInvoke.
                        __WL_retVal = ((examples.e2e.common.inventory.ref.InventoryProviderRefImpl) __WL_bean).checkInventory(productId);
        } catch( java.lang.Throwable th ) {
                // Catching Throwable means Errors from the bean also go to postInvoke instead of
                // escaping directly.
                __WL_oops = th;
        } finally {
                __WL_bean.__WL_setMethodState(__WL_oldState);
        }

        try {
            // postInvoke runs on both success and failure, and any exception it throws replaces
            // the normal return.
            super.postInvoke(__WL_wrap, __WL_oops);
            return __WL_retVal;
            	} catch(java.lang.Exception e) {
            		// Only Exceptions are caught here, so an Error thrown by postInvoke propagates
            		// untouched. The three declared types are rethrown unchanged.
            		if ( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
            		if ( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
            		if ( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
            		// Any other Exception, such as an undeclared checked exception, is wrapped
            		// with the method name and its stack trace text, and the original is kept as
            		// the cause.
            		throw new UnexpectedException("Unexpected exception in examples.e2e.common.inventory.ref.InventoryProviderRefImpl.checkInventory():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }

        }

    /**
     * Same steps as checkInventory, using the part-inventory descriptor.
     */
    public java.util.List getProductPartInventory(java.lang.String productId)
            throws java.rmi.RemoteException, java.lang.IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException

    {

        java.lang.Throwable __WL_oops = null;
        weblogic.ejb20.internal.MethodDescriptor __WL_md =
            ((InventoryProviderRefImpl_pvdtbn_HomeImpl) this.getEJBHome()).md_eo_getProductPartInventory_S;
        weblogic.ejb20.interfaces.InvocationWrapper __WL_wrap;

        // Retry with a real context handler when the container requires one
        try {
                __WL_wrap = super.preInvoke( __WL_md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
        } catch( weblogic.ejb20.internal.NeedRealContextHandlerError nrche ) {
                __WL_wrap = super.preInvoke( __WL_md, 
                        new weblogic.ejb20.internal.EJBContextHandler( __WL_md, new Object[] {
                            productId                                } ) );
        }

        weblogic.ejb20.interfaces.WLEnterpriseBean __WL_bean =
                (weblogic.ejb20.interfaces.WLEnterpriseBean) __WL_wrap.getBean();
        // Null is returned if the bean failed but postInvoke did not throw.
        java.util.List __WL_retVal=null;

        // Any failure of the bean is handed to postInvoke
        int __WL_oldState = __WL_bean.__WL_getMethodState();
        try {
                __WL_bean.__WL_setMethodState(128);
                        __WL_retVal = ((examples.e2e.common.inventory.ref.InventoryProviderRefImpl) __WL_bean).getProductPartInventory(productId);
        } catch( java.lang.Throwable th ) {
                __WL_oops = th;
        } finally {
                __WL_bean.__WL_setMethodState(__WL_oldState);
        }

        try {
            super.postInvoke(__WL_wrap, __WL_oops);
            return __WL_retVal;
            	} catch(java.lang.Exception e) {
            		if ( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
            		if ( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
            		if ( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
            		throw new UnexpectedException("Unexpected exception in examples.e2e.common.inventory.ref.InventoryProviderRefImpl.getProductPartInventory():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }

        }

    /**
     * Same steps again, but the whole list of ids is passed as one argument.
     */
    public java.util.List getProductInventory(java.util.List productIds)
            throws java.rmi.RemoteException, java.lang.IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException

    {

        java.lang.Throwable __WL_oops = null;
        weblogic.ejb20.internal.MethodDescriptor __WL_md =
            ((InventoryProviderRefImpl_pvdtbn_HomeImpl) this.getEJBHome()).md_eo_getProductInventory_java_util_List;
        weblogic.ejb20.interfaces.InvocationWrapper __WL_wrap;

        // Retry with a real context handler when the container requires one
        try {
                __WL_wrap = super.preInvoke( __WL_md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE );
        } catch( weblogic.ejb20.internal.NeedRealContextHandlerError nrche ) {
                // The list is a single element of the argument array, not spread into separate
                // elements.
                __WL_wrap = super.preInvoke( __WL_md, 
                        new weblogic.ejb20.internal.EJBContextHandler( __WL_md, new Object[] {
                            productIds                                } ) );
        }

        weblogic.ejb20.interfaces.WLEnterpriseBean __WL_bean =
                (weblogic.ejb20.interfaces.WLEnterpriseBean) __WL_wrap.getBean();
        java.util.List __WL_retVal=null;

        // Any failure of the bean is handed to postInvoke
        int __WL_oldState = __WL_bean.__WL_getMethodState();
        try {
                __WL_bean.__WL_setMethodState(128);
                        __WL_retVal = ((examples.e2e.common.inventory.ref.InventoryProviderRefImpl) __WL_bean).getProductInventory(productIds);
        } catch( java.lang.Throwable th ) {
                __WL_oops = th;
        } finally {
                __WL_bean.__WL_setMethodState(__WL_oldState);
        }

        try {
            super.postInvoke(__WL_wrap, __WL_oops);
            return __WL_retVal;
            	} catch(java.lang.Exception e) {
            		if ( e instanceof java.rmi.RemoteException ) throw (java.rmi.RemoteException) e;
            		if ( e instanceof java.lang.IllegalArgumentException ) throw (java.lang.IllegalArgumentException) e;
            		if ( e instanceof com.bea.p13n.exceptions.ApplicationException ) throw (com.bea.p13n.exceptions.ApplicationException) e;
            		throw new UnexpectedException("Unexpected exception in examples.e2e.common.inventory.ref.InventoryProviderRefImpl.getProductInventory():" + weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }

        }

    // So that Clients can destroy me (stateless)...
    public void remove()  throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
        // Removal goes through the superclass with the home's remove descriptor, so that field
        // must also be set on the home.
        super.remove(((InventoryProviderRefImpl_pvdtbn_HomeImpl) this.getEJBHome()).md_eo_remove);
    }


}
