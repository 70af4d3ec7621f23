/*
 * Prices the session's shopping cart through a remote pricing service and writes the results back
 * into the cart and the session. Each cart line becomes a request line of product item and
 * quantity. The customer key and the cart's current shipping are added to the request. The service
 * home is then looked up in JNDI, and a new service bean computes the total. Reply lines are
 * matched to cart lines by position, and the reply's shipping, subtotal, total, quote and discount
 * ids replace the stored values.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.commerce.ebusiness.price.service.Line;
import com.bea.commerce.ebusiness.price.service.PriceService;
import com.bea.commerce.ebusiness.price.service.PriceServiceHome;
import com.bea.commerce.ebusiness.price.service.PricingException;
import com.bea.commerce.ebusiness.price.service.PricingReply;
import com.bea.commerce.ebusiness.price.service.PricingRequestImpl;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class PriceOrderPC extends PipelineComponentSupport {
    //JNDI name suffix of the pricing service.
    private final String PRICE_SERVICE_HOME = ".BEA_commerce.PriceService";

    public PipelineSession process(PipelineSession pipelineSession, Object requestContext)
            throws PipelineException
    {
        String namespace =
            (String) pipelineSession.getDefaultNamespace();
        ShoppingCart shoppingCart =
            (ShoppingCart) getSessionAttribute("wlcs_shoppingCart",
                                               namespace, pipelineSession);
        // With no cart, or an empty one, there is nothing to price, so the session is returned
        // untouched and the service is never called.
        if (shoppingCart == null || shoppingCart.isEmpty())
            return pipelineSession;

        //Create a PricingRequestImpl and populate it with the appropriate
        //input data.
        PricingRequestImpl pricingRequest = new PricingRequestImpl();

// The customer key is set only when a user name is in the session; otherwise the request is priced
// without one.
String customerId;
if ((customerId =
    (String) getSessionAttribute("wlcs_username", namespace,
                                 pipelineSession)) != null)
    pricingRequest.setCustomerPK(new CustomerPk(customerId));
          
	//Convert the ShoppingCart into an array of Line items.
        Iterator lineIterator = shoppingCart.shoppingCartLineCollectionIterator();
        // The array is sized from the cart's line count and filled in iterator order, and that
        // order is what later lets reply lines be matched to cart lines by index.
        Line lines[] = new Line[shoppingCart.shoppingCartLineCollectionSize()];
        for (int i=0; lineIterator.hasNext();) {
	    ShoppingCartLine scl = (ShoppingCartLine) lineIterator.next();
	    ProductItem pi = scl.getProductItem();
            double q = scl.getQuantity();
            lines[i] = new Line(pi, q);
            i++;
        }
        pricingRequest.setLines(lines);

        try {
            // Shipping is recomputed from the cart total with the shipping and shipping-discount
            // flags OR-ed together. If that throws, the cart keeps its earlier shipping value, and
            // that value is what gets sent as base shipping.
            shoppingCart.setShipping(shoppingCart.getTotal(ShoppingCart.SHIPPING | ShoppingCart.SHIPPING_DISCOUNT));
        } catch (Exception e) {}

        pricingRequest.setBaseShipping(shoppingCart.getShipping());
        
        PricingReply pricingReply = null;
        String ref =
            ApplicationHelper.getApplicationName() 
            + PRICE_SERVICE_HOME;
        // Each failure is wrapped in a PipelineException with its cause. Lookup and creation
        // failures also append the JNDI name to the message key.
        try {
            PriceServiceHome psHome =
                (PriceServiceHome) JndiHelper.lookupNarrow(ref, PriceServiceHome.class);
            PriceService ps = psHome.create();
            pricingReply = ps.computeTotal(pricingRequest);
        }
        catch (PricingException pe) {
            throw new PipelineException("ebusiness-order:create.priceservice.remote.exception", pe);
        }
        catch (CreateException ce) {
            throw new PipelineException("ebusiness-order:order.lookup.exception"+ ref, ce);
        }
        catch (NamingException ne) {
            throw new PipelineException("ebusiness-order:order.lookup.exception"+ ref, ne);
        }
        catch (RemoteException re) {
            throw new PipelineException("ebusiness-order:create.priceservice.remote.exception", re);
        }

        // A fresh iterator over the same cart walks the lines in the same order as the request, so
        // reply line i is applied to cart line i. This relies on the reply having the request's
        // length and order.
        Line returnLines[] = pricingReply.getLines();
        lineIterator = shoppingCart.shoppingCartLineCollectionIterator();
        
        for (int i=0; lineIterator.hasNext();) {
	    ShoppingCartLine scl = (ShoppingCartLine) lineIterator.next();
            // The cast requires the service to hand back the discount descriptions as an
            // ArrayList.
            scl.setDiscountPresentations((ArrayList)returnLines[i].getDiscountDescriptions());
            scl.setDiscountedPrice(returnLines[i].getTotal());
            i++;
        }
        
        // Replaces the base shipping sent in the request with the reply's actual shipping.
        Money actualShipping = pricingReply.getActualShipping();
        shoppingCart.setShipping(actualShipping);
        
        shoppingCart.setShippingDiscountPresentations(new ArrayList(pricingReply.getShippingDiscounts()));
        
        Money subtotal = pricingReply.getSubtotal();
        shoppingCart.setSubtotal(subtotal);
        
        Money total = pricingReply.getTotal();
        shoppingCart.setTotal(total);

        // Stored in the session under the cart's namespace, so they outlast this request.
        setSessionAttribute("wlcs_orderAdjustments", pricingReply.getQuote(), namespace, pipelineSession);
        setSessionAttribute("wlcs_discountIds", pricingReply.getUserDiscounts(), namespace, pipelineSession);
        setSessionAttribute("wlcs_globalDiscountIds", pricingReply.getGlobalDiscounts(), namespace, pipelineSession);


	return pipelineSession;
    }

}
