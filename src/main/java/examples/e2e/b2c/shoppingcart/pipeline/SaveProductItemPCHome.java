/*
 * Home interface whose no-argument create returns the SaveProductItemPC remote interface.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

public interface SaveProductItemPCHome extends com.beasys.commerce.foundation.SmartEJBHome
{
	public abstract examples.e2e.b2c.shoppingcart.pipeline.SaveProductItemPC create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
