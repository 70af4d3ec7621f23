package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.order.OrderManager;
import com.beasys.commerce.ebusiness.order.OrderManagerHome;
import com.beasys.commerce.ebusiness.order.OrderPk;
import com.beasys.commerce.ebusiness.order.OrderValue;
import com.beasys.commerce.util.Logger;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This pipeline component takes the order selected by the customer and
 * stuffs it with adjustments
 */
public class FillOrderAdjustmentsPC extends PipelineComponentSupport {

  	// ***** PipelineComponent *****

    public PipelineSession process(PipelineSession pSession, Object context)
        throws PipelineException {

        // Loads the adjustments of the order held in wlcs_selectedOrder and stores the filled
        // value back under the same session key. Both session values must be present.
        String ns = (String)pSession.getDefaultNamespace();

        // get the order identifier from the pSession
        OrderValue selectedOrder = (OrderValue) this.getSessionAttribute ("wlcs_selectedOrder",ns,pSession);
        String orderIdentifier = selectedOrder == null ? null : selectedOrder.identifier;
        // The order identifier is that of the order in wlcs_selectedOrder. A null value aborts
        // with the generic invalid-session error rather than an order-specific one.
        if (orderIdentifier == null) {
            Logger.getInstance().debug("order identifier does not exist in the PipelineSession.");
            throw new PipelineException("webflow-targetprocessor:invalid.session");
        }

        OrderValue orderValue = (OrderValue) this.getSessionAttribute ("wlcs_selectedOrder", ns, pSession);
        if (orderValue == null) {
            Logger.getInstance().debug("order value does not exist in the PipelineSession.");
            throw new PipelineException("webflow-targetprocessor:invalid.session");
        }

        // lookup the order manager home interface
        OrderManagerHome orderManagerHome = null;
        OrderManager orderManager = null;
        try {
            // setup the home name from which to lookup the omHome stub
            String omHomeName = ApplicationHelper.getApplicationName() + ".BEA_commerce.OrderManager";

            // Only a NamingException is mapped here. A ClassCastException from the narrowing cast
            // would pass through unchanged.
            orderManagerHome = (OrderManagerHome)
                JndiHelper.lookupNarrow(omHomeName, OrderManagerHome.class);

        } catch (NamingException ne) {
            Logger.getInstance().debug("OrderManagerHome lookup failed.");
            throw new PipelineException ("ebusiness-order:order.lookup.exception:com.beasys.commerce.ebusiness.order.OrderManagerHome", ne);
        }

        // use the order manager to fill the adjustments of the selected order
        try {
            // Failures to create the manager or query the adjustments are reported under the
            // findByCustomer message keys, with the order identifier appended.
            orderManager = orderManagerHome.create();
            orderManager.queryOrderAdjusments(new OrderPk(orderIdentifier), orderValue);
        }
        catch (CreateException fe) {
            Logger.getInstance().debug("Order(s) not found for Customer-ID " + orderIdentifier);
            throw new PipelineException ("ebusiness-order:orderManager.findByCustomer.exception:" +
                orderIdentifier, fe);
        }
        catch (RemoteException re) {
            Logger.getInstance().debug("Order retrieval failed");
            throw new PipelineException ("ebusiness-order:orderManager.findByCustomer.remoteexception:" +
                orderIdentifier, re);
        }

        // queryOrderAdjusments fills orderValue in place. Putting it back under the same key makes
        // the filled value the session's selected order.
        setSessionAttribute("wlcs_selectedOrder", orderValue, ns, pSession);

        return pSession;
    }
}
