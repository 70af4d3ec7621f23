/*
 * Home interface whose create returns a new RefreshSavedListPC, or throws CreateException or
 * RemoteException on failure.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.beasys.commerce.foundation.SmartEJBHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface RefreshSavedListPCHome extends SmartEJBHome {

    public RefreshSavedListPC create() throws CreateException, RemoteException;
}
