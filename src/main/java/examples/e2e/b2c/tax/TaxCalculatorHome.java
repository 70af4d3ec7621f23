/*
 * Home interface whose no-argument create() returns a TaxCalculator or throws CreateException or
 * RemoteException.
 */
package examples.e2e.b2c.tax;

import com.beasys.commerce.foundation.SmartEJBHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface TaxCalculatorHome extends SmartEJBHome {

    TaxCalculator create() throws CreateException, RemoteException;
}
