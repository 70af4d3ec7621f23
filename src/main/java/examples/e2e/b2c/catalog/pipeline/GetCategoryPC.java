/*
 * Looks up the category named by the CategoryKey in the session and stores the Category object
 * back in the session as wlcs_category, where GetProductItemsPC and GetSubcategoriesPC read it to
 * list its items and subcategories. The shared CatalogPC helpers fetch or create the session's
 * catalog manager and catalog request, and the manager then hands out the CategoryManager that
 * does the lookup. Catalog, naming and EJB creation failures are wrapped in a PipelineException,
 * while RemoteException passes through unchanged.
 */
package examples.e2e.b2c.catalog.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.Category;
import com.beasys.commerce.ebusiness.catalog.CategoryKey;
import com.beasys.commerce.ebusiness.catalog.service.category.CategoryManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class GetCategoryPC extends CatalogPC
{
  /**
   * Looks up the Category for the CategoryKey stored in the session and
   * stores the Category in the session.
   *
   * @param pipelineSession
   *        the current PipelineSession
   * @param context
   *        the request context (not used)
   * @exception PipelineException thrown if an error is encountered
   * getting the different services.
   */
  public PipelineSession process (PipelineSession pipelineSession, Object context)
    throws PipelineException, RemoteException
  {
    String defaultNameSpace = (String)pipelineSession.getDefaultNamespace();
    CategoryKey categoryKey = (CategoryKey) getSessionAttribute
      ("wlcs_categoryKey", defaultNameSpace, pipelineSession);

    try
    {
      // Fetched before the request because getCatalogRequest, when the session holds no request
      // yet, calls getCatalogManager itself; calling it here first stores the manager's handle in
      // the session, so that inner call reads it back instead of creating a second manager.
      CatalogManager catalogManager = getCatalogManager(pipelineSession);

      CatalogRequest catalogRequest = getCatalogRequest(pipelineSession);

      CategoryManager categoryManager = catalogManager.getCategoryManager(catalogRequest);

      Category aCategory = categoryManager.getCategory(catalogRequest, categoryKey );
      setSessionAttribute("wlcs_category", aCategory, defaultNameSpace, pipelineSession);
    }
    catch (CatalogFinderException e)
    {
      // Each of the four causes gets its own message key, and only the segment after
      // fatal.exception differs, so the key alone tells which step failed.
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:catalogfinder:sampleapp/catalog", e);
    }
    catch (CatalogException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:catalog:sampleapp/catalog", e);
    }
    catch (NamingException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:toolkit:sampleapp/catalog", e);
    }
    catch (CreateException e)
    {
      throw new PipelineException("wlcs-catalog:catalog.pipeline.fatal.exception:create:sampleapp/catalog", e);
    }

    return pipelineSession;
  }
} // end of class
