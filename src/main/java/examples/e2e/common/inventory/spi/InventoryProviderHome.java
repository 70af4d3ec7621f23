/*
 * Home interface whose create yields a remote InventoryProvider; EJB_REF_NAME is the environment
 * name for looking the home up.
 */
package examples.e2e.common.inventory.spi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InventoryProviderHome extends EJBHome
{
	String EJB_REF_NAME = "java:comp/env/ejb/InventoryProvider";

	public InventoryProvider create() throws CreateException, RemoteException;
}
