/*
 * Clears checkout state from the pipeline session. It removes the cart, shipping, instruction,
 * authorization-amount and stored-address attributes from session scope, and the order handle from
 * request scope. The stored credit card is removed as well, but its display number is first saved
 * under a separate key. An InvalidArgumentException from any step becomes a PipelineException.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.beasys.commerce.axiom.contact.CreditCard;

public class ResetCheckoutPC extends PipelineComponentSupport {
  public PipelineSession process (PipelineSession pipelineSession, Object requestContext)
    throws PipelineException
  {
    String namespace = (String) pipelineSession.getDefaultNamespace();

    try {

      pipelineSession.removeSessionScopedAttribute("wlcs_shoppingCart",
						   namespace);

      pipelineSession.removeSessionScopedAttribute("wlcs_shippingAddress",
				 		   namespace);

      pipelineSession.removeSessionScopedAttribute("wlcs_splittingPreference",    namespace);

      pipelineSession.removeSessionScopedAttribute("wlcs_shippingMethod",
				                   namespace);

      pipelineSession.removeSessionScopedAttribute("wlcs_specialInstructions",
				 		   namespace);

      // The order handle lives in request scope, so this removal needs the request context.
      pipelineSession.removeRequestScopedAttribute("wlcs_orderHandle",
               			                   namespace, requestContext);

      pipelineSession.removeSessionScopedAttribute("wlcs_payment_authorizationAmount",
						   namespace);

      pipelineSession.removeSessionScopedAttribute("wlcs_avsShippingAddresses",
						   namespace);

      // note that the credit card needs to be cleaned as well


      CreditCard cc = (CreditCard)getSessionAttribute("wlcs_payment_creditCard", namespace, pipelineSession);
      // The card is read before its removal below, so only its display number stays in the
      // session. With no card stored, nothing is written.
      if (cc != null)
        setSessionAttribute("wlcs_creditCard", cc.getDisplayNumber(), namespace, pipelineSession);
      
      pipelineSession.removeSessionScopedAttribute("wlcs_payment_creditCard", namespace);

    }
    catch (InvalidArgumentException e) {
      throw new PipelineException("error in ResetCheckoutPC");
    }


    return pipelineSession;
  }
}
