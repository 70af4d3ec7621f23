/*
 * Pipeline step that adds one unit of the product item stored under wlcs_productItem to the
 * customer's shopping cart. Both objects are read from the session's default namespace, so an
 * earlier step must have put the product item there. When the session has no cart yet, a new one
 * is created and stored in the session first.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartHome;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;
import com.beasys.commerce.util.Logger;

public class AddProductItemToShoppingCartPC extends PipelineComponentSupport {
	private static final boolean DEBUG = true;

	private static final Integer DEFAULT_QUANTITY = new Integer(1);

	public PipelineSession process(PipelineSession session, Object req) throws PipelineException {
		String namespace = (String) session.getDefaultNamespace();
		ProductItem item = (ProductItem) getSessionAttribute("wlcs_productItem",namespace,session);
		
		// A missing product item aborts the pipeline before any cart is created or changed.
		if (item == null) {
			throw new PipelineException("ebusiness-shoppingcart:catalog.item.was.null" + "wlcs_productItem");
		}
		if (DEBUG) {
			Logger.getInstance().debug("In AddProductItemToShoppingCartPC : adding 1 item with key "+item.getKey().getIdentifier()+" to shopping cart.");
		}
		ShoppingCart shoppingCart = (ShoppingCart) getSessionAttribute("wlcs_shoppingCart",namespace,session);
		// The new cart is saved back under wlcs_shoppingCart so that later steps reading that
		// attribute, such as the inventory check, see the cart this step filled.
		if (shoppingCart == null) {
			shoppingCart = ShoppingCartHome.create();
			setSessionAttribute("wlcs_shoppingCart",shoppingCart,namespace,session);
		}
		
		try {
			// The quantity is fixed at 1.0, so each run adds a single unit; the cart's argument
			// exception is rewrapped because process may only throw PipelineException.
			shoppingCart.addProductItem(item,1.0);
		} catch (InvalidArgumentException iae) {
			throw new PipelineException("ebusiness-shoppingcart:invalid.argument.exception.in.add.product.item.to.shoppingcart",  iae);
		} 
		return session;
	}
}
