/*
 * Runs the order pipeline end to end. The catalog and cart steps fill and price a cart, then the
 * order is committed, its payment recorded, its adjustments refilled and the order and payment
 * histories rebuilt. Inputs go into session scope, and get falls back to request scope for results
 * the components keep per request. The sql helper runs raw statements on the server's data source,
 * both to seed tables and to read back what a step wrote. The error helper turns a component's
 * failure into its message, or null on success.
 */
package examples.e2e.b2c.order.pipeline;

import static org.junit.Assert.*;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.order.Order;
import com.beasys.commerce.ebusiness.order.OrderValue;
import com.beasys.commerce.ebusiness.shipping.ShippingMethodValue;
import com.beasys.commerce.ebusiness.util.ScrollableModel;

import examples.e2e.b2c.catalog.pipeline.GetProductItemPC;
import examples.e2e.b2c.shoppingcart.pipeline.AddProductItemToShoppingCartPC;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Handle;

import org.junit.Before;
import org.junit.Test;

import weblogic.Server;

public class OrderPCTest
{
  static final String NS = "test";
  PipelineSession session;
  Object request = new Object();

  @Before
  public void start() throws Exception
  {
    Server.start();
    session = new PipelineSession(NS);
  }

  Object get(String name) throws Exception
  {
    Object value = session.getSessionScopedAttribute(name, NS);
    // Session scope wins, and request scope for this test's request object is read only when the
    // session has no value.
    return value != null ? value : session.getRequestScopedAttribute(name, NS, request);
  }

  void set(String name, Object value) throws Exception
  {
    session.setSessionScopedAttribute(name, value, NS);
  }

