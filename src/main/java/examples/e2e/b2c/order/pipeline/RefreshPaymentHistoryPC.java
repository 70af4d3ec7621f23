/*
 * Gathers the payment transaction of each order the signed-in customer has placed into a list. The
 * list is set as a request attribute, so it lasts only for the current request. The code needs a
 * user name in the session, looks up the order home in JNDI and finds the customer's orders by the
 * plain user name string. A remote failure on any single order aborts the whole step, and nothing
 * is stored.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.order.Order;
import com.beasys.commerce.ebusiness.order.OrderHome;
import com.beasys.commerce.util.Logger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.ejb.FinderException;
import javax.naming.NamingException;

public class RefreshPaymentHistoryPC extends PipelineComponentSupport
{
  public RefreshPaymentHistoryPC() {}

  public PipelineSession process(PipelineSession pSession, Object requestContext)
       throws PipelineException
  {      
    String namespace = (String) pSession.getDefaultNamespace();
    String customerIdentifier = (String) getSessionAttribute("wlcs_username", namespace, pSession);
    // A missing user name is rejected as an invalid session before any lookup.
    if(customerIdentifier == null)
    {
      throw new PipelineException("webflow-targetprocessor:invalid.session"); 
    }      

    OrderHome orderHome = null;
    Collection orderCollection = null;
    try {
        String orderHomeName =
            ApplicationHelper.getApplicationName()
            + ".BEA_commerce.Order";
        orderHome =
            (OrderHome) JndiHelper.lookupNarrow(orderHomeName, OrderHome.class);
    } catch (NamingException ne) {
      throw new 
        PipelineException("ebusiness-order:order.lookup:" +
	"com.beasys.commerce.ebusiness.order.OrderHome", ne);
    }
        
    try
    {
        // This finder takes the user name string directly rather than a customer key object.
        orderCollection =
            orderHome.findByCustomer(customerIdentifier);
    }
    catch(FinderException fe)
    {
        throw new PipelineException("ebusiness-order:order.findByCustomer.exception:" 
        + customerIdentifier, fe);
    }
    catch (java.rmi.RemoteException re)
    {
        throw new PipelineException("ebusiness-order:order.findByCustomer.remoteexception:"
        + customerIdentifier, re);
    }

    //get the PaymentTransaction objects
    Iterator iterator = orderCollection.iterator();
    // The LinkedList keeps the finder's iteration order. An empty collection yields an empty list,
    // which is still set on the request.
    LinkedList paymentList = new LinkedList();
    while(iterator.hasNext()) 
    {
        try
        {
            Order order = (Order)iterator.next();
            // Makes two remote calls per order: one for its payment transaction, then one for the
            // by-value form of that transaction.
            paymentList.add(order.getPaymentTransaction().getPaymentTransactionByValue());
        }
        catch(RemoteException re)
        {
            // The list built so far is dropped, since the exception leaves the method before any
            // attribute is set.
            throw new PipelineException("ebusiness-order:value.object.exception", re);
        }
    }

    
    //set the payment history in the request
    setRequestAttribute("wlcs_payment_history", paymentList, 
    namespace, requestContext, pSession);

    return pSession;
  }
  
  /**
   * Debug-level output through the shared Logger.
   */
  private void log(String message)
  {
    Logger.getInstance().debug(message);      
  }
}
