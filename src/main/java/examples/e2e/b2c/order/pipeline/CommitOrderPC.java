/*
 * Turns the current user's shopping cart into a committed order. process first reads the cart,
 * special instructions, splitting preference, shipping method, shipping address and the order
 * adjustments Quote from the session, and throws a PipelineException when any is null or the cart
 * has no lines; it then loads the Customer entity keyed by the session username. It takes an order
 * id from ORDER_SEQUENCE and one id per line from ORDER_LINE_ID_SEQUENCE, builds an OrderValue
 * with one OrderLine per cart line, and commits it through an OrderManager bean, which returns a
 * Handle. After the commit it records redeemed discount uses, fills the adjustments back into the
 * OrderValue, publishes the handle, value and shipping method as request attributes, and marks the
 * session's cached order history invalid.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.commerce.ebusiness.discount.association.DiscountAssociationMgr;
import com.bea.commerce.ebusiness.discount.association.DiscountAssociationMgrHome;
import com.bea.commerce.ebusiness.price.quote.Quote;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.bea.p13n.util.jdbc.Sequencer;
import com.bea.p13n.util.jdbc.SequencerFactory;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.axiom.units.PriceHome;
import com.beasys.commerce.ebusiness.customer.Customer;
import com.beasys.commerce.ebusiness.customer.CustomerHome;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.order.OrderLine;
import com.beasys.commerce.ebusiness.order.OrderLineHome;
import com.beasys.commerce.ebusiness.order.OrderManager;
import com.beasys.commerce.ebusiness.order.OrderManagerHome;
import com.beasys.commerce.ebusiness.order.OrderPk;
import com.beasys.commerce.ebusiness.order.OrderValue;
import com.beasys.commerce.ebusiness.shipping.ShippingMethodValue;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import examples.e2e.b2c.webflow.CommercePipelineComponentSupport;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.naming.NamingException;

/**
 * Takes the contents of the shopping cart for the current user and creates an
 * order from it.
 */
public class CommitOrderPC extends CommercePipelineComponentSupport
{
    /**
     * JNDI suffix; process prepends ApplicationHelper.getApplicationName() to it to find the
     * OrderManagerHome.
     */
    private static final String ORDER_MANAGER =
        ".BEA_commerce.OrderManager";
    /**
     * JNDI suffix, prefixed with the application name, for the CustomerHome lookup.
     */
    private static final String CUSTOMER_HOME =
        ".BEA_commerce.Customer";
    /**
     * JNDI suffix, prefixed with the application name, for the DiscountAssociationMgrHome lookup.
     */
    private static final String DISCOUNT_ASS_MGR =
        ".BEA_commerce.DiscountAssociationMgr";

