/*
 * Tests ConvertOrderRepPC and the purchase manager bean by reading the XML they put on the
 * configured JMS queue. Before each test, start brings up the server and webflow, adds both core
 * licences to LicenseHelper's private set, and opens a started connection with a consumer on the
 * queue. stop removes the licences and closes the connection. The order test runs the checkout
 * pipeline components one after another on one session, then checks the queued order against the
 * committed OrderValue.
 */
package examples.e2e.common.purchase.ref;

import static org.junit.Assert.*;

import com.bea.commerce.common.CommerceProduct;
import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.license.LicenseHelper;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.order.OrderValue;
import com.beasys.commerce.ebusiness.shipping.ShippingMethodValue;

import examples.e2e.b2c.catalog.pipeline.GetProductItemPC;
import examples.e2e.b2c.order.pipeline.CommitOrderPC;
import examples.e2e.b2c.order.pipeline.ConvertOrderRepPC;
import examples.e2e.b2c.order.pipeline.PriceOrderPC;
import examples.e2e.b2c.shipping.pipeline.CalculateShippingPC;
import examples.e2e.b2c.shoppingcart.pipeline.AddProductItemToShoppingCartPC;
import examples.e2e.b2c.tax.pipeline.TaxCalculateAndCommitLineLevelPC;
import examples.e2e.b2c.webflow.VisitorWebflow;
import examples.e2e.common.BuyerFactory;
import examples.e2e.common.E2EException;
import examples.e2e.common.EjbHelper;
import examples.e2e.common.PurchaseQuoteImpl;
import examples.e2e.common.purchase.spi.PurchaseManager;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;

import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.Server;

/** The purchase manager bean and ConvertOrderRepPC, behind the licence check, which each test passes by its own call. */
public class PurchaseManagerTest
{
  static final String NS = "test";
  Set<String> licensed;
  /**
   * Closing this connection in stop also closes the session and consumer made from it, as JMS
   * specifies.
   */
  QueueConnection connection;
  MessageConsumer queue;

