/*
 * Home interface whose create method returns the remote interface for the saved-list deletion
 * step.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.beasys.commerce.foundation.SmartEJBHome;

public interface DeleteProductItemFromSavedListPCHome extends SmartEJBHome {
	public DeleteProductItemFromSavedListPC create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
