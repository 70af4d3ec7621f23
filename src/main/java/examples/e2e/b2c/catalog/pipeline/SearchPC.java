/*
 * Runs a catalog search for the CatalogQuery kept in the session and stores the resulting
 * ViewIterator in the session as wlcs_searchResults. If results are already stored, the component
 * returns at once, so the search runs only while that attribute is absent. The view size comes
 * from a request attribute and falls back to CatalogPC.DEFAULT_VIEW_SIZE. The search itself goes
 * through a CatalogQueryManager obtained from the session's shared catalog manager and request.
 * Each checked failure is logged before it is rethrown as a PipelineException.
 */
package examples.e2e.b2c.catalog.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.ViewIterator;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQuery;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQueryManager;
import com.beasys.commerce.util.Logger;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Pipeline component that executes the catalog search
 * on the criteria defined by the CatalogQuery Object stored in the
 * session, and stores the search results in the session.
 *
 */
public class SearchPC extends CatalogPC
{
  public PipelineSession process (PipelineSession pipelineSession, Object context)
    throws PipelineException, RemoteException
  {
    String defaultNameSpace = (String)pipelineSession.getDefaultNamespace();
    //do nothing if search results exist
    if ((getSessionAttribute("wlcs_searchResults", defaultNameSpace, pipelineSession) != null))
      return pipelineSession;

    // The other catalog components read wlcs_viewSize from the session, but this one takes it from
    // the request, so a size set only in the session is not used here; with no request value the
    // configured default applies.
    Integer viewSize = (Integer) getRequestAttribute
      ("wlcs_viewSize", defaultNameSpace, context, pipelineSession);

    if (viewSize == null)
    {
      viewSize =  CatalogPC.DEFAULT_VIEW_SIZE;
    }

    CatalogQuery catalogQuery = (CatalogQuery) getSessionAttribute
      ("wlcs_catalogQuery", defaultNameSpace, pipelineSession);


    try
    {
      CatalogManager catalogManager = getCatalogManager(pipelineSession);

      CatalogRequest catalogRequest = getCatalogRequest(pipelineSession);

      CatalogQueryManager catalogQueryManager =
        catalogManager.getCatalogQueryManager(catalogRequest);

      ViewIterator searchResults = catalogQueryManager.search(catalogRequest,
                                                              catalogQuery, viewSize);

      // Storing the results here is what makes later runs hit the early return above until
      // wlcs_searchResults is cleared from the session.
      setSessionAttribute("wlcs_searchResults", searchResults,defaultNameSpace, pipelineSession);


    }
    catch (CatalogFinderException e)
    {
      // Each catch logs the cause before wrapping it; the finder case uses the
      // catalog.pipeline.fatal.exception key, while the other three share sampleapp/catalog.
      Logger.getInstance().log(202,"Exception was thrown in SearchPC ",e);

      throw new PipelineException("catalog.pipeline.fatal.exception", e);
    }
    catch (CatalogException e)
    {
      Logger.getInstance().log(202,"Exception was thrown in SearchPC ",e);

      throw new PipelineException("sampleapp/catalog", e);
    }
    catch (NamingException e)
    {
      Logger.getInstance().log(202,"Exception was thrown in SearchPC ",e);

      throw new PipelineException("sampleapp/catalog", e);
    }
    catch (CreateException e)
    {
      Logger.getInstance().log(202,"Exception was thrown in SearchPC ",e);

      throw new PipelineException("sampleapp/catalog", e);
    }

    return pipelineSession;
  }
} // end of class
