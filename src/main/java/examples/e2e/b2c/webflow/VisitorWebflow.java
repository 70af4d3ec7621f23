package examples.e2e.b2c.webflow;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.pipeline.PipelineComponent;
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
import examples.e2e.b2c.order.pipeline.PriceOrderPC;
import examples.e2e.b2c.order.pipeline.ResetCheckoutPC;
import examples.e2e.b2c.payment.pipeline.CajunBasedPaymentPC;
import examples.e2e.b2c.shipping.pipeline.CalculateShippingPC;
import examples.e2e.b2c.shoppingcart.pipeline.AddProductItemToShoppingCartPC;
import examples.e2e.b2c.shoppingcart.pipeline.PriceShoppingCartPC;

import java.util.HashMap;
import java.util.Map;

import weblogic.Server;

/**
 * The start: does the host's part for one visitor. It starts the host stand-in, deploys the
 * project's beans, fills one PipelineSession from the arguments (name=value pairs), runs the
 * pipeline components in store order and prints what each step put into the session.
 */
public class VisitorWebflow
{
  static final String NS = "sampleapp_main";

  private final PipelineSession session = new PipelineSession(NS);
  private Object request = new Object();

  public static void main(String[] args) throws Exception
  {
    Map<String, String> in = new HashMap<>();
    for (String arg : args)
      in.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    Server.start();
    new VisitorWebflow().visit(in);
  }

  void visit(Map<String, String> in) throws Exception
  {
    String[] skus = in.getOrDefault("skus", "").split(",");

    set("wlcs_categoryKey", new CategoryKey(in.get("category")));
    step(new GetCategoryPC(), "wlcs_category");
    step(new GetSubcategoriesPC(), "wlcs_categories");
    step(new GetProductItemsPC(), "wlcs_productItems");
    set("wlcs_productItemKey", new ProductItemKey(skus[0]));
    step(new GetProductItemPC(), "wlcs_productItem");
    set("wlcs_catalogQuery", new CatalogQuery(in.getOrDefault("search", "")));
    step(new SearchPC(), "wlcs_searchResults");

    String[] quantities = in.getOrDefault("quantities", "").split(",");
    for (int i = 0; i < skus.length; i++)
    {
      set("wlcs_productItemKey", new ProductItemKey(skus[i]));
      step(new GetProductItemPC(), "wlcs_productItem");
      int units = i < quantities.length && !quantities[i].isEmpty() ? Integer.parseInt(quantities[i]) : 1;
      for (int unit = 0; unit < units; unit++)
        step(new AddProductItemToShoppingCartPC());
    }
    step(new PriceShoppingCartPC(), "wlcs_shoppingCart");
    ShippingMethodValue method = ShippingMethodValue.find(in.get("shipping"));
    if (method != null)
      set("wlcs_shippingMethod", method);
    step(new CalculateShippingPC(), "wlcs_shippingMethod", "wlcs_shoppingCart");
    step(new PriceOrderPC(), "wlcs_shoppingCart", "wlcs_orderAdjustments", "wlcs_discountIds");
    if (in.containsKey("card"))
      set("wlcs_payment_creditCard", new CreditCard(in.get("card")));
    step(new CajunBasedPaymentPC(), "PAYMENT_AUTH_CAPTURE_SETTLE_RESULT");
    step(new ResetCheckoutPC(), "wlcs_creditCard", "wlcs_shoppingCart");
  }

  void set(String name, Object value) throws Exception
  {
    session.setSessionScopedAttribute(name, value, NS);
  }

  /** Runs one component as a new page request and prints the attributes it is known to set. */
  void step(PipelineComponent component, String... shown) throws Exception
  {
    request = new Object();
    System.out.println("== " + component.getClass().getSimpleName());
    try
    {
      component.process(session, request);
      for (String name : shown)
      {
        Object value = session.getSessionScopedAttribute(name, NS);
        if (value == null)
          value = session.getRequestScopedAttribute(name, NS, request);
        System.out.println("   " + name + " = " + value);
      }
    }
    catch (Exception e)
    {
      System.out.println("   " + e + (e.getCause() == null ? "" : " (cause: " + e.getCause() + ")"));
    }
  }
}
