/*
 * Runs the credit-card payment component against the payment web service that the in-process HTTP
 * server hosts, with a one-item cart priced during setup. The pay helper stores a card if one is
 * given, runs the component and returns the result attribute it wrote. The failure test uses
 * reflection to change the server's private settings and HTTP contexts, forcing a proxy error and
 * then a remote error. It restores both in finally blocks so later tests find the service as
 * before.
 */
package examples.e2e.b2c.payment.pipeline;

import static org.junit.Assert.*;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.axiom.contact.CreditCard;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.sun.net.httpserver.HttpServer;

import examples.e2e.b2c.catalog.pipeline.GetProductItemPC;
import examples.e2e.b2c.shoppingcart.pipeline.AddProductItemToShoppingCartPC;
import examples.e2e.b2c.shoppingcart.pipeline.PriceShoppingCartPC;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import weblogic.Server;
import weblogic.webservice.server.PaymentService;

public class CajunBasedPaymentPCTest
{
  static final String NS = "test";
  static final String RESULT = "PAYMENT_AUTH_CAPTURE_SETTLE_RESULT";
  PipelineSession session;
  Object request = new Object();

  @Before
  public void pricedCart() throws Exception
  {
    Server.start();
    session = new PipelineSession(NS);
    // One AVIPIX-200 is fetched, added and priced, so every test pays for the same cart total.
    session.setSessionScopedAttribute("wlcs_productItemKey", new ProductItemKey("AVIPIX-200"), NS);
    new GetProductItemPC().process(session, request);
    new AddProductItemToShoppingCartPC().process(session, request);
    new PriceShoppingCartPC().process(session, request);
  }

  Object pay(String card) throws Exception
  {
    // A null card stores nothing, and each test starts with a new session, so the component then
    // finds no card at all.
    if (card != null)
      session.setSessionScopedAttribute("wlcs_payment_creditCard", new CreditCard(card), NS);
    new CajunBasedPaymentPC().process(session, request);
    return session.getSessionScopedAttribute(RESULT, NS);
  }

  @Test
  public void authorizesCapturesAndSettlesTheCartTotal() throws Exception
  {
    // A successful payment stores a positive Long as its result.
    assertTrue((Long) pay("4111111111111111") > 0);
  }

  @Test
  public void aRefusedCardStoresItsCode() throws Exception
  {
    // A refused card does not throw; the service's INVALID_CARD code is stored as the result
    // instead.
    assertEquals(PaymentService.INVALID_CARD, pay("4111111111111112"));
  }

  @Test
  public void missingCardOrServiceDownArePipelineExceptions() throws Exception
  {
    try
    {
      pay(null);
      fail();
    }
    catch (PipelineException e)
    {
      assertEquals("CajunBasedPaymentPC:cc is null", e.getMessage());
    }
    // a listen address that makes no service URL: the proxy cannot be built
    Field settings = Server.class.getDeclaredField("SETTINGS");
    settings.setAccessible(true);
    Properties properties = (Properties) settings.get(null);
    String address = properties.getProperty("listen.address");
    // An IPv6 bracket left open gives no valid service URL, so the component cannot build its
    // proxy.
    properties.setProperty("listen.address", "[::1");
    try
    {
      pay("4111111111111111");
      fail();
    }
    catch (PipelineException e)
    {
      assertEquals("CajunBasedPaymentPC:error getting proxy handle", e.getMessage());
    }
    finally
    {
      properties.setProperty("listen.address", address);
    }
    Field field = Server.class.getDeclaredField("http");
    field.setAccessible(true);
    HttpServer http = (HttpServer) field.get(null);
    // With the context removed, the server is still up but the path goes unanswered, so the call
    // itself fails and is reported as a remote exception.
    http.removeContext(PaymentService.PATH);
    try
    {
      pay("4111111111111111");
      fail();
    }
    catch (PipelineException e)
    {
      assertEquals("CajunBasedPaymentPC:remote exception", e.getMessage());
    }
    finally
    {
      // A new PaymentService is bound at the same path, which restores the service for the tests
      // that follow.
      http.createContext(PaymentService.PATH, new PaymentService());
    }
  }
}
