/*
 * Forwards each remote call on the tax calculator to the pooled bean instance, always in the same
 * order. The method's descriptor is read from the home, preInvoke returns a wrapper holding the
 * bean, the bean's method state is set for the call and then restored, the matching
 * TaxCalculatorImpl method runs, and any Throwable is passed to postInvoke. The three business
 * methods differ only in descriptor, arguments and target. Exceptions thrown by postInvoke are
 * rethrown as a declared type or wrapped in UnexpectedException, while remove hands the home's
 * remove descriptor to the superclass.
 */
package examples.e2e.b2c.tax;

import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.ebusiness.tax.TaxException;
import com.beasys.commerce.ebusiness.tax.TaxLineList;
import com.beasys.commerce.ebusiness.tax.TaxParameters;
import com.beasys.commerce.ebusiness.tax.TaxResult;
import com.beasys.commerce.foundation.exception.SystemException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.WLEnterpriseBean;
import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatefulEJBObject_Activatable;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class TaxCalculatorImpl_c25i3x_EOImpl extends StatefulEJBObject_Activatable implements TaxCalculator, PlatformConstants
{

    public Price calculateTotalTax(TaxParameters parameters, Price price) throws RemoteException, SystemException, TaxException
    {
        InvocationWrapper __WL_invocationWrapper = null;
        // The cast requires getEJBHome to return this bean's home class, whose public descriptor
        // fields are read on every call.
        MethodDescriptor __WL_md = ((TaxCalculatorImpl_c25i3x_HomeImpl) getEJBHome()).md_eo_calculateTotalTax_com_beasys_commerce_ebusiness_tax_TaxParameterscom_beasys_commerce_axiom_units_Price;
        try
        {
            // The shared dummy handler is tried first, so an argument array and a real handler are
            // allocated only when preInvoke throws NeedRealContextHandlerError.
            __WL_invocationWrapper = super.preInvoke(__WL_md, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError __WL_this)
        {
            // The array holds the arguments in parameter order, here parameters then price.
            __WL_invocationWrapper = super.preInvoke(__WL_md, new EJBContextHandler(__WL_md, new java.lang.Object[]{parameters, price}));
        }
        WLEnterpriseBean __WL_bean = (WLEnterpriseBean) __WL_invocationWrapper.getBean();
        Price __WL_retVal = null;
        // The previous state is saved so that the finally block can put it back even when the bean
        // throws.
        int __WL_old_method_state = __WL_bean.__WL_getMethodState();
        Throwable __WL_e = null;
        try
        {
            // State 128 holds only during the delegated call, while the lifecycle callbacks in the
            // bean subclass use 1, 4, 16, 32 and 64.
            __WL_bean.__WL_setMethodState(128);
            // The cast requires the wrapped bean to be a TaxCalculatorImpl, and catching Throwable
            // means errors from the bean are also captured here instead of propagating.
            __WL_retVal = ((TaxCalculatorImpl) __WL_bean).calculateTotalTax(parameters, price);
        }
        catch (Throwable __WL_ex)
        {
            __WL_e = __WL_ex;
        }
        finally
        {
            __WL_bean.__WL_setMethodState(__WL_old_method_state);
        }
        try
        {
            // postInvoke always runs, with __WL_e null on success or holding whatever the bean
            // threw, so the bean's failure reaches the caller only through what postInvoke throws.
            super.postInvoke(__WL_invocationWrapper, __WL_e);
        }
        catch (Exception __WL_ex1)
        {
            // RemoteException, SystemException and TaxException are checked in that order and pass
            // through unchanged, while anything else, such as a RuntimeException, is wrapped with
            // its stack trace appended to the message.
            if (__WL_ex1 instanceof RemoteException) throw (RemoteException) __WL_ex1;
            else if (__WL_ex1 instanceof SystemException) throw (SystemException) __WL_ex1;
            else if (__WL_ex1 instanceof TaxException) throw (TaxException) __WL_ex1;
            else
                throw new UnexpectedException("Unexpected exception in examples.e2e.b2c.tax.TaxCalculatorImpl.calculateTotalTax():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__WL_ex1), __WL_ex1);
        }
        // Returns null when the bean threw but postInvoke returned normally.
        return __WL_retVal;
    }

    /**
     * Follows the same sequence as calculateTotalTax, and a real context handler receives only the
     * address argument.
     */
    public Address[] getAlternateAddresses(Address address) throws RemoteException, SystemException, TaxException
    {
        InvocationWrapper __WL_invocationWrapper = null;
        MethodDescriptor __WL_md = ((TaxCalculatorImpl_c25i3x_HomeImpl) getEJBHome()).md_eo_getAlternateAddresses_com_beasys_commerce_axiom_contact_Address;
        try
        {
            __WL_invocationWrapper = super.preInvoke(__WL_md, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError __WL_this)
        {
            __WL_invocationWrapper = super.preInvoke(__WL_md, new EJBContextHandler(__WL_md, new java.lang.Object[]{address}));
        }
        WLEnterpriseBean __WL_bean = (WLEnterpriseBean) __WL_invocationWrapper.getBean();
        Address[] __WL_retVal = null;
        int __WL_old_method_state = __WL_bean.__WL_getMethodState();
        Throwable __WL_e = null;
        try
        {
            __WL_bean.__WL_setMethodState(128);
            __WL_retVal = ((TaxCalculatorImpl) __WL_bean).getAlternateAddresses(address);
        }
        catch (Throwable __WL_ex)
        {
            __WL_e = __WL_ex;
        }
        finally
        {
            __WL_bean.__WL_setMethodState(__WL_old_method_state);
        }
        try
        {
            super.postInvoke(__WL_invocationWrapper, __WL_e);
        }
        catch (Exception __WL_ex1)
        {
            if (__WL_ex1 instanceof RemoteException) throw (RemoteException) __WL_ex1;
            else if (__WL_ex1 instanceof SystemException) throw (SystemException) __WL_ex1;
            else if (__WL_ex1 instanceof TaxException) throw (TaxException) __WL_ex1;
            else
                throw new UnexpectedException("Unexpected exception in examples.e2e.b2c.tax.TaxCalculatorImpl.getAlternateAddresses():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__WL_ex1), __WL_ex1);
        }
        return __WL_retVal;
    }

    /**
     * Follows the same sequence as calculateTotalTax, with a real context handler receiving
     * parameters then list.
     */
    public TaxResult calculateTax(TaxParameters parameters, TaxLineList list) throws RemoteException, SystemException, TaxException
    {
        InvocationWrapper __WL_invocationWrapper = null;
        MethodDescriptor __WL_md = ((TaxCalculatorImpl_c25i3x_HomeImpl) getEJBHome()).md_eo_calculateTax_com_beasys_commerce_ebusiness_tax_TaxParameterscom_beasys_commerce_ebusiness_tax_TaxLineList;
        try
        {
            __WL_invocationWrapper = super.preInvoke(__WL_md, DummyContextHandler.THE_ONE);
        }
        catch (NeedRealContextHandlerError __WL_this)
        {
            __WL_invocationWrapper = super.preInvoke(__WL_md, new EJBContextHandler(__WL_md, new java.lang.Object[]{parameters, list}));
        }
        WLEnterpriseBean __WL_bean = (WLEnterpriseBean) __WL_invocationWrapper.getBean();
        TaxResult __WL_retVal = null;
        int __WL_old_method_state = __WL_bean.__WL_getMethodState();
        Throwable __WL_e = null;
        try
        {
            __WL_bean.__WL_setMethodState(128);
            __WL_retVal = ((TaxCalculatorImpl) __WL_bean).calculateTax(parameters, list);
        }
        catch (Throwable __WL_ex)
        {
            __WL_e = __WL_ex;
        }
        finally
        {
            __WL_bean.__WL_setMethodState(__WL_old_method_state);
        }
        try
        {
            super.postInvoke(__WL_invocationWrapper, __WL_e);
        }
        catch (Exception __WL_ex1)
        {
            if (__WL_ex1 instanceof RemoteException) throw (RemoteException) __WL_ex1;
            else if (__WL_ex1 instanceof SystemException) throw (SystemException) __WL_ex1;
            else if (__WL_ex1 instanceof TaxException) throw (TaxException) __WL_ex1;
            else
                throw new UnexpectedException("Unexpected exception in examples.e2e.b2c.tax.TaxCalculatorImpl.calculateTax():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__WL_ex1), __WL_ex1);
        }
        return __WL_retVal;
    }

    public void remove() throws RemoveException, RemoteException
    {
        // The remove descriptor comes from the home, like the business descriptors, and the rest
        // of removal is handled by the superclass.
        super.remove(((TaxCalculatorImpl_c25i3x_HomeImpl) getEJBHome()).md_eo_remove);
    }

}
