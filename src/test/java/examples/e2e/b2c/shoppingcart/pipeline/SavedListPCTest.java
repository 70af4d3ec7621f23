/*
 * Tests the saved-list components, which are created through their homes as beans from the
 * deployed visitor webflow. Each test puts a username, carts and a SKU in the session, runs one
 * bean and checks the carts in the session and the WLCS_SAVED_ITEM_LIST rows for that user. The
 * insert helper writes rows directly so refreshes and moves start from a known table. Each test
 * uses its own username, so rows left by one test do not show in another's savedRows. The last
 * test unbinds the connection pool to show how a container failure surfaces.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import static org.junit.Assert.*;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerImpl;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartHome;
import com.beasys.commerce.foundation.exception.SystemException;

import examples.e2e.b2c.webflow.VisitorWebflow;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.Before;
import org.junit.Test;

import weblogic.Server;

/** The saved-list beans, each created through its generated home as the host does. */
public class SavedListPCTest
{
  static final String NS = "test";
  /**
   * The session is made when the field is initialised, and JUnit builds a new instance for each
   * test, so each test starts empty.
   */
  PipelineSession session = new PipelineSession(NS);
  Object request = new Object();

  @Before
  public void start() throws Exception
  {
    Server.start();
    // Deploying before each test also undoes the pool unbinding done in containerErrorPaths, even
    // when that test fails before its own redeploy.
    VisitorWebflow.deploy();
  }

  Object get(String name) throws Exception
  {
    return session.getSessionScopedAttribute(name, NS);
  }

  void set(String name, Object value) throws Exception
  {
    session.setSessionScopedAttribute(name, value, NS);
  }

  static ProductItem item(String sku) throws Exception
  {
    // Takes the first catalog row for the SKU and throws when none matches.
    return CatalogManagerImpl.items("p.SKU = ?", sku).get(0);
  }

  static ShoppingCart cart(String... skus) throws Exception
  {
    ShoppingCart cart = ShoppingCartHome.create();
    for (String sku : skus)
      cart.addProductItem(item(sku), 2);
    return cart;
  }

