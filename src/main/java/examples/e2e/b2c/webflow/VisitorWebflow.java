/*
 * Runs one visitor's shopping visit from the command line. main turns name=value arguments into a
 * map, starts the server and binds bean homes, the data source and settings into naming. visit
 * then drives catalog, cart, shipping, tax, payment, order commit, history and saved-list pipeline
 * components in a fixed order. The components pass data only through attributes under NS in the
 * one PipelineSession held in the session field, so each step relies on what earlier steps stored,
 * and moving a step can starve a later one. step and then run a component and print the named
 * attributes; a component's exception is printed and the visit goes on.
 */
package examples.e2e.b2c.webflow;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.bea.p13n.management.ApplicationHelper;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.axiom.contact.CreditCard;
import com.beasys.commerce.ebusiness.catalog.CategoryKey;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQuery;
import com.beasys.commerce.ebusiness.shipping.ShippingMethodValue;

import examples.e2e.b2c.catalog.pipeline.GetCategoryPC;
import examples.e2e.b2c.catalog.pipeline.GetProductItemPC;
import examples.e2e.b2c.catalog.pipeline.GetProductItemsPC;
import examples.e2e.b2c.catalog.pipeline.GetSubcategoriesPC;
import examples.e2e.b2c.catalog.pipeline.SearchPC;
import examples.e2e.b2c.order.pipeline.CommitOrderPC;
import examples.e2e.b2c.order.pipeline.CommitPaymentTxPC;
import examples.e2e.b2c.order.pipeline.ConvertOrderRepPC;
import examples.e2e.b2c.order.pipeline.FillOrderAdjustmentsPC;
import examples.e2e.b2c.order.pipeline.PriceOrderPC;
import examples.e2e.b2c.order.pipeline.RefreshOrderHistoryPC;
import examples.e2e.b2c.order.pipeline.RefreshPaymentHistoryPC;
import examples.e2e.b2c.order.pipeline.ResetCheckoutPC;
import examples.e2e.b2c.order.pipeline.UpdateOrderHistoryCachePC;
import examples.e2e.b2c.payment.pipeline.CajunBasedPaymentPC;
import examples.e2e.b2c.shipping.pipeline.CalculateShippingPC;
import examples.e2e.b2c.shoppingcart.pipeline.*;
import examples.e2e.b2c.tax.TaxCalculatorImpl_c25i3x_HomeImpl;
import examples.e2e.b2c.tax.pipeline.TaxCalculateAndCommitLineLevelPC;
import examples.e2e.b2c.tax.pipeline.TaxCalculateLineLevelPC;
import examples.e2e.b2c.tax.pipeline.TaxVerifyShippingAddressPC;
import examples.e2e.common.inventory.ref.InventoryProviderRefImpl_pvdtbn_HomeImpl;
import examples.e2e.common.purchase.ref.PurchaseManagerRefImpl_k66c38_HomeImpl;
import examples.wlcs.sampleapp.tax.TaxWebServiceHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;

import weblogic.Server;

/**
 * The start: does the host's part for one visitor. It starts the host stand-in, deploys the
 * project's beans, fills one PipelineSession from the arguments (name=value pairs), runs the
 * pipeline components in store order and prints what each step put into the session.
 */
public class VisitorWebflow
{
  /**
   * Namespace for every attribute this class reads or writes and for each session it creates; a
   * component looking under another namespace would not see these values.
   */
  static final String NS = "sampleapp_main";

  /**
   * savedList swaps this for the visitor's second session and puts it back at its end, so every
   * other method works on this first session.
   */
  private PipelineSession session = new PipelineSession(NS);
  /**
   * Only its identity matters: it keys request-scoped attributes, step swaps in a new one and then
   * keeps the current one.
   */
  private Object request = new Object();

  public static void main(String[] args) throws Exception
  {
    Map<String, String> in = new HashMap<>();
    // Splits each argument at its first '=', so zip=a=b gives key zip and value a=b; a repeated
    // name keeps its last value, and an argument without '=' makes substring throw before the
    // server starts.
    for (String arg : args)
      in.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    // The server goes first because deploy asks it for the data source and settings, and deploy
    // must finish before visit since bean looks homes up in naming.
    Server.start();
    deploy();
    new VisitorWebflow().visit(in);
  }

