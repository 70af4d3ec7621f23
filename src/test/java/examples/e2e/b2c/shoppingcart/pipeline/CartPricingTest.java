/*
 * Tests the cart steps in the order a checkout runs them: adding items, pricing the cart,
 * spreading shipping over the lines, and pricing the order. It also covers the failures for a
 * missing item, a missing shipping method, an empty cart and mixed currencies, and checks that a
 * reset clears the cart and card. The components change the cart object in the session in place,
 * so the tests keep the reference that add returns and read their totals from it after later
 * steps.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import static org.junit.Assert.*;

import com.bea.commerce.ebusiness.price.quote.Quote;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.axiom.contact.CreditCard;
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.shipping.ShippingMethodValue;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;

import examples.e2e.b2c.catalog.pipeline.GetProductItemPC;
import examples.e2e.b2c.order.pipeline.PriceOrderPC;
import examples.e2e.b2c.order.pipeline.ResetCheckoutPC;
import examples.e2e.b2c.shipping.pipeline.CalculateShippingPC;

import java.util.Iterator;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import weblogic.Server;

public class CartPricingTest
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
    return session.getSessionScopedAttribute(name, NS);
  }

  void set(String name, Object value) throws Exception
  {
    session.setSessionScopedAttribute(name, value, NS);
  }

  /**
   * Fetches the item once and adds one unit per call, so add("AVIPIX-200", 2) makes one line of
   * quantity 2.
   */
  ShoppingCart add(String sku, int units) throws Exception
  {
    set("wlcs_productItemKey", new ProductItemKey(sku));
    new GetProductItemPC().process(session, request);
    for (int i = 0; i < units; i++)
      new AddProductItemToShoppingCartPC().process(session, request);
    return (ShoppingCart) get("wlcs_shoppingCart");
  }

  @Test
  public void addKeepsOneLinePerSkuAndNeedsAnItem() throws Exception
  {
    try
    {
      // With no product item in the session, the add fails before any cart is stored.
      new AddProductItemToShoppingCartPC().process(session, request);
      fail();
    }
    catch (PipelineException e)
    {
      assertNull(get("wlcs_shoppingCart"));
    }
    add("AVIPIX-200", 2);
    ShoppingCart cart = add("AVIPACK-S", 1);
    assertEquals(2, cart.shoppingCartLineCollectionSize());
    assertEquals(2.0, cart.findShoppingCartLine("AVIPIX-200").getQuantity(), 0);
  }

  @Test
  public void priceCartThenShippingThenPriceOrder() throws Exception
  {
    // Pricing with no cart in the session succeeds and still leaves no cart.
    new PriceShoppingCartPC().process(session, request);
    assertNull(get("wlcs_shoppingCart"));
    add("AVIPIX-200", 2);
    ShoppingCart cart = add("AVIFLEX-F1", 1);
    new PriceShoppingCartPC().process(session, request);
    // 2 x 279.00 gives 558.00, and with AVIFLEX-F1 at 119.00 the subtotal is 677.00. No shipping
    // has been applied yet, so the total is the same.
    assertEquals(558.0, cart.findShoppingCartLine("AVIPIX-200").getDiscountedPrice().getValue(), 0.001);
    assertEquals(677.0, cart.getSubtotal().getValue(), 0.001);
    assertEquals(677.0, cart.getTotal().getValue(), 0.001);

    set("wlcs_shippingMethod", ShippingMethodValue.find("GROUND-2DAY"));
    // The two AVIPACK-S are added after pricing, so the shipping step sees three lines with
    // quantities 2, 1 and 2.
    add("AVIPACK-S", 2);
    new CalculateShippingPC().process(session, request);
    Iterator lines = cart.shoppingCartLineCollectionIterator();
    // 6.00 over quantities 2, 1, 2: 2.40, 1.20 and what is left, 2.40
    assertEquals(2.4, ((ShoppingCartLine) lines.next()).getShipping().getValue(), 0.001);
    assertEquals(1.2, ((ShoppingCartLine) lines.next()).getShipping().getValue(), 0.001);
    // The last line takes what remains, so the shares always add up to exactly 6.00.
    assertEquals(2.4, ((ShoppingCartLine) lines.next()).getShipping().getValue(), 0.001);

    // PriceOrderPC gives a subtotal of 727.00, that is 677.00 + 2 x 25.00, and a total of 733.00
    // once the 6.00 shipping is added.
    new PriceOrderPC().process(session, request);
    assertEquals(6.0, cart.getShipping().getValue(), 0.001);
    assertEquals(727.0, cart.getSubtotal().getValue(), 0.001);
    assertEquals(733.0, cart.getTotal().getValue(), 0.001);
    // The discount-id sets are stored empty rather than left null when no discount applies.
    assertEquals(4, ((Quote) get("wlcs_orderAdjustments")).getAdjustments().size());
    assertTrue(((Set) get("wlcs_discountIds")).isEmpty());
    assertTrue(((Set) get("wlcs_globalDiscountIds")).isEmpty());
  }

  @Test
  public void emptyCartAndMissingMethod() throws Exception
  {
    ShoppingCart cart = add("AVIPIX-100", 1);
    // With a line in the cart but no method in the session, the shipping step reports the missing
    // method.
    assertEquals("ebusiness-shipping:shippingmethod.not.in.pipeline:wlcs_shippingMethod", failure(new CalculateShippingPC()));
    cart.removeProductItem("AVIPIX-100");
    // The method is still missing here, yet the empty cart is reported, so emptiness is checked
    // before the method.
    assertEquals("ebusiness-shipping:shoppingcart.is.empty", failure(new CalculateShippingPC()));
    new PriceShoppingCartPC().process(session, request);
    // Pricing an empty cart does not fail and sets both totals to zero.
    assertEquals(0.0, cart.getTotal().getValue(), 0);
    assertEquals(0.0, cart.getSubtotal().getValue(), 0);
  }

  @Test
  public void mixedCurrenciesCannotBePriced() throws Exception
  {
    ShoppingCart cart = add("AVIPIX-100", 1);
    // A EUR item next to the USD one makes the cart impossible to price in one currency.
    cart.addProductItem(new ProductItem(new ProductItemKey("EU-1"), "Euro item", MoneyHome.create(9, "EUR"),
                                        MoneyHome.create(9, "EUR"), null), 1);
    // Only the prefix is compared, since the rest of the message is not fixed here.
    assertTrue(failure(new PriceShoppingCartPC()).startsWith("ebusiness-order:order.lookup.exception"));
  }

  @Test
  public void resetCheckoutKeepsTheCardsDisplayNumber() throws Exception
  {
    add("AVIPIX-100", 1);
    set("wlcs_payment_creditCard", new CreditCard("4111111111111111"));
    // The reset removes the cart and the card, and leaves a display form of the number: twelve
    // asterisks and the last four digits.
    new ResetCheckoutPC().process(session, request);
    assertNull(get("wlcs_shoppingCart"));
    assertNull(get("wlcs_payment_creditCard"));
    assertEquals("************1111", get("wlcs_creditCard"));
    // a checkout left before payment has no card, and still resets
    add("AVIPIX-100", 1);
    // Without a card in the session the reset still clears the cart.
    new ResetCheckoutPC().process(session, request);
    assertNull(get("wlcs_shoppingCart"));
  }

  /**
   * If process returns, fail throws an AssertionError, which the PipelineException catch does not
   * take. The return after it is never reached and exists only to satisfy the compiler.
   */
  String failure(com.bea.p13n.appflow.pipeline.PipelineComponent component) throws Exception
  {
    try
    {
      component.process(session, request);
      fail();
      return null;
    }
    catch (PipelineException e)
    {
      return e.getMessage();
    }
  }
}
