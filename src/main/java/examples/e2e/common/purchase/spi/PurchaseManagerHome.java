package examples.e2e.common.purchase.spi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *
 * This is the home interface of the PurchaseManager EJB.  Its purpose is to provide
 * functions for creating a PurchaseManager EJBObject and also to give the JNDI name used to access
 * the EJB.
 *
 */
public interface PurchaseManagerHome extends EJBHome
{
	/** JNDI name of the PurchaseManager EJB reference. */
	 
	public static final String EJB_REF_NAME = "java:comp/env/ejb/PurchaseManager";
	
	/**
	 * Creates new PurchaseManager EJB and returns new PurchaseManager EJBObject.
	 *
	 * @return PurchaseManager
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public PurchaseManager create()
		throws CreateException, RemoteException;
}