  /** Deploys the project's bean homes (each under its home interface's name) and environment entries. */
  public static void deploy() throws Exception
  {
    InitialContext naming = new InitialContext();
    naming.rebind("java:comp/env/jdbc/commercePool", Server.dataSource());
    // Each saved-list home goes under the full name of the first interface its class implements,
    // which is the name bean looks up, so the home interface must come first in each class's
    // implements list; rebind replaces an earlier binding of the same name.
    for (EJBHome home : new EJBHome[] {new SaveProductItemPCImpl_yhj820_HomeImpl(), new RefreshSavedListPCImpl_3ydobt_HomeImpl(),
                                       new MoveProductItemToSavedListPCImpl_qtdlq2_HomeImpl(),
                                       new MoveProductItemToShoppingCartPCImpl_d5ub6p_HomeImpl(),
                                       new DeleteProductItemFromSavedListPCImpl_wpw6rz_HomeImpl()})
      naming.rebind(home.getClass().getInterfaces()[0].getName(), home);
    // The name joins the application name, a dot and the tax service's configured JNDI name.
    naming.rebind(ApplicationHelper.getApplicationName() + "." + TaxWebServiceHelper.getTaxServiceClientMBean().getTaxCalculatorJNDIName(),
                  new TaxCalculatorImpl_c25i3x_HomeImpl());
    naming.rebind(ApplicationHelper.getApplicationName() + ".BEA_commerce.InventoryProvider",
                  new InventoryProviderRefImpl_pvdtbn_HomeImpl());
    naming.rebind(ApplicationHelper.getApplicationName() + ".BEA_commerce.PurchaseManager",
                  new PurchaseManagerRefImpl_k66c38_HomeImpl());
    naming.rebind("java:comp/env/MyQueueConnectionFactory", Server.setting("jms.connection.factory"));
    naming.rebind("java:comp/env/MyQueue", Server.setting("jms.queue"));
  }

  /** Creates a bean through its home in naming, as the host does, and returns its EJB object. */
  public static PipelineComponent bean(Class<? extends EJBHome> home) throws Exception
  {
    // Looks up the home by its interface's class name, calls its no-argument create by reflection
    // and casts the result; an exception thrown inside create arrives wrapped in
    // InvocationTargetException.
    return (PipelineComponent) home.getMethod("create").invoke(new InitialContext().lookup(home.getName()));
  }

  void visit(Map<String, String> in) throws Exception
  {
    // With no skus argument, splitting the empty default gives one empty string, so skus[0] exists
    // and a lookup with an empty key still runs.
    String[] skus = in.getOrDefault("skus", "").split(",");

    set("wlcs_categoryKey", new CategoryKey(in.get("category")));
    step(new GetCategoryPC(), "wlcs_category");
    step(new GetSubcategoriesPC(), "wlcs_categories");
    step(new GetProductItemsPC(), "wlcs_productItems");
    set("wlcs_productItemKey", new ProductItemKey(skus[0]));
    step(new GetProductItemPC(), "wlcs_productItem");
    set("wlcs_catalogQuery", new CatalogQuery(in.getOrDefault("search", "")));
    step(new SearchPC(), "wlcs_searchResults");

    // Matched to skus by index; split drops trailing empty strings, so skus=A,B,C with
    // quantities=2,, gives one entry: A gets 2 units, B and C the default of 1.
    String[] quantities = in.getOrDefault("quantities", "").split(",");
    for (int i = 0; i < skus.length; i++)
    {
      set("wlcs_productItemKey", new ProductItemKey(skus[i]));
      // Loaded before the adds so each add runs with this item's key and item in the session.
      step(new GetProductItemPC(), "wlcs_productItem");
      // A missing or empty entry means 1 and 0 means no add; text that is not a number throws
      // NumberFormatException outside step, which ends the visit.
      int units = i < quantities.length && !quantities[i].isEmpty() ? Integer.parseInt(quantities[i]) : 1;
      for (int unit = 0; unit < units; unit++)
        step(new AddProductItemToShoppingCartPC());
    }
    step(new PriceShoppingCartPC(), "wlcs_shoppingCart");
    step(new CheckInventoryPC(), "INVENTORY_CHECK", "e2e_doc_location");
    // Only a street argument sets an address, and the other parts may then be null; without it the
    // address check runs on whatever the session already holds.
    if (in.containsKey("street"))
    {
      Address address = AddressHome.create();
      address.setStreet1(in.get("street"));
      address.setCity(in.get("city"));
      address.setState(in.get("state"));
      address.setPostalCode(in.get("zip"));
      address.setCountry(in.get("country"));
      set("wlcs_shippingAddress", address);
    }
    step(new TaxVerifyShippingAddressPC(), "wlcs_avsShippingAddresses");
    ShippingMethodValue method = ShippingMethodValue.find(in.get("shipping"));
    // An unknown or missing shipping name leaves the session's method as it was.
    if (method != null)
      set("wlcs_shippingMethod", method);
    step(new CalculateShippingPC(), "wlcs_shippingMethod", "wlcs_shoppingCart");
    // The cart is priced here before payment and again after it, each time followed by a tax step.
    step(new PriceOrderPC(), "wlcs_shoppingCart", "wlcs_orderAdjustments", "wlcs_discountIds");
    step(new TaxCalculateLineLevelPC(), "wlcs_shoppingCart");

    // Without a card argument, payment runs on whatever card the session already holds.
    if (in.containsKey("card"))
      set("wlcs_payment_creditCard", new CreditCard(in.get("card")));
    step(new CajunBasedPaymentPC(), "PAYMENT_AUTH_CAPTURE_SETTLE_RESULT");
    step(new PriceOrderPC(), "wlcs_shoppingCart");
    step(new TaxCalculateAndCommitLineLevelPC(), "wlcs_shoppingCart");

    set("wlcs_username", in.get("user"));
    set("wlcs_specialInstructions", in.getOrDefault("instructions", ""));
    set("wlcs_splittingPreference", in.getOrDefault("splitting", "all-at-once"));
    // Commit starts a new request; the payment transaction and representation steps use then, so
    // they share that request and see any request-scoped values the commit left.
    step(new CommitOrderPC(), "wlcs_orderValue", "wlcs_orderShippingMethod");
    then(new CommitPaymentTxPC());
    then(new ConvertOrderRepPC());
    step(new ResetCheckoutPC(), "wlcs_creditCard", "wlcs_shoppingCart");

    step(new RefreshOrderHistoryPC(), "wlcs_scrollableModel");
    step(new UpdateOrderHistoryCachePC(), "e2e.order.history", "e2e.order.history.valid");
    step(new RefreshPaymentHistoryPC(), "wlcs_payment_history");
    // Missing or empty history leaves wlcs_selectedOrder unset and FillOrderAdjustmentsPC still
    // runs; otherwise the first entry is selected.
    List<?> history = (List<?>) session.getSessionScopedAttribute("e2e.order.history", NS);
    if (history != null && !history.isEmpty())
      set("wlcs_selectedOrder", history.get(0));
    step(new FillOrderAdjustmentsPC(), "wlcs_selectedOrder");

    savedList(in.get("user"));
  }

