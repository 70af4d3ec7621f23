/*
 * Declares the remote operations of a tax session: tax over parameters and a list of tax lines,
 * alternate addresses for one address, and a total tax returned as a Price.
 */
package examples.e2e.b2c.tax;

import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.ebusiness.tax.TaxException;
import com.beasys.commerce.ebusiness.tax.TaxLineList;
import com.beasys.commerce.ebusiness.tax.TaxParameters;
import com.beasys.commerce.ebusiness.tax.TaxResult;
import com.beasys.commerce.foundation.Session;
import com.beasys.commerce.foundation.exception.SystemException;

public interface TaxCalculator extends Session {

    /**
     * Each operation may fail with a remote error, a SystemException or a TaxException.
     */
    public TaxResult calculateTax( TaxParameters tp, TaxLineList taxLine )
        throws java.rmi.RemoteException, SystemException, TaxException;

    public com.beasys.commerce.axiom.contact.Address[] getAlternateAddresses (
        com.beasys.commerce.axiom.contact.Address address)
        throws java.rmi.RemoteException, SystemException, TaxException;
    
    public Price calculateTotalTax( TaxParameters tp, Price positiveTaxIn )
        throws java.rmi.RemoteException, SystemException, TaxException;

}
