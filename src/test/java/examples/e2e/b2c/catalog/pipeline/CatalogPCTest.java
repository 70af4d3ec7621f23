/*
 * Drives the catalog pipeline components directly against a started server. Each component reads
 * and writes session-scoped attributes in the one namespace NS. Each test sets an input key, calls
 * process with a placeholder request object, then casts what the component stored. The tests chain
 * a category lookup into its subcategories and then their items, price a single item, and check
 * the failures for unknown keys. They also check that search results are cached and that the
 * catalog manager and catalog request are kept once per session.
 */
package examples.e2e.b2c.catalog.pipeline;

import static org.junit.Assert.*;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.Category;
import com.beasys.commerce.ebusiness.catalog.CategoryKey;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.catalog.ViewIterator;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQuery;

import org.junit.Before;
import org.junit.Test;

import weblogic.Server;

public class CatalogPCTest
{
  static final String NS = "test";
  PipelineSession session;
  /**
   * A plain Object stands for the page request, and every process call in a test passes this same
   * instance.
   */
  Object request = new Object();

  @Before
  public void start() throws Exception
  {
    Server.start();
    // A new session for each test keeps attributes such as cached search results from carrying
    // over between tests.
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

  @Test
  public void categoryThenSubcategoriesAndItems() throws Exception
  {
    set("wlcs_categoryKey", new CategoryKey("1aviflex"));
    new GetCategoryPC().process(session, request);
    assertEquals("AviFlex", ((Category) get("wlcs_category")).getName());

    set("wlcs_viewSize", 1);
    new GetSubcategoriesPC().process(session, request);
    ViewIterator subcategories = (ViewIterator) get("wlcs_categories");
    assertEquals(2, subcategories.size());
    assertEquals(1, subcategories.getCurrentView().size());

    // No new input is set, so this step works from what the two earlier steps left in the session.
    new GetProductItemsPC().process(session, request);
    ViewIterator items = (ViewIterator) get("wlcs_productItems");
    assertEquals("AVIFLEX-F1", items.getCurrentView().get(0).getKey().getIdentifier());
  }

  @Test
  public void productItemByKey() throws Exception
  {
    set("wlcs_productItemKey", new ProductItemKey("AVIPIX-200"));
    new GetProductItemPC().process(session, request);
    ProductItem item = (ProductItem) get("wlcs_productItem");
    assertEquals(279.0, item.getCurrentPrice().getValue(), 0.001);
    assertEquals("USD", item.getCurrentPrice().getCurrency());
  }

  @Test
  public void unknownKeysEndInPipelineExceptions()
  {
    try
    {
      set("wlcs_productItemKey", new ProductItemKey("NO-SUCH"));
      new GetProductItemPC().process(session, request);
      fail();
    }
    catch (Exception e)
    {
      // Any exception other than PipelineException fails here, so the test checks the type and not
      // only that something was thrown.
      assertTrue(e instanceof PipelineException);
    }
    try
    {
      set("wlcs_categoryKey", new CategoryKey("nosuch"));
      new GetCategoryPC().process(session, request);
      fail();
    }
    catch (Exception e)
    {
      // The category failure is checked by its whole message, which names the finder and the JNDI
      // path.
      assertEquals("wlcs-catalog:catalog.pipeline.fatal.exception:catalogfinder:sampleapp/catalog", e.getMessage());
    }
  }

  @Test
  public void searchRunsOnceAndMayFindNothing() throws Exception
  {
    set("wlcs_catalogQuery", new CatalogQuery("LENS"));
    new SearchPC().process(session, request);
    ViewIterator found = (ViewIterator) get("wlcs_searchResults");
    assertEquals(1, found.size());

    set("wlcs_catalogQuery", new CatalogQuery("tripod"));
    new SearchPC().process(session, request);
    assertSame(found, get("wlcs_searchResults"));

    // Removing the stored results lets the search run again. The "tripod" query still in the
    // session finds nothing, and the step stores an empty iterator rather than null.
    session.removeSessionScopedAttribute("wlcs_searchResults", NS);
    new SearchPC().process(session, request);
    assertEquals(0, ((ViewIterator) get("wlcs_searchResults")).size());
  }

  @Test
  public void oneManagerAndRequestPerSession() throws Exception
  {
    // The manager is an EJB reference, so it is compared with isIdentical rather than assertSame,
    // since two lookups may give distinct stubs for one bean.
    assertTrue(CatalogPC.getCatalogManager(session).isIdentical(CatalogPC.getCatalogManager(session)));
    assertSame(CatalogPC.getCatalogRequest(session), CatalogPC.getCatalogRequest(session));
  }
}
