/*
 * Passes a committed order to a PurchaseManager bean for queueing. It takes the OrderValue from
 * the wlcs_orderValue request attribute and replaces its remote customer reference with a
 * serializable EJB handle. It then looks up the bean by JNDI and calls queueOrder with the order
 * and the payment transaction id read from the PAYMENT_AUTH_CAPTURE_SETTLE_RESULT session key.
 * Naming, creation, argument, application and remote failures are each rethrown as a
 * PipelineException with its own message key.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.order.OrderValue;

import examples.e2e.common.purchase.spi.PurchaseManager;
import examples.e2e.common.purchase.spi.PurchaseManagerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Hands the committed order to the purchase manager for queueing.
 */
public class ConvertOrderRepPC extends PipelineComponentSupport {
    /**
     * JNDI suffix, prefixed with ApplicationHelper.getApplicationName() for the
     * PurchaseManagerHome lookup.
     */
    private static final String PURCHASE_MGR_JNDI =
        ".BEA_commerce.PurchaseManager";

	  // PipelineComponent
    public PipelineSession process(PipelineSession ps, Object context)
        throws PipelineException {
        OrderValue ov = null;
        PurchaseManagerHome purchaseMgrHome = null;
        String ns = (String)ps.getDefaultNamespace();

        try {
            ov = (OrderValue) getRequestAttribute("wlcs_orderValue", ns, context, ps);
            if (ov != null) {
                // ov.customer is cast to EJBObject, matching the Customer entity CommitOrderPC
                // stores there; getHandle may throw RemoteException.
                ov.customerHandle = ((EJBObject)ov.customer).getHandle();
            }
        } catch (InvalidArgumentException iae) {
					  throw new PipelineException ("ebusiness-order:invalid.argument.exception", iae);
        } catch (RemoteException re) {
            throw new PipelineException ("ebusiness-order:remote.exception", re);
        }

        // A missing order skips the handle step above and is rejected here with its own
        // order.missing key.
        if (ov == null) {
            throw new PipelineException("ebusiness-order:order.missing.exception");
        }

        // The transaction id is passed as its string form, so 77L becomes "77".
        try {
            // Lookup the payment transaction id
            Long txId = (Long ) getSessionAttribute("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", ns, ps);

            // Set up the Purchase Manager
            String ref = ApplicationHelper.getApplicationName() +
                PURCHASE_MGR_JNDI;
            purchaseMgrHome = (PurchaseManagerHome)
                JndiHelper.lookupNarrow(ref, PurchaseManagerHome.class);
            // A new bean instance is created for each call of process.
            PurchaseManager purchaseMgr = purchaseMgrHome.create();

            // Queue the order for delivery
            purchaseMgr.queueOrder(ov, txId.toString());
        } catch (NamingException ne) {
            throw new PipelineException ("ebusiness-order:naming.exception", ne);
        } catch (CreateException ce) {
            throw new PipelineException ("ebusiness-order:create.exception", ce);
        } catch (IllegalArgumentException ie) {
            throw new PipelineException ("ebusiness-order:illegal.argument.exception", ie);
        } catch (ApplicationException ae) {
            throw new PipelineException ("ebusiness-order:application.exception", ae);
        } catch (RemoteException re) {
            throw new PipelineException ("ebusiness-order:remote.exception", re);
        }

        // Returns the same session it received.
        return ps;
    }
}
