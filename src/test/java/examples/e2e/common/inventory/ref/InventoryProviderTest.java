/*
 * Tests the inventory provider bean obtained through EjbHelper, the no-op provider's fixed
 * answers, and CheckInventoryPC's per-line check of a shopping cart. start brings up the server
 * and the visitor webflow once for the class. It then adds the core product to LicenseHelper's
 * private licence set, and unlicense takes it out again after the last test.
 */
package examples.e2e.common.inventory.ref;

import static org.junit.Assert.*;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.license.LicenseHelper;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;

import examples.e2e.b2c.shoppingcart.pipeline.CheckInventoryPC;
import examples.e2e.b2c.webflow.VisitorWebflow;
import examples.e2e.common.EjbHelper;
import examples.e2e.common.Inventory;
import examples.e2e.common.inventory.spi.InventoryProvider;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.Server;

/** Behind the licence check: the test itself licenses the core product, by reflection. */
public class InventoryProviderTest
{
  static final String NS = "test";
  /**
   * The same Set object the LicenseHelper singleton holds, so adding to it changes the licence
   * check directly.
   */
  static Set<String> licensed;

  @BeforeClass
  @SuppressWarnings("unchecked")
  public static void start() throws Exception
  {
    Server.start();
    VisitorWebflow.deploy();
    Field field = LicenseHelper.class.getDeclaredField("licensed");
    // The field is private, so reflection must make it accessible before reading it.
    field.setAccessible(true);
    licensed = (Set<String>) field.get(LicenseHelper.getInstance());
    licensed.add(P13nProduct.CORE);
  }

  @AfterClass
  public static void unlicense()
  {
    licensed.remove(P13nProduct.CORE);
  }

  @Test
  public void beanAnswersFromTheApplicationView() throws Exception
  {
    InventoryProvider provider = EjbHelper.getInventoryProvider();
    assertEquals(2, provider.checkInventory("AVIPRO-2"));
    // An unknown SKU gives -1 rather than an exception.
    assertEquals(-1, provider.checkInventory("NOPE"));

    // The results keep the input order, and an unknown SKU leaves null at its position.
    List found = provider.getProductInventory(Arrays.asList("AVIPIX-200", "NO-SUCH"));
    Inventory camera = (Inventory) found.get(0);
    assertEquals(Arrays.asList(40L, 150L, 80L), Arrays.asList(camera.min(), camera.max(), camera.available()));
    assertEquals("avipix200_wide.gif", camera.imageURL(Inventory.WIDE_IMAGE));
    assertNull(found.get(1));

    List parts = provider.getProductPartInventory("AVIPIX-200");
    assertEquals(3, parts.size());
    Inventory battery = (Inventory) parts.get(0);
    assertEquals("Rechargeable battery", battery.description());
    assertEquals(15, battery.qtyBelowMinimum());
  }

  @Test
  public void beanRefusesMissingSkus() throws Exception
  {
    InventoryProvider provider = EjbHelper.getInventoryProvider();
    assertRefused("Inventory Provider: SKU is null", () -> provider.checkInventory(null));
    // An empty list is refused with the same message as a null list.
    assertRefused("Inventory Provider: SKUs list is null", () -> provider.getProductInventory(Collections.emptyList()));
    assertRefused("Inventory Provider: SKUs list is null", () -> provider.getProductInventory(null));
  }

  static void assertRefused(String message, Callable<?> call) throws Exception
  {
    try
    {
      call.call();
      fail();
    }
    catch (IllegalArgumentException expected)
    {
      assertEquals(message, expected.getMessage());
    }
  }

  @Test
  public void noOpAnswersFromTestData() throws Exception
  {
    InventoryProviderNoOpImpl noOp = new InventoryProviderNoOpImpl();
    // Unlike the bean, the no-op provider answers 30 even for a null SKU.
    assertEquals(30, noOp.checkInventory(null));
    assertEquals("M2", ((Inventory) noOp.getProductInventory(Arrays.asList("AVIPIX-100")).get(1)).id());
    assertEquals(4, noOp.getProductPartInventory("AVIPIX-100").size());
  }

  @Test
  public void checkInventoryCountsEachLineAndFlagsLowStock() throws Exception
  {
    PipelineSession session = new PipelineSession(NS);
    ShoppingCart cart = new ShoppingCart();
    cart.addProductItem(new ProductItem(new ProductItemKey("AVIPIX-200"), "AviPix 200", null, null, null), 3);
    cart.addProductItem(new ProductItem(new ProductItemKey("AVIPRO-2"), "AviPro Two", null, null, null), 1);
    session.setSessionScopedAttribute("wlcs_shoppingCart", cart, NS);

    new CheckInventoryPC().process(session, new Object());
    // The check holds one count per cart line, in cart order: 80 for AVIPIX-200 and 2 for
    // AVIPRO-2, matching the bean. With quantities 3 and 1, no document location is set.
    assertArrayEquals(new int[] {80, 2}, (int[]) session.getSessionScopedAttribute("INVENTORY_CHECK", NS));
    assertNull(session.getSessionScopedAttribute("e2e_doc_location", NS));

    // Adding one more AVIPRO-2 brings that line to 2 against a stock of 2, and the component now
    // sets e2e_doc_location.
    cart.addProductItem(cart.findShoppingCartLine("AVIPRO-2").getProductItem(), 1);
    new CheckInventoryPC().process(session, new Object());
    assertEquals("step1.inventory", session.getSessionScopedAttribute("e2e_doc_location", NS));
  }
}
