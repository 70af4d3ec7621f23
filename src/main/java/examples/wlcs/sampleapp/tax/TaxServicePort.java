/*
 * Declares two remote calls, calculateTax and getAlternateAddresses, each of which may throw
 * RemoteException.
 */
package examples.wlcs.sampleapp.tax;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TaxServicePort
  extends Remote
{
    public TaxResponse calculateTax( TaxRequest taxRequest )
        throws RemoteException;

    public AVSResponse getAlternateAddresses( AVSRequest avsRequest)
		throws RemoteException;
}