  static String sql(String query, Object... args) throws Exception
  {
    try (Connection c = Server.dataSource().getConnection(); var ps = c.prepareStatement(query))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      // Anything not starting with "SELECT" is run as an update, and its row count comes back as
      // text, such as "1" for one inserted row.
      if (!query.startsWith("SELECT"))
        return String.valueOf(ps.executeUpdate());
      ResultSet rs = ps.executeQuery();
      // The queries here match one row, and only its first column is returned, as a string, so
      // counts compare as "2" and not 2.
      rs.next();
      return rs.getString(1);
    }
  }

  /**
   * Any exception other than PipelineException fails the assertion inside, so callers can compare
   * messages without catching.
   */
  String error(PipelineComponent component)
  {
    try
    {
      component.process(session, request);
      return null;
    }
    catch (Exception e)
    {
      assertTrue(e instanceof PipelineException);
      return e.getMessage();
    }
  }

  /** A priced checkout of 2 x AVIPIX-200 and 1 x AVIPACK-S for the user, ready to commit. */
  void checkout(String user) throws Exception
  {
    // Adding AVIPIX-200 twice raises the quantity of one line, so the cart ends with two lines,
    // matching the COUNT(DISTINCT ORDER_LINE_ID) of 2 checked after commit.
    for (String sku : new String[] {"AVIPIX-200", "AVIPIX-200", "AVIPACK-S"})
    {
      set("wlcs_productItemKey", new ProductItemKey(sku));
      new GetProductItemPC().process(session, request);
      new AddProductItemToShoppingCartPC().process(session, request);
    }
    set("wlcs_shippingMethod", ShippingMethodValue.find("GROUND"));
    // The order is priced once the shipping method is set, and the Quote it leaves in
    // wlcs_orderAdjustments is still there when CommitOrderPC and FillOrderAdjustmentsPC run.
    new PriceOrderPC().process(session, request);
    Address address = AddressHome.create();
    address.setStreet1("1 Elm St");
    address.setCity("Boston");
    set("wlcs_shippingAddress", address);
    set("wlcs_specialInstructions", "");
    set("wlcs_splittingPreference", "all-at-once");
    set("wlcs_username", user);
  }

  @Test
  public void commitStoresOrderThenPaymentThenAdjustmentsAfterCheckout() throws Exception
  {
    checkout("jsmith");
    set("wlcs_discountIds", Set.of("SPRING"));
    new CommitOrderPC().process(session, request);
    OrderValue order = (OrderValue) get("wlcs_orderValue");
    assertEquals("jsmith", sql("SELECT CUSTOMER_ID FROM WLCS_ORDER WHERE ORDER_ID = ?", order.identifier));
    assertEquals(583.0, order.price.getValue(), 0.001);
    assertEquals("2", sql("SELECT COUNT(DISTINCT ORDER_LINE_ID) FROM WLCS_ORDER_LINE WHERE ORDER_ID = ?", order.identifier));
    assertEquals(3, order.adjustments.size());
    assertTrue(((Handle) get("wlcs_orderHandle")).getEJBObject() instanceof Order);
    assertEquals("GROUND", ((ShippingMethodValue) get("wlcs_orderShippingMethod")).identifier);
    // After a commit the history flag reads FALSE, while UpdateOrderHistoryCachePC sets it to TRUE
    // in the history test.
    assertEquals(Boolean.FALSE, get("e2e.order.history.valid"));
    assertEquals("1", sql("SELECT USES FROM DISCOUNT_USE WHERE CUSTOMER_ID = 'jsmith' AND DISCOUNT_ID = 'SPRING'"));

    set("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", 4242L);
    new CommitPaymentTxPC().process(session, request);
    assertEquals("4242", sql("SELECT TRANSACTION_ID FROM WLCS_ORDER WHERE ORDER_ID = ?", order.identifier));
    // while another transaction holds the row, the update fails, and so does the step
    try (Connection other = Server.dataSource().getConnection();
         var hold = other.prepareStatement("UPDATE WLCS_ORDER SET TRANSACTION_ID = 'held' WHERE ORDER_ID = ?"))
    {
      // With autocommit off, the other connection keeps its row lock until rollback. The
      // component's own update of the same order then fails, giving order.update.exception with
      // the order id.
      other.setAutoCommit(false);
      hold.setString(1, order.identifier);
      hold.executeUpdate();
      assertEquals("ebusiness-order:order.update.exception:" + order.identifier, error(new CommitPaymentTxPC()));
      // Rolling back releases the lock and discards the 'held' value before the adjustments check.
      other.rollback();
    }

    // the Quote of this checkout is still in wlcs_orderAdjustments; the selected order names its own
    order.adjustments = null;
    set("wlcs_selectedOrder", order);
    new FillOrderAdjustmentsPC().process(session, request);
    assertEquals(3, ((OrderValue) get("wlcs_selectedOrder")).adjustments.size());
    session.removeSessionScopedAttribute("wlcs_selectedOrder", NS);
    // Without a selected order in the session, the step reports invalid.session instead of filling
    // anything.
    assertEquals("webflow-targetprocessor:invalid.session", error(new FillOrderAdjustmentsPC()));
  }

  @Test
  public void missingInputOrUnknownUserStoresNothing() throws Exception
  {
    // The count is taken first so the last line can show that none of the failed commits wrote an
    // order row.
    String before = sql("SELECT COUNT(*) FROM WLCS_ORDER");
    checkout("nobody");
    // The checkout for "nobody" supplies every input, so this failure comes from the customer
    // lookup alone.
    assertEquals("ebusiness-order:customer.finder.exception:nobody", error(new CommitOrderPC()));
    String[][] missing = {
      {"wlcs_username", "ebusiness-order:order.missing.username.exception:wlcs_username"},
      {"wlcs_shippingAddress", "ebusiness-order:order.missing.shippingaddress.exception:wlcs_shippingAddress"},
      {"wlcs_shippingMethod", "ebusiness-order:order.missing.shippingmethod.exception:wlcs_shippingMethod"},
      {"wlcs_splittingPreference", "ebusiness-order:order.missing.splittingpreference.exception:wlcs_splittingPreference"},
      {"wlcs_specialInstructions", "ebusiness-order:order.missing.specialinstructions.exception:wlcs_specialInstructions"},
      {"wlcs_shoppingCart", "webflow-targetprocessor:invalid.session"}};
    // Removals accumulate, so on the second pass both username and address are missing, yet the
    // address is reported. Each newly removed input is reported, which holds because the component
    // checks them in the reverse of this table's order, the cart first.
    for (String[] input : missing)
    {
      session.removeSessionScopedAttribute(input[0], NS);
      assertEquals(input[1], error(new CommitOrderPC()));
    }
    // Counts are compared as the strings the sql helper returns.
    assertEquals(before, sql("SELECT COUNT(*) FROM WLCS_ORDER"));
  }

  @Test
  public void historiesNewestFirstTiesByNumericId() throws Exception
  {
    String insert = "INSERT INTO WLCS_ORDER (ORDER_ID, CUSTOMER_ID, TRANSACTION_ID, CREATED_DATE, CURRENCY, PRICE, SUBTOTAL)"
      + " VALUES (?, 'mjones', ?, ?, 'USD', ?, ?)";
    sql(insert, "300", "T3", "2024-01-05", 10, 10);
    sql(insert, "900", "T9", "2024-02-01", 20, 20);
    // Orders 900 and 1200 share a date and both come before 300. The tie goes to the larger
    // number, 1200 before 900, whereas text order would put "900" first.
    sql(insert, "1200", "T12", "2024-02-01", 30, 30);
    set("wlcs_username", "mjones");

    new UpdateOrderHistoryCachePC().process(session, request);
    List<?> history = (List<?>) get("e2e.order.history");
    assertEquals("1200 900 300", String.join(" ", history.stream().map(o -> ((OrderValue) o).identifier).toList()));
    assertEquals(Boolean.TRUE, get("e2e.order.history.valid"));

    new RefreshOrderHistoryPC().process(session, request);
    // Page 0 of the scrollable model holds all three orders.
    assertEquals(3, ((ScrollableModel) get("wlcs_scrollableModel")).getPage(0).size());

    new RefreshPaymentHistoryPC().process(session, request);
    // The payment history runs oldest first, T3 to T12, unlike the order history, and shows each
    // amount with two decimals.
    assertEquals("[transaction T3 of order 300 for 10.00 USD, transaction T9 of order 900 for 20.00 USD, "
                 + "transaction T12 of order 1200 for 30.00 USD]", get("wlcs_payment_history").toString());

    // With the username gone, each of the three history steps fails the same way.
    session.removeSessionScopedAttribute("wlcs_username", NS);
    for (PipelineComponent c : new PipelineComponent[] {
           new UpdateOrderHistoryCachePC(), new RefreshOrderHistoryPC(), new RefreshPaymentHistoryPC()})
      assertEquals("webflow-targetprocessor:invalid.session", error(c));
  }
}
