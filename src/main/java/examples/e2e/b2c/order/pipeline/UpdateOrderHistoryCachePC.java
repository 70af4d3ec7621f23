/*
 * Caches the signed-in customer's complete order history in the session, newest first, and marks
 * the cache valid. It requires a user name, looks up the order manager home in JNDI, creates a
 * bean and fetches the orders for the customer key, wrapping failures in PipelineException. The
 * orders are copied into a list and sorted by the inner comparator. The list is then stored
 * together with a true validity flag.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.bea.p13n.util.debug.Debug;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.order.OrderManager;
import com.beasys.commerce.ebusiness.order.OrderManagerHome;
import com.beasys.commerce.ebusiness.order.OrderValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import javax.naming.NamingException;

public class UpdateOrderHistoryCachePC extends PipelineComponentSupport
{
  /**
   * Shared by every instance; log prints only when this debug handle is on.
   */
  private static Debug debug = Debug.getInstance(UpdateOrderHistoryCachePC.class);

  public UpdateOrderHistoryCachePC() {}

  public PipelineSession process(PipelineSession pSession, Object requestContext)
       throws PipelineException
  {
    String namespace = (String) pSession.getDefaultNamespace();
    String customerIdentifier = 
        (String) getSessionAttribute("wlcs_username", namespace, pSession);
    if(customerIdentifier == null)
    {
        log("User name does not exist in the PipelineSession.");
        throw new PipelineException("webflow-targetprocessor:invalid.session");
    }

    OrderManagerHome orderManagerHome = null;
    OrderManager orderManager = null;
    try {
        String omHomeName =
            ApplicationHelper.getApplicationName()
            + ".BEA_commerce.OrderManager";
        orderManagerHome =
            (OrderManagerHome) JndiHelper.lookupNarrow(omHomeName, OrderManagerHome.class);
    } catch (NamingException ne) {
      throw new
      PipelineException("ebusiness-order:order.lookup.exception:"
       + "com.beasys.commerce.ebusiness.order.OrderManagerHome", ne);
    }

    Collection orders = null;
    try
    {
        orderManager = orderManagerHome.create();
        // This finder overload takes only the customer key, with no count argument.
        orders =
          orderManager.findByCustomer(new CustomerPk(customerIdentifier));
    }
    catch(javax.ejb.CreateException fe)
    {
        throw new PipelineException(
        "ebusiness-order:orderManager.findByCustomer.exception:" +
        customerIdentifier, fe);
    }
    catch (java.rmi.RemoteException re)
    {
        throw new PipelineException(
        "ebusiness-order:orderManager.findByCustomer.remoteexception:" +
        customerIdentifier, re);
    }

    // Sorting a copy leaves the returned collection untouched. Each element must be an OrderValue,
    // or the comparator's cast fails.
    ArrayList orderArray = new ArrayList(orders);
    Collections.sort(orderArray, new OrderHistoryComparator());

    log("\n\nUpdateOHPC: order size = " + orders.size());

    //Store the list of orders in the session to show the order history
    setSessionAttribute("e2e.order.history", orderArray, namespace, pSession);

    //Set the validation key
    setSessionAttribute("e2e.order.history.valid", new Boolean(true), namespace, pSession);

    return pSession;
  }
  private void log(String message)
  {
    if (debug.ON) {
      debug.out(message);
    }
  }



  /**
   * Orders by creation date descending, breaking ties by numeric identifier descending.
   */
  public class OrderHistoryComparator implements Comparator
  {
    public int compare(Object o1, Object o2) {
        OrderValue order1 = (OrderValue) o1;
        OrderValue order2 = (OrderValue) o2;

        // The arguments are swapped to sort newest first. If order1 is newer,
        // order2.compareTo(order1) is negative, so order1 sorts first.
        int result =
            order2.createdDate.compareTo(order1.createdDate);

        if (result == 0) {
          int id1, id2;
          try {
              // Equal dates fall back to the identifiers parsed as integers. For "42" and "57" the
              // result is 57 - 42 = 15, so "57" comes first. If either identifier fails to parse,
              // both become 0, the result is 0, and the stable sort keeps their existing order.
              id1 = Integer.valueOf(order1.identifier);
              id2 = Integer.valueOf(order2.identifier);
          }
          catch (NumberFormatException nfe) {
              id1 = id2 = 0;
          }
          //sort high to low for id
          result = id2 - id1;
          }
        return result;
    }
  }
}
