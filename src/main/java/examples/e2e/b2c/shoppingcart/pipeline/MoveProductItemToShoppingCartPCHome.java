package examples.e2e.b2c.shoppingcart.pipeline;

import com.beasys.commerce.foundation.SmartEJBHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The Home interface that declares methods to create objects
from the bean. 

 */
public interface MoveProductItemToShoppingCartPCHome extends SmartEJBHome
{ 

	/**
	 * Takes no arguments, to match the bean's no-arg ejbCreate.
	 */
	public MoveProductItemToShoppingCartPC create()
		throws CreateException, RemoteException;
}
