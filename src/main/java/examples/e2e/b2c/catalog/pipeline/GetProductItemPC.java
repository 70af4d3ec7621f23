/*
 * Looks up the product item named by the ProductItemKey in the session and stores the ProductItem
 * in the session as wlcs_productItem. It uses the CatalogPC helpers to reuse or create the
 * session's catalog manager and catalog request, gets a ProductItemManager from the manager for
 * that request, and asks it for the item. Catalog, naming and EJB creation failures become a
 * PipelineException, and RemoteException is declared and propagates as is.
 */
package examples.e2e.b2c.catalog.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.catalog.service.item.ProductItemManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class GetProductItemPC extends CatalogPC
{
  /**
   * Looks up the ProductItem for the ProductItemKey stored in the session
   * and stores the ProductItem in the session.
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
    // Read from the default namespace, the same namespace the ProductItem is written to below,
    // while the catalog manager handle is kept under the context's current namespace.
    ProductItemKey itemKey = (ProductItemKey) getSessionAttribute (
                   "wlcs_productItemKey", defaultNameSpace, pipelineSession);

    try
    {
      CatalogManager catalogManager = getCatalogManager(pipelineSession);

      CatalogRequest catalogRequest = getCatalogRequest(pipelineSession);

      ProductItemManager productItemManager = catalogManager.getProductItemManager(catalogRequest);

      // The same session-scoped CatalogRequest is used both to obtain the item manager and for the
      // lookup itself.
      ProductItem aProduct = productItemManager.getItem(catalogRequest, itemKey);

      setSessionAttribute("wlcs_productItem", aProduct, defaultNameSpace, pipelineSession);
    }
    catch (CatalogFinderException e)
    {
      // All four catches use one message key, so only the wrapped cause tells a finder, catalog,
      // naming or creation failure apart.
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
