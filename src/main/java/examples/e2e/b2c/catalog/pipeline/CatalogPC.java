package examples.e2e.b2c.catalog.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerHome;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.util.CatalogResourceManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.naming.NamingException;

/**
 * Base for the catalog pipeline components; it keeps one CatalogManager and one CatalogRequest per
 * session, so every subclass shares them.
 */
public abstract class CatalogPC extends PipelineComponentSupport
{
  // Appended to the application name to form the catalog manager JNDI name
  private static final String CATALOG_MANAGER_JNDI_NAME =
    "." + CatalogResourceManager.getString("catalog.pipeline.catalog.manager");
  static final boolean DEBUG = false;
  /**
   * Page size for view iterators when the session or request does not give one; read once when the
   * class loads.
   */
  static final Integer DEFAULT_VIEW_SIZE =
    CatalogResourceManager.getInteger("catalog.jsp.default.iterator.size");

  /**
   * Gets the catalog request for this session.
   * If the session does not already have a CatalogRequest, then one will
   * be created.
   * @param pipelineSession
   *        the current PipelineSession
   * @return the CatalogRequest stored in the session, or a newly created one.
  */
  public static CatalogRequest getCatalogRequest(PipelineSession pipelineSession)
    throws CreateException, RemoteException, PipelineException, NamingException
  {
    // The request is kept under the default namespace, while the manager handle lives in the
    // context's current namespace.
    String defaultNameSpace = (String)pipelineSession.getDefaultNamespace();

    CatalogRequest catalog_request = null;
    try
    {
      catalog_request = (CatalogRequest) pipelineSession.getSessionScopedAttribute(
              "wlcs_catalogRequest", defaultNameSpace);
    }
    catch (InvalidArgumentException e)
    {
      throw new PipelineException("Invalid argument", e);
    }

    // Only the first call in a session creates and stores a request; later calls return that same
    // object.
    if (catalog_request == null){

      // Creating the request goes through getCatalogManager, so a first call may also create and
      // store the manager.
      catalog_request = getCatalogManager(pipelineSession).createCatalogRequest();

      try
      {
        pipelineSession.setSessionScopedAttribute(
                "wlcs_catalogRequest", catalog_request, defaultNameSpace);
      }
      catch (InvalidArgumentException e)
      {
        throw new PipelineException("set.invalid.argument.exception", e);
      }
    }
    return catalog_request;
  }


  /**
   * Returns the session's catalog manager, creating one through JNDI when none is stored or the
   * stored one cannot be read.
   */
  public static CatalogManager getCatalogManager(PipelineSession pipelineSession)
    throws NamingException, CreateException, RemoteException, PipelineException
  {
    CatalogManager theManager = null;
    Handle managerHandle = null;

    String nameSpace = (String)pipelineSession.getContext().getCurrentNamespace();

    // Any failure reading the stored handle falls through to creating a new manager
    try
    {
      try
      {
        // The manager is stored as its Handle below, and read back through it here.
        managerHandle=(Handle)pipelineSession.getSessionScopedAttribute(
                       "wlcs_catalogManager", nameSpace);
      }
      catch (InvalidArgumentException e)
      {
        throw new PipelineException("get.invalid.argument.exception", e);
      }

      // A missing handle leaves theManager null, and a new one is created below.
      if (managerHandle != null)
        theManager = (CatalogManager)managerHandle.getEJBObject();
    }
    catch (Exception e)
    {
    }

    // Reached on the first call, or after any failure in the block above.
    if (theManager == null)
    {
      // For example, application name "shop" plus the suffix gives "shop." followed by the
      // configured manager name.
      String jndiRef = ApplicationHelper.getApplicationName() + CATALOG_MANAGER_JNDI_NAME;

      CatalogManagerHome catalogManagerHome = (CatalogManagerHome) JndiHelper.lookupNarrow(jndiRef, CatalogManagerHome.class);
      // Errors from the lookup or from create are not caught here; they go to the caller as
      // NamingException or CreateException.
      theManager = catalogManagerHome.create();

      try
      {
        pipelineSession.setSessionScopedAttribute(
                                               "wlcs_catalogManager", theManager.getHandle(), nameSpace);
      }
      catch (InvalidArgumentException e)
      {
        throw new PipelineException("set.invalid.argument.exception", e);
      }
    }

    return theManager;
  }

}