  @Before
  @SuppressWarnings("unchecked")
  public void start() throws Exception
  {
    Server.start();
    VisitorWebflow.deploy();
    Field field = LicenseHelper.class.getDeclaredField("licensed");
    field.setAccessible(true);
    licensed = (Set<String>) field.get(LicenseHelper.getInstance());
    licensed.add(P13nProduct.CORE);
    licensed.add(CommerceProduct.CORE);
    InitialContext naming = new InitialContext();
    connection = ((QueueConnectionFactory) naming.lookup(Server.setting("jms.connection.factory"))).createQueueConnection();
    // A JMS connection delivers nothing to its consumers until it is started, so receive would
    // only time out without this call.
    connection.start();
    queue = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE)
      .createConsumer((Queue) naming.lookup(Server.setting("jms.queue")));
  }

  @After
  public void stop() throws Exception
  {
    licensed.remove(P13nProduct.CORE);
    licensed.remove(CommerceProduct.CORE);
    connection.close();
  }

  /** The root element of the next message on the queue. */
  Element received() throws Exception
  {
    // receive waits up to five seconds and returns null if no message comes. The getText call then
    // fails the test with a NullPointerException.
    String text = ((TextMessage) queue.receive(5000)).getText();
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new InputSource(new StringReader(text))).getDocumentElement();
  }

  @Test
  public void convertOrderRepQueuesTheCommittedOrder() throws Exception
  {
    PipelineSession session = new PipelineSession(NS);
    Object request = new Object();
    // For each SKU, GetProductItemPC fetches the item named by wlcs_productItemKey and
    // AddProductItemToShoppingCartPC adds it, giving the two order lines checked below.
    for (String sku : new String[] {"AVIPIX-100", "AVIPACK-L"})
    {
      session.setSessionScopedAttribute("wlcs_productItemKey", new ProductItemKey(sku), NS);
      new GetProductItemPC().process(session, request);
      new AddProductItemToShoppingCartPC().process(session, request);
    }
    Address address = AddressHome.create();
    address.setStreet1("1 Elm St");
    address.setCity("Boulder");
    address.setState("CO");
    address.setPostalCode("80301");
    address.setCountry("US");
    // The shipping address and method are set before CalculateShippingPC runs.
    session.setSessionScopedAttribute("wlcs_shippingAddress", address, NS);
    session.setSessionScopedAttribute("wlcs_shippingMethod", ShippingMethodValue.find("GROUND"), NS);
    new CalculateShippingPC().process(session, request);
    new PriceOrderPC().process(session, request);
    new TaxCalculateAndCommitLineLevelPC().process(session, request);
    session.setSessionScopedAttribute("wlcs_specialInstructions", "", NS);
    session.setSessionScopedAttribute("wlcs_splittingPreference", "all-at-once", NS);
    // The username becomes the order's customer_id, and the payment result 77 becomes its
    // transaction_id.
    session.setSessionScopedAttribute("wlcs_username", "jsmith", NS);
    session.setSessionScopedAttribute("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", 77L, NS);
    new CommitOrderPC().process(session, request);
    new ConvertOrderRepPC().process(session, request);

    Element order = received();
    assertEquals("E2E_wlcs_order", order.getTagName());
    assertEquals("77", order.getAttribute("transaction_id"));
    assertEquals("jsmith", order.getAttribute("customer_id"));
    // CommitOrderPC leaves the OrderValue in request scope, and its identifier becomes the order's
    // id attribute.
    assertEquals(((OrderValue) session.getRequestScopedAttribute("wlcs_orderValue", NS, request)).identifier,
                 order.getAttribute("id"));
    assertEquals("1 Elm St", order.getElementsByTagName("street1").item(0).getTextContent());
    assertEquals(2, order.getElementsByTagName("line").getLength());
    Element tax = (Element) order.getElementsByTagName("tax").item(0);
    assertEquals("13.25", tax.getElementsByTagName("amount").item(0).getTextContent());

    try
    {
      // A new request object has no order value in its request scope, so the component refuses
      // with the order-missing message.
      new ConvertOrderRepPC().process(session, new Object());
      fail();
    }
    catch (PipelineException e)
    {
      assertEquals("ebusiness-order:order.missing.exception", e.getMessage());
    }
  }

  @Test
  public void quotesAndQpasAreQueuedAndANullOrderRefused() throws Exception
  {
    PurchaseManager manager = EjbHelper.getPurchaseManager();
    // Calendar months are zero-based, so the MARCH constant is used rather than the number 3.
    Calendar day = new GregorianCalendar(2024, Calendar.MARCH, 5);
    // Queuing a PO request from a quote sends an E2E_PORequest that carries the quote's request
    // id.
    manager.queuePORequest(new PurchaseQuoteImpl("r1", "q1", day, day, "Lens Works", "AVIFLEX-L50", "lens",
                                                 40, new ImmutableMoney(61.5, "USD"), day));
    Element po = received();
    assertEquals("E2E_PORequest", po.getTagName());
    assertEquals("r1", po.getElementsByTagName("QPARequestId").item(0).getTextContent());

    // queueQPA sends an E2E_QPARequest that carries the QPA's request id, r2.
    manager.queueQPA(BuyerFactory.createQPA("AVIFLEX-L50", "r2", "lens", new ImmutableMoney(60, "USD"), 10, day, day));
    Element qpa = received();
    assertEquals("E2E_QPARequest", qpa.getTagName());
    assertEquals("r2", qpa.getElementsByTagName("QPARequestId").item(0).getTextContent());

    // a queue that naming does not know: the send fails, and so does the call
    try
    {
      // The naming lookup of NoSuchQueue fails, and run reports it as an E2E_Exception whose cause
      // is the NamingException.
      new SendOrderAction("t3://localhost:" + Server.setting("listen.port"), "weblogic.jndi.WLInitialContextFactory",
                          Server.setting("jms.connection.factory"), "NoSuchQueue", "<x/>").run();
      fail();
    }
    catch (E2EException e)
    {
      assertTrue(e.getCause() instanceof javax.naming.NamingException);
    }
    try
    {
      // A null order is refused with an IllegalArgumentException.
      manager.queueOrder(null, "1");
      fail();
    }
    catch (IllegalArgumentException e)
    {
      assertEquals("Purchase Manager: Order is null", e.getMessage());
    }
  }
}
