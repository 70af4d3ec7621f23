/*
 * Home for the stateful tax calculator, which builds EJB objects of the EOImpl class through
 * StatefulEJBHome. The no-argument ejbCreate of TaxCalculatorImpl is resolved once when the class
 * loads. The public MethodDescriptor fields are read by the EJB object on each forwarded call, and
 * create and the two remove overloads each pass their own descriptor to the superclass.
 */
package examples.e2e.b2c.tax;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatefulEJBHome;
import weblogic.utils.PlatformConstants;

public final class TaxCalculatorImpl_c25i3x_HomeImpl extends StatefulEJBHome implements TaxCalculatorHome, PlatformConstants
{

    public TaxCalculatorImpl_c25i3x_HomeImpl()
    {
        // This is the EJB object type the superclass creates.
        super(TaxCalculatorImpl_c25i3x_EOImpl.class);
    }

    public MethodDescriptor md_eo_calculateTotalTax_com_beasys_commerce_ebusiness_tax_TaxParameterscom_beasys_commerce_axiom_units_Price;
    public MethodDescriptor md_eo_getAlternateAddresses_com_beasys_commerce_axiom_contact_Address;
    public MethodDescriptor md_eo_calculateTax_com_beasys_commerce_ebusiness_tax_TaxParameterscom_beasys_commerce_ebusiness_tax_TaxLineList;
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    static
    {
        try
        {
            Class __WL_bean = TaxCalculatorImpl.class;
            // getMethod finds only a public no-argument ejbCreate, and if it is absent, class
            // initialization fails with an AssertionError, so the home cannot load at all.
            ejbCreateMethod = __WL_bean.getMethod("ejbCreate", new Class[]{});
        }
        catch (Exception e)
        {
            throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public TaxCalculator create() throws CreateException, RemoteException
    {
        try
        {
            // The empty argument array matches the no-argument ejbCreate resolved above, and the
            // superclass result is cast to the remote TaxCalculator type.
            return (TaxCalculator) super.create(md_ejbCreate, ejbCreateMethod, new java.lang.Object[]{});
        }
        catch (Exception e)
        {
            // RemoteException and CreateException pass through, while any other exception becomes
            // a CreateException that keeps only its toString text.
            if (e instanceof RemoteException) throw (RemoteException) e;
            else if (e instanceof CreateException) throw (CreateException) e;
            else
                throw new CreateException("Error while creating bean: " + e.toString());
        }
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException
    {
        // Removal by primary key and by handle each use a separate descriptor.
        super.remove(md_ejbRemove_O, primaryKey);
    }

    public void remove(Handle hand) throws RemoteException, RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, hand);
    }

}
