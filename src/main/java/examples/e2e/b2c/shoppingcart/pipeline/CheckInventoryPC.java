/*
 * Pipeline step that checks stock for each line of the session's shopping cart against an
 * inventory provider looked up through JNDI. When there is no cart it returns at once and stores
 * nothing. Otherwise it fills an array with one stock count per cart line, in iteration order, and
 * stores the array under INVENTORY_CHECK. It also sets e2e_doc_location to step1.inventory when a
 * line's stock does not exceed its ordered quantity. Lookup, creation and remote failures are
 * rethrown as PipelineException.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;

import examples.e2e.common.inventory.spi.InventoryProvider;
import examples.e2e.common.inventory.spi.InventoryProviderHome;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class CheckInventoryPC extends PipelineComponentSupport {

    /**
     * The application name is put in front of this suffix to build the JNDI name of the inventory
     * provider home, so the lookup depends on the running application.
     */
    private static final String INVENTORY_PROVIDER_JNDI ="."+"BEA_commerce"+"."+"InventoryProvider";
    private static final boolean DEBUG = false;

    public PipelineSession process(PipelineSession session, Object req)
        throws PipelineException {

        String namespace = (String) session.getDefaultNamespace();
        ShoppingCart shoppingCart = (ShoppingCart) getSessionAttribute(
					"wlcs_shoppingCart", namespace, session);
        if (shoppingCart == null)
            return session;

        Iterator iter = shoppingCart.shoppingCartLineCollectionIterator();
	// The array is sized from the line count so that invCount[i] holds the stock for the i-th line
	// the iterator returns; a cart with no lines yields an empty array.
	int invCount[]=new int[shoppingCart.shoppingCartLineCollectionSize()];

	InventoryProvider ip = null;

	try {

		String ipUrl = ApplicationHelper.getApplicationName()+INVENTORY_PROVIDER_JNDI;

		InventoryProviderHome iph=(InventoryProviderHome)JndiHelper.lookupNarrow(ipUrl,InventoryProviderHome.class);

		ip = iph.create();

		int i=0;
		String sku=null;
		while (iter.hasNext()) {
    			ShoppingCartLine scl = (ShoppingCartLine) iter.next();
			sku=scl.getProductItem().getKey().getIdentifier();
			invCount[i]=ip.checkInventory(sku);
			// Stock equal to the ordered quantity also sets the flag: for example, 3 in stock
			// against 3 ordered sets the location. This step only sets the attribute and never
			// clears it.
			if(invCount[i] <= scl.getQuantity()) {	
				PipelineComponentSupport.setSessionAttribute("e2e_doc_location","step1.inventory", namespace, session);
			} 
			i++;
			}
 	    } catch (NamingException ne) {
			throw new PipelineException("ebusiness-order:naming.exception", ne);
	    } catch (CreateException ce) {
			throw new PipelineException("ebusiness-order:create.exception", ce);
		} catch (IllegalArgumentException ie) {
			throw new PipelineException("ebusiness-order:illegal.argument.exception", ie);
		} catch (ApplicationException ae) {
			
			throw new PipelineException("ebusiness-order:application.exception.exception", ae);
		}  catch (RemoteException re) {
			throw new PipelineException("ebusiness-order:remote.exception", re);
		}

		// The array is stored only after every line was checked without an exception, so a failure
		// partway leaves no INVENTORY_CHECK value from this run.
		PipelineComponentSupport.setSessionAttribute("INVENTORY_CHECK",invCount, namespace, session);
        return session;
    }
}
