package examples.e2e.b2c.catalog.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.Category;
import com.beasys.commerce.ebusiness.catalog.CategoryKey;
import com.beasys.commerce.ebusiness.catalog.ViewIterator;
import com.beasys.commerce.ebusiness.catalog.service.category.CategoryManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Returns a Category's ProductItem Iterator.
 *
 */
public class GetProductItemsPC extends CatalogPC
{
  /**
   * Gets the ProductItem Iterator of the Category stored in the session
   * and stores it in the session.
   * <p>
   * The size of the View Iterator is taken from the session; if none is
   * set, CatalogPC.DEFAULT_VIEW_SIZE is used.
   *
   * @param pipelineSession
   *        the current PipelineSession
   * @param context
   *        the request context (not used)
   * @throws PipelineException
   *         encountered an error retrieving the different services.
   */
  public PipelineSession process (PipelineSession pipelineSession, Object context)
    throws PipelineException, RemoteException
  {
    String defaultNameSpace = (String)pipelineSession.getDefaultNamespace();
    // The view size comes from session scope here; SearchPC reads it from request scope.
    Integer viewSize = (Integer) getSessionAttribute
      ("wlcs_viewSize", defaultNameSpace, pipelineSession);

    // With no size in the session, the configured default is used and is not written back to the
    // session.
    if (viewSize == null)
    {
      viewSize = CatalogPC.DEFAULT_VIEW_SIZE;
    }

    // The category is normally stored by GetCategoryPC; if it is missing, category.getKey() below
    // throws NullPointerException, which none of the catches handle.
    Category category = (Category) getSessionAttribute
      ("wlcs_category",defaultNameSpace, pipelineSession);

    try
    {
      CatalogManager catalogManager = getCatalogManager(pipelineSession);

      CatalogRequest catalogRequest = getCatalogRequest(pipelineSession);

      CategoryManager categoryManager = catalogManager.getCategoryManager(catalogRequest);

      // The iterator returns viewSize items per view over the category's items.
      ViewIterator items =
          categoryManager.getItems(catalogRequest, (CategoryKey) category.getKey(),viewSize);

      // Stored under wlcs_productItems and replaces any earlier iterator.
      setSessionAttribute("wlcs_productItems", items, defaultNameSpace, pipelineSession);
    }
    catch (CatalogFinderException e)
    {
      // Every catalog, naming and creation failure becomes a PipelineException with the same key.
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:sampleapp/catalog", e);
    }
    catch (CatalogException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:sampleapp/catalog", e);
    }
    catch (NamingException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:sampleapp/catalog", e);
    }
    catch (CreateException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:sampleapp/catalog", e);
    }

    return pipelineSession;
  }
} // end of class