    /**
     * Each failure is rethrown as a PipelineException carrying a message key. The order is
     * committed before discount uses are updated, so a failure in that later step still aborts the
     * pipeline after the order already exists.
     */
    public PipelineSession process(PipelineSession ps, Object context)
        throws PipelineException
    {
        ShoppingCart sc = null;
        String specialInstructions = null;
        String splittingPreference = null;
        ShippingMethodValue smethod = null;
        Address shippingAddress = null;
        OrderManager c = null;
        OrderValue ov = null;
        // The identifier is filled in from the sequencer later. The same key then goes to both
        // createOrder and queryOrderAdjusments, so both calls refer to the same order.
        OrderPk key = new OrderPk();
        // Receives the handle returned by createOrder, published later as wlcs_orderHandle.
        Handle h = null;
        Customer loggedInCustomer = null;
        // The default namespace is used for every session and request attribute read or written
        // here.
        String ns = (String) ps.getDefaultNamespace();

        // A missing cart gets the generic invalid.session key rather than an order-specific one.
        sc = (ShoppingCart) getSessionAttribute ("wlcs_shoppingCart", ns, ps);
        if (sc == null) {
            throw new PipelineException ("webflow-targetprocessor:invalid.session");
        }

        // retrieve the special instructions from the session as text.
        specialInstructions = (String) getSessionAttribute("wlcs_specialInstructions", ns, ps);
        // Only null is rejected, so an empty string passes as valid instructions.
        if (specialInstructions == null) {
            throw new PipelineException ("ebusiness-order:order.missing.specialinstructions.exception:wlcs_specialInstructions");
        }

        // retrieve the splitting preference from the session as text.
        splittingPreference = (String) getSessionAttribute("wlcs_splittingPreference", ns, ps);
        if (splittingPreference == null) {
            throw new PipelineException ("ebusiness-order:order.missing.splittingpreference.exception:wlcs_splittingPreference");
        }

        smethod = (ShippingMethodValue) getSessionAttribute("wlcs_shippingMethod",ns,ps);
        if (smethod == null) {
            throw new PipelineException ("ebusiness-order:order.missing.shippingmethod.exception:wlcs_shippingMethod");
        }

        shippingAddress = (Address) getSessionAttribute("wlcs_shippingAddress",ns,ps);
        if (shippingAddress == null) {
            throw new PipelineException ("ebusiness-order:order.missing.shippingaddress.exception:wlcs_shippingAddress");
        }

        // check the shopping cart and make sure it has something in it
        if (sc.shoppingCartLineCollectionSize() <= 0) {
            // This runs after the four attribute checks, so a session missing one of them reports
            // that attribute and not the empty cart.
            throw new PipelineException("ebusiness-order:order.empty.shoppingCart.exception");
        }

        // Required because this Quote is passed to createOrder together with the order value.
        Quote orderAdjustments = (Quote) getSessionAttribute ("wlcs_orderAdjustments", ns, ps);
        if (orderAdjustments == null) {
            throw new PipelineException("ebusiness-order:order.empty.adjustments.exception");
        }

        // Both discount id sets are optional. A null set only skips the matching update call after
        // the commit.
        Set userRedeemedDiscounts = (Set) getSessionAttribute ("wlcs_discountIds", ns, ps);
        Set globalRedeemedDiscounts = (Set) getSessionAttribute ("wlcs_globalDiscountIds", ns, ps);

        // get the user
        CustomerPk custKey = null;
        CustomerHome customerHome = null;
        String customerHomeName = ApplicationHelper.getApplicationName() +
            CUSTOMER_HOME;
        try {
            customerHome = (CustomerHome) JndiHelper.lookupNarrow(
                customerHomeName, CustomerHome.class);

            // The username is the customer's primary key identifier, so a missing one aborts
            // before any finder call.
            String customerKey = (String) getSessionAttribute ("wlcs_username", ns, ps);
            if (customerKey == null) {
                throw new PipelineException ("ebusiness-order:order.missing.username.exception:wlcs_username");
            }
            custKey = new CustomerPk (customerKey);
            loggedInCustomer = customerHome.findByPrimaryKey(custKey);
        }
        catch (NamingException te) {
            throw new PipelineException("ebusiness-order:customer.lookup.exception:" +
                customerHomeName, te);
        }
        catch (FinderException fe) {
            // custKey is assigned before findByPrimaryKey runs, so its identifier can name the
            // customer that was not found.
            throw new PipelineException ("ebusiness-order:customer.finder.exception:" +
                custKey.identifier, fe);
        }
        catch (RemoteException re) {
            throw new PipelineException ("ebusiness-order:get.customer.remote.exception", re);
        }

        // set the order Identifier
        Long uniqueID = null;

        // The value from getNext becomes the order identifier as a decimal string: 1042 becomes
        // "1042".
        Sequencer sequencer = SequencerFactory.createSequencer("ORDER_SEQUENCE", getDataSource());
        try {
          uniqueID  = new Long(sequencer.getNext());
        }
        catch (SQLException sqle) {
            throw new PipelineException("ebusiness-order:order.sequencer.exception", sqle);
        }

        key.identifier = uniqueID.toString();

        // access the new order manager
        OrderManagerHome localhome = null;
        String orderManagerName = ApplicationHelper.getApplicationName() +
            ORDER_MANAGER;
        try {
            localhome = (OrderManagerHome) JndiHelper.lookupNarrow(
                orderManagerName, OrderManagerHome.class);

            // The catch covers every exception from both the lookup and create, reporting them all
            // under the lookup key with the JNDI name.
            c = localhome.create();
        }
        catch (Exception e) {
            throw new PipelineException("ebusiness-order:order.lookup.exception:" +
                orderManagerName, e);
        }

        // Create the Order Value object and fill it with the shopping cart
        // contents and commit it.
        try {
            // fill data for the new order.
            ov = new OrderValue();
            // Keeps the value object's identifier equal to the primary key passed to createOrder.
            ov.identifier = key.identifier;
            // The order price is the cart total object itself, while subtotal stores only the
            // subtotal's raw value.
            ov.price = sc.getTotal();
            ov.subtotal = sc.getSubtotal().getValue();
            // Only the method's identifier goes on the order; the full ShippingMethodValue is
            // published as a request attribute later.
            ov.shippingMethod = smethod.identifier;
            ov.shippingAddress = shippingAddress;
            ov.specialInstructions = specialInstructions;
            ov.splittingPreference = splittingPreference;
            // The creation date is the current time when the order is built, wrapped as
            // java.sql.Date.
            ov.createdDate = new Date ((new java.util.Date()).getTime());
            ov.orderLines = new ArrayList();

            // fill the individual order line items
            sequencer = SequencerFactory.createSequencer("ORDER_LINE_ID_SEQUENCE", getDataSource());
            // Builds one OrderLine per cart line, in iterator order. The earlier size check
            // guarantees at least one line.
            for (Iterator iterator = sc.shoppingCartLineCollectionIterator(); iterator.hasNext();) {
                ShoppingCartLine scl  = (ShoppingCartLine)iterator.next();
                OrderLine oRec = OrderLineHome.create();
                oRec.setProductIdentifier(scl.getProductItem().getKey().getIdentifier());
                oRec.setQuantity(scl.getQuantity());
                oRec.setUnitPrice(scl.getUnitPrice());
                oRec.setDescription(scl.getProductItem().getName());
                oRec.setMsrp(scl.getProductItem().getMsrp());
                // The stored line total comes from the cart line's discounted price. It is not
                // computed here from quantity and unit price.
                oRec.setTotalLineAmount(scl.getDiscountedPrice().getValue());

                try {
                    // Each line draws its own id from ORDER_LINE_ID_SEQUENCE. A sequencer failure
                    // here aborts before createOrder, so no order is committed.
                    oRec.setId(sequencer.getNext());
                }
                catch (SQLException sqle) {
                    throw new PipelineException("ebusiness-order:order.sequencer.exception", sqle);
                }

                Money tax = scl.getTax();
                // Tax is set only when present, so a null tax leaves the line's own value
                // untouched.
                if (tax != null) {
                    oRec.setTax(tax);
                }

                // Shipping is copied unconditionally, unlike tax.
                oRec.setShipping(scl.getShipping());

                ov.orderLines.add(oRec);
            }
            // Order-level shipping comes from the cart, separately from the per-line shipping
            // values.
            ov.shipping = sc.getShipping();
            ov.customer = loggedInCustomer;

            // commit the new order to the database
            h = c.createOrder(key, ov, orderAdjustments);
        }
        catch (RemoteException re) {
            // Only RemoteException is caught here, while sequencer errors in the loop have already
            // been wrapped.
            throw new PipelineException ("ebusiness-order:order.commit.remote.exception", re);
        }

        // update discount uses through the discount association manager.
        DiscountAssociationMgrHome damh = null;
        String discountAssMgrHomeName = ApplicationHelper.getApplicationName() +
            DISCOUNT_ASS_MGR;
        try {
            damh = (DiscountAssociationMgrHome) JndiHelper.lookupNarrow(
                discountAssMgrHomeName, DiscountAssociationMgrHome.class);
            DiscountAssociationMgr dam = damh.create();
            // Runs only after createOrder has succeeded, so these updates reflect an order that
            // now exists.
            if (userRedeemedDiscounts != null)
                dam.updateUses (custKey, userRedeemedDiscounts);

            if (globalRedeemedDiscounts != null)
                dam.updateUsesGlobal (custKey, globalRedeemedDiscounts);

            // set the order adjustments
            c.queryOrderAdjusments(key, ov);
        }
        catch (Exception e) {
            // Any exception in this block, including one from queryOrderAdjusments, is reported
            // under the discount-uses key together with the JNDI name.
            throw new PipelineException("ebusiness-order:order.updatediscountuses.exception" +
                    discountAssMgrHomeName, e);
        }

        // put the committal data into the request for the
        // next pipeline component...
        setRequestAttribute("wlcs_orderHandle", h, ns, context, ps);
        // CommitPaymentTxPC and ConvertOrderRepPC both read this wlcs_orderValue attribute.
        setRequestAttribute("wlcs_orderValue", ov, ns, context, ps);
        setRequestAttribute("wlcs_orderShippingMethod", smethod, ns, context, ps);

        // mark the cached order history in the session as invalid
        setSessionAttribute("e2e.order.history.valid", new Boolean(false), ns, ps);

        // build the authorization amount from the order price
        Price authorizedAmount = PriceHome.create();
        // Copies value and currency from the order price into a new Price, cast to Money to reach
        // the setters.
        try {
            ((Money)authorizedAmount).setValue(ov.price.getValue());
            ((Money)authorizedAmount).setCurrency(ov.price.getCurrency());
        }
        catch (InvalidArgumentException e) {
            throw new PipelineException ("ebusiness-order:invalid.argument", e);
        }

        // Returns the same session it received.
        return ps;
    }
}
