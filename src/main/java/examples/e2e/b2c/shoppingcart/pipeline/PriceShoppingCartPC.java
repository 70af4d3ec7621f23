package examples.e2e.b2c.shoppingcart.pipeline;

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
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Prices the shopping cart.
 *
 */
public class PriceShoppingCartPC extends PipelineComponentSupport {

	private static final boolean DEBUG = false;

	private final String PRICE_SERVICE_HOME = ".BEA_commerce.PriceService";


	/**
	 * Updates the shopping cart stored in session with the prices
	 * calculated by the PriceService.
	 *
	 * @param pipelineSession   the pipeline session holding the shopping cart
	 *
	 * @param requestContext the request context
	 *
	 * @return PipelineSession with any necessary added information
	 */
	public PipelineSession process(PipelineSession pipelineSession, Object requestContext)
		throws PipelineException {

		String namespace = (String) pipelineSession.getDefaultNamespace();

		// Get the shopping cart out of the session
		ShoppingCart shoppingCart = (ShoppingCart)
			getSessionAttribute("wlcs_shoppingCart", namespace, pipelineSession);

		// If there is no shopping cart, don't bother.
		if( shoppingCart == null ) return pipelineSession;

		// if there are no items in the shopping cart initialize the totals
		if( shoppingCart.isEmpty() ) {
			// An empty cart never reaches the price service. Both totals are replaced with fresh
			// values from MoneyHome.create().
			shoppingCart.setTotal(MoneyHome.create());
			shoppingCart.setSubtotal(MoneyHome.create());
			return pipelineSession;
		}

		// The request for the price service
		PricingRequestImpl pricingRequest = new PricingRequestImpl();

		// Add customer information
		String customerId =
			(String) getSessionAttribute("wlcs_username", namespace, pipelineSession);
		// Without a logged-in user the request carries no customer key.
		if (customerId != null)
			pricingRequest.setCustomerPK
				(new CustomerPk(customerId));

		// Add all the lines from the shopping cart
		Iterator lineIterator = shoppingCart.shoppingCartLineCollectionIterator();
		// The array is sized from the line count, so the loop fills every slot exactly once.
		Line[] lines = new Line[shoppingCart.shoppingCartLineCollectionSize()];
		int i = 0;
		// Each line overwrites currency, so the last line's currency sets base shipping. For
		// example, a cart priced in EUR sends 0.0 EUR. USD would stay only if the loop never ran,
		// which the empty-cart check rules out.
		String currency = "USD";
		while (lineIterator.hasNext()) {
			ShoppingCartLine scl = (ShoppingCartLine)lineIterator.next();
			ProductItem pi = scl.getProductItem();
			currency = pi.getCurrentPrice().getCurrency();
			double q = scl.getQuantity();
			lines[i] = new Line(pi, q);
			i++;
		}

		// Set the various values in the pricing request
		pricingRequest.setLines(lines);
		pricingRequest.setBaseShipping(MoneyHome.create(0.0, currency));

		// Call the PriceService and get the price details
		PricingReply pricingReply = null;
		// For an application named shopApp, the lookup name is
		// "shopApp.BEA_commerce.PriceService".
		String jndiLookupName = ApplicationHelper.getApplicationName()+ PRICE_SERVICE_HOME;
		try {
			PriceServiceHome psHome =
				(PriceServiceHome)
				JndiHelper.lookupNarrow(jndiLookupName, PriceServiceHome.class);

			PriceService ps = psHome.create();
			pricingReply = ps.computeSubtotal(pricingRequest);
		} catch (PricingException pe) {
			// Lookup, creation and pricing failures all become PipelineException. Only
			// RemoteException uses a message key without the JNDI name.
			throw new PipelineException("ebusiness-order:order.lookup.exception" + jndiLookupName, pe);
		} catch (CreateException ce) {
			throw new PipelineException("ebusiness-order:order.lookup.exception" + jndiLookupName, ce);
		} catch (NamingException ne) {
		  throw new PipelineException("ebusiness-order:order.lookup.exception" + jndiLookupName, ne);
		} catch (RemoteException re) {
		  throw new PipelineException("ebusiness-order:create.priceservice.remote.exception", re);
		}

		// Put the pricing info into the shopping cart
		Line[] returnLines = pricingReply.getLines();
		// Reply line i is applied to the i-th cart line. The reply must keep the request's order
		// and count, and the cart must not change between the two loops.
		lineIterator = shoppingCart.shoppingCartLineCollectionIterator();
		i = 0;
		while (lineIterator.hasNext()) {
			ShoppingCartLine scl = (ShoppingCartLine)lineIterator.next();
			scl.setDiscountPresentations((ArrayList)returnLines[i].getDiscountDescriptions());
			scl.setDiscountedPrice(returnLines[i].getTotal());
			i++;
		}
		Money subtotal = pricingReply.getSubtotal();
		shoppingCart.setSubtotal(subtotal);
		shoppingCart.setTotal(pricingReply.getTotal());
		shoppingCart.setOrderDiscountPresentations
			((ArrayList)pricingReply.getOrderDiscounts());
		shoppingCart.setShippingDiscountPresentations
			((ArrayList)pricingReply.getShippingDiscounts());

		return pipelineSession;
	}

}
