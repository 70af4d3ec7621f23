package examples.e2e.common.purchase.spi;

import com.bea.p13n.exceptions.ApplicationException;
import com.beasys.commerce.ebusiness.order.OrderValue;

import examples.e2e.common.PurchaseQuote;
import examples.e2e.common.QPA;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *
 * Remote interface of the PurchaseManager EJB.  It allows the caller to process
 * purchases by queueing them.<br><br><i>Clients obtain references to this object via
 * the PurchaseManagerHome interface.</i>
 *
 */
public interface PurchaseManager extends EJBObject
{
	/**
	 * Queues an OrderValue object on the specified queue.
	 */
	public void queueOrder(OrderValue order, String queueName)
		throws IllegalArgumentException, ApplicationException, RemoteException;

	/**
	 * Queues a QPA object.
	 */
	public void queueQPA(QPA qpa)
		throws IllegalArgumentException, ApplicationException, RemoteException;

	/**
	 * Queues a PurchaseQuote object as a purchase order request.
	 */
	public void queuePORequest(PurchaseQuote quote)
		throws IllegalArgumentException, ApplicationException, RemoteException;

}
