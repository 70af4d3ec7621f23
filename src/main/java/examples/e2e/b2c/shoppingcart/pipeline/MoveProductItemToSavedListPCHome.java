/*
 * Home interface whose create method returns the remote interface for the move-to-saved-list step.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.beasys.commerce.foundation.SmartEJBHome;

public interface MoveProductItemToSavedListPCHome extends SmartEJBHome {
	public MoveProductItemToSavedListPC create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
