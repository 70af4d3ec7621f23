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
 * Returns a category subcategory Iterator.
 */
public class GetSubcategoriesPC extends CatalogPC
{
  /**
   * Gets the subcategory Iterator of the Category stored in the session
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
    // Read from session scope; a missing value falls back to the shared default.
    Integer viewSize = (Integer) getSessionAttribute
      ("wlcs_viewSize", defaultNameSpace, pipelineSession);

    if (viewSize == null)
    {
      viewSize = CatalogPC.DEFAULT_VIEW_SIZE;
    }

    // Expects wlcs_category to be set already; a null value makes the getKey call below fail
    // outside the catch blocks.
    Category category = (Category) getSessionAttribute
      ("wlcs_category", defaultNameSpace, pipelineSession);

    try
    {
      CatalogManager catalogManager = getCatalogManager(pipelineSession);

      CatalogRequest catalogRequest = getCatalogRequest(pipelineSession);

      CategoryManager categoryManager = catalogManager.getCategoryManager(catalogRequest);

      // The iterator gives the direct subcategories in views of viewSize.
      ViewIterator subcategories =
               categoryManager.getSubCategories(catalogRequest, (CategoryKey) category.getKey(),viewSize);

      // The result is stored as wlcs_categories, and the category itself is left unchanged.
      setSessionAttribute("wlcs_categories", subcategories, defaultNameSpace, pipelineSession);

    }
    catch (CatalogFinderException e)
    {
      // Same message key for every failure kind; the cause shows which one happened.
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