  static void insert(String user, String sku) throws Exception
  {
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement ps = c.prepareStatement("INSERT INTO WLCS_SAVED_ITEM_LIST (CUSTOMER_ID, SKU) VALUES (?, ?)"))
    {
      ps.setString(1, user);
      ps.setString(2, sku);
      ps.executeUpdate();
    }
  }

  @Test
  public void saveAddsTheItemAndItsRow() throws Exception
  {
    PipelineComponent save = VisitorWebflow.bean(SaveProductItemPCHome.class);
    try
    {
      save.process(session, request);
      fail();
    }
    catch (PipelineException e)
    {
      // The username is checked first and reported by its attribute name.
      assertEquals("ebusiness-shoppingcart:username.was.null:wlcs_username", e.getMessage());
    }
    set("wlcs_username", "saver");
    set("wlcs_productItemKey", item("AVIPIX-200").getKey());
    set("wlcs_productItem", item("AVIPIX-200"));
    save.process(session, request);
    assertNotNull(((ShoppingCart) get("wlcs_savedShoppingCart")).findShoppingCartLine("AVIPIX-200"));
    // Saving adds the item to the saved cart in the session and writes one row for the user.
    assertEquals(Arrays.asList("AVIPIX-200"), VisitorWebflow.savedRows("saver"));
  }

  @Test
  public void refreshRebuildsTheSavedListOnce() throws Exception
  {
    // The row exists before the first refresh, so the saved cart is built from the table.
    insert("refresher", "AVIFLEX-F1");
    set("wlcs_username", "refresher");
    PipelineComponent refresh = VisitorWebflow.bean(RefreshSavedListPCHome.class);
    refresh.process(session, request);
    ShoppingCart saved = (ShoppingCart) get("wlcs_savedShoppingCart");
    assertEquals(119.0, saved.findShoppingCartLine("AVIFLEX-F1").getProductItem().getCurrentPrice().getValue(), 0.001);
    insert("refresher", "AVIPIX-100");
    // A second refresh leaves the existing cart alone: it is the same object and still has one
    // line, though the table now has two rows.
    refresh.process(session, request);
    assertSame(saved, get("wlcs_savedShoppingCart"));
    assertEquals(1, saved.shoppingCartLineCollectionSize());
  }

  @Test
  public void moveToSavedListTakesTheLineFromTheCart() throws Exception
  {
    set("wlcs_username", "mover");
    set("wlcs_productItemSku", "AVIPIX-100");
    set("wlcs_shoppingCart", cart("AVIPIX-100"));
    set("wlcs_savedShoppingCart", cart());
    VisitorWebflow.bean(MoveProductItemToSavedListPCHome.class).process(session, request);
    assertNull(((ShoppingCart) get("wlcs_shoppingCart")).findShoppingCartLine("AVIPIX-100"));
    // The cart line of quantity 2 leaves the cart entirely, while the saved line gets quantity 1.
    // The request scope records the quantity that was moved, 2, along with the item.
    assertEquals(1.0, ((ShoppingCart) get("wlcs_savedShoppingCart")).findShoppingCartLine("AVIPIX-100").getQuantity(), 0);
    assertEquals(2, session.getRequestScopedAttribute("wlcs_quantity", NS, request));
    assertEquals("AVIPIX-100", ((ProductItem) session.getRequestScopedAttribute("wlcs_productItem", NS, request)).getKey().getIdentifier());
    assertEquals(Arrays.asList("AVIPIX-100"), VisitorWebflow.savedRows("mover"));
  }

  @Test
  public void moveToCartAndDeleteKeepTheTableInStep() throws Exception
  {
    insert("keeper", "AVIPIX-100");
    insert("keeper", "AVIPACK-S");
    set("wlcs_username", "keeper");
    set("wlcs_shoppingCart", cart());
    set("wlcs_savedShoppingCart", cart("AVIPIX-100", "AVIPACK-S"));
    set("wlcs_productItemSku", "AVIPIX-100");
    // The saved line had quantity 2, but the cart line gets 1.0, and the AVIPIX-100 row is deleted
    // while the AVIPACK-S row stays.
    VisitorWebflow.bean(MoveProductItemToShoppingCartPCHome.class).process(session, request);
    assertEquals(1.0, ((ShoppingCart) get("wlcs_shoppingCart")).findShoppingCartLine("AVIPIX-100").getQuantity(), 0);
    assertEquals(Arrays.asList("AVIPACK-S"), VisitorWebflow.savedRows("keeper"));

    set("wlcs_productItemSku", "AVIPACK-S");
    // Deleting the last saved item empties both the saved cart and the user's rows.
    VisitorWebflow.bean(DeleteProductItemFromSavedListPCHome.class).process(session, request);
    assertTrue(((ShoppingCart) get("wlcs_savedShoppingCart")).isEmpty());
    assertEquals(Arrays.asList(), VisitorWebflow.savedRows("keeper"));
  }

  @Test
  public void containerErrorPaths() throws Exception
  {
    set("wlcs_username", "nopool");
    set("wlcs_productItemSku", "AVIPACK-S");
    set("wlcs_savedShoppingCart", cart("AVIPACK-S"));
    PipelineComponent delete = VisitorWebflow.bean(DeleteProductItemFromSavedListPCHome.class);
    // With the pool unbound, the database access throws SystemException caused by
    // NameNotFoundException, not a PipelineException.
    new InitialContext().unbind("java:comp/env/jdbc/commercePool");
    try
    {
      delete.process(session, request);
      fail();
    }
    catch (SystemException e)
    {
      assertTrue(e.getCause() instanceof NameNotFoundException);
    }
    // Binds everything again so that the rest of this test instance has a working pool.
    VisitorWebflow.deploy();
  }
}