  /** Saves the product item, refreshes the saved list in the visitor's next session, moves the item
   *  to the cart and back and deletes it; shows the visitor's rows of the saved-list table after each. */
  void savedList(String user) throws Exception
  {
    set("wlcs_username", user);
    // The SKU of the last item loaded in visit; if no item key is in the session, getIdentifier is
    // called on null and the saved-list steps never run.
    String sku = ((ProductItemKey) session.getSessionScopedAttribute("wlcs_productItemKey", NS)).getIdentifier();
    step(bean(SaveProductItemPCHome.class), "wlcs_savedShoppingCart", "WLCS_SAVED_ITEM_LIST");
    // Keeps the first session and starts a fresh one for the visitor's next session; it is put
    // back at the end so later use of session sees the first one.
    PipelineSession first = session;
    session = new PipelineSession(NS);
    set("wlcs_username", user);
    set("wlcs_shoppingCart", com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartHome.create());
    step(bean(RefreshSavedListPCHome.class), "wlcs_savedShoppingCart", "WLCS_SAVED_ITEM_LIST");
    set("wlcs_productItemSku", sku);
    step(bean(MoveProductItemToShoppingCartPCHome.class), "wlcs_shoppingCart", "wlcs_savedShoppingCart", "WLCS_SAVED_ITEM_LIST");
    step(bean(MoveProductItemToSavedListPCHome.class), "wlcs_quantity", "wlcs_savedShoppingCart", "WLCS_SAVED_ITEM_LIST");
    step(bean(DeleteProductItemFromSavedListPCHome.class), "wlcs_savedShoppingCart", "WLCS_SAVED_ITEM_LIST");
    session = first;
  }

  /** The SKUs of the user's rows in the saved-list table. */
  public static List<String> savedRows(Object user) throws Exception
  {
    // Empty when the user has no rows; setObject passes the user value through whatever its type,
    // and try-with-resources closes the statement and connection.
    List<String> skus = new ArrayList<>();
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement ps = c.prepareStatement("SELECT SKU FROM WLCS_SAVED_ITEM_LIST WHERE CUSTOMER_ID = ?"))
    {
      ps.setObject(1, user);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          skus.add(rs.getString(1));
      }
    }
    return skus;
  }

  void set(String name, Object value) throws Exception
  {
    session.setSessionScopedAttribute(name, value, NS);
  }

  /** Runs one component as a new page request and prints the attributes it is known to set. */
  void step(PipelineComponent component, String... shown) throws Exception
  {
    // With a new request object, request-scoped attributes from the previous step are no longer
    // found.
    request = new Object();
    then(component, shown);
  }

  /** Runs one component in the same page request as the step before it. */
  void then(PipelineComponent component, String... shown) throws Exception
  {
    // For an EJB object the printed name is its first interface, not the class that implements it.
    Class<?> type = component instanceof EJBObject ? component.getClass().getInterfaces()[0] : component.getClass();
    System.out.println("== " + type.getSimpleName());
    try
    {
      component.process(session, request);
      for (String name : shown)
      {
        Object value = session.getSessionScopedAttribute(name, NS);
        // This name is a table, not a session attribute, so the current username's rows are
        // queried instead.
        if (name.equals("WLCS_SAVED_ITEM_LIST"))
          value = savedRows(session.getSessionScopedAttribute("wlcs_username", NS));
        // Falls back to the current request's scope only when the session value is null.
        if (value == null)
          value = session.getRequestScopedAttribute(name, NS, request);
        System.out.println("   " + name + " = " + value);
      }
    }
    catch (Exception e)
    {
      // Catching here lets the visit continue, and later steps see whatever the failed component
      // left in the session.
      System.out.println("   " + e + (e.getCause() == null ? "" : " (cause: " + e.getCause() + ")"));
    }
  }
}
