/*
 * Loads the signed-in customer's orders from the order manager service into the session as a
 * scrollable model. It needs a user name in the session, looks up the manager home in JNDI,
 * creates a bean and calls its customer finder. Each failure is wrapped in a PipelineException.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.order.OrderManager;
import com.beasys.commerce.ebusiness.order.OrderManagerHome;
import com.beasys.commerce.ebusiness.util.ScrollableModel;
import com.beasys.commerce.util.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class RefreshOrderHistoryPC extends PipelineComponentSupport
{
  public RefreshOrderHistoryPC() {}

  public PipelineSession process(PipelineSession pSession, Object requestContext)
       throws PipelineException
  {      
    String namespace = (String) pSession.getDefaultNamespace();
    String customerIdentifier = (String) getSessionAttribute("wlcs_username", namespace, pSession);
    // Without a user name the session is treated as invalid: the fact is logged at debug level,
    // and nothing is looked up or stored.
    if(customerIdentifier == null)
    {
      log("User name does not exist in the PipelineSession.");
      throw new PipelineException("webflow-targetprocessor:invalid.session"); 
    }      

    OrderManagerHome orderManagerHome = null;
    OrderManager orderManager = null;
    try {
        // The JNDI name is the current application name followed by a fixed suffix.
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

    ScrollableModel sm;    
    try
    {
      orderManager = orderManagerHome.create();
      // The user name becomes the customer key, and 10 is passed unchanged as the finder's second
      // argument.
      sm =
        orderManager.findByCustomer(
            new CustomerPk(customerIdentifier), 10);
    }
    catch(CreateException fe)
    {
      // Creation and remote failures both append the user name to the message key.
      throw new PipelineException("ebusiness-order:orderManager.findByCustomer.exception:" 
        + customerIdentifier, fe);
    }
    catch (java.rmi.RemoteException re)
    {
      throw new PipelineException("ebusiness-order:orderManager.findByCustomer.remoteexception:"
        + customerIdentifier, re);
    }

    //set the scrollable model in the session
    setSessionAttribute("wlcs_scrollableModel", sm, namespace, pSession);

    return pSession;
  }
  /**
   * Writes the message through the shared Logger at debug level.
   */
  private void log(String message)
  {
    Logger.getInstance().debug(message);      
  }
}
