/*
 * Loads a logged-in customer's saved item list from the database into the pipeline session.
 * process runs only when the session holds a wlcs_username and no wlcs_savedShoppingCart yet. It
 * then reads every SKU stored for that customer, looks each one up through the catalog, adds it to
 * a new cart with quantity one and stores that cart as wlcs_savedShoppingCart. Because the stored
 * cart blocks the next refresh, the database is read once per session unless that attribute is
 * cleared. The lifecycle methods only delegate to SessionImpl.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManager;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.catalog.service.item.ProductItemManager;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartHome;
import com.beasys.commerce.foundation.SessionImpl;
import com.beasys.commerce.foundation.exception.SystemException;

import examples.e2e.b2c.catalog.pipeline.CatalogPC;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Reloads saved item information from the database.
 *
 */
public class RefreshSavedListPCImpl extends SessionImpl {

  private static final boolean DEBUG = false;


  public void ejbCreate() throws CreateException {
    super.ejbCreate();
  }

  public void ejbPostCreate() throws CreateException {
    super.ejbPostCreate();
  }

  public void ejbActivate() throws EJBException {
    super.ejbActivate();
  }

  public void ejbPassivate() throws EJBException {
    super.ejbPassivate();
  }

  public void ejbRemove() throws EJBException {
    super.ejbRemove();
  }

  public void setSessionContext(SessionContext ctx)
    throws EJBException {
    super.setSessionContext(ctx);
  }


  /**
   * Reloads the saved shopping cart data from the database.
   *
   * @param pipelineSession the pipeline session holding the user name
   * @param requestContext the request context
   * @return PipelineSession updated with shopping cart data, if any.
   * @throws PipelineException
   *
   */
  public PipelineSession process(
    PipelineSession pipelineSession,
    Object requestContext) throws PipelineException {

    // Both stay null when the query returns no rows, since the catalog is consulted only for a
    // non-empty result.
    CatalogRequest catalogRequest     = null;
    ProductItemManager productItemManager = null;
    Connection connection = null;
    PreparedStatement prepStmt = null;
    String namespace = (String) pipelineSession.getDefaultNamespace();

    // Determine if the session is properly configured for this PipelineComponent
    boolean refreshTest = false;
    String customerId = null;
    try {
      customerId = (String)
        pipelineSession.getSessionScopedAttribute("wlcs_username", namespace);
      // For example, username "jdoe" with no saved cart sets refreshTest. A null username, or a
      // cart already stored, skips straight to returning the session unchanged.
      if(customerId != null
         && pipelineSession.getSessionScopedAttribute("wlcs_savedShoppingCart", namespace) == null) {
        refreshTest = true;
      }
    } catch (InvalidArgumentException iaex1) {
      throw new PipelineException("RefreshSavedListPCImpl:Invalid argument",iaex1);
    }

    // Retrieve the saved shopping cart from the database.
    if(refreshTest) {
      try {
        customerId = (String)
          pipelineSession.getSessionScopedAttribute("wlcs_username", namespace);
        // A null username on this second read ends the call with a PipelineException instead of
        // running the query with a null key.
        if (customerId == null) {
          throw new PipelineException(
           "ebusiness-shoppingcart:username.was.nullwlcs_username");
        }
      } catch (InvalidArgumentException iaex1) {
        throw new PipelineException("RefreshSavedListPCImpl:Invalid argument",iaex1);
      }

      try {
        ShoppingCart savedShoppingCart = null;
        boolean more = false;
        // The customer id is bound as the single parameter below rather than concatenated into the
        // SQL.
        String query = new String ("SELECT SKU FROM WLCS_SAVED_ITEM_LIST WHERE CUSTOMER_ID = ?");
        String serviceJndiName = "jdbc/commercePool";
        // The data source is resolved by its environment name. A lookup failure surfaces as
        // NamingException and is wrapped in a SystemException below.
        DataSource ds = (DataSource)
          getEnvironmentProperty(serviceJndiName);
        // The statement, its result set and the connection are closed in the finally block whether
        // or not loading succeeds. A failure while closing is ignored so it does not replace the
        // original exception.
        connection = ds.getConnection();
        prepStmt = connection.prepareStatement(query);
        prepStmt.setString(1, customerId);
        ResultSet resultSet = prepStmt.executeQuery();
        // The cart is created before any row is read. A customer with no saved items therefore
        // still gets an empty cart stored, which also stops later refreshes.
        savedShoppingCart = ShoppingCartHome.create();

        if ( (more = resultSet.next()) ) {
          CatalogManager catalogManager = CatalogPC.getCatalogManager(pipelineSession);
          catalogRequest     = CatalogPC.getCatalogRequest(pipelineSession);
          productItemManager = catalogManager.getProductItemManager(catalogRequest);
        }

        // Each row yields one product at quantity 1.0, in result-set order. The loop ends when
        // next returns false.
        while (more) {
          String sku = (String) resultSet.getObject(1);
          ProductItem product = productItemManager.getItem(catalogRequest, new ProductItemKey(sku));
          savedShoppingCart.addProductItem(product, 1.0);
          more = resultSet.next();
        }
        try {
          // The cart is stored only after every row has loaded. Any failure before this point
          // leaves the session attribute unset, so a later call runs the query again.
          pipelineSession.setSessionScopedAttribute("wlcs_savedShoppingCart", savedShoppingCart, namespace);
        } catch (InvalidArgumentException iaex2) {
          throw new PipelineException("RefreshSavedListPCImpl:Invalid argument",iaex2);
        }

      } catch (RemoteException re) {
        // Remote, SQL, create and naming failures become SystemException. Catalog and argument
        // failures become PipelineException with their own message keys.
        throw new SystemException("ebusiness-shoppingcart",
          "system.exception.in.refresh.saved.list", re);
      } catch (SQLException sqle) {
        throw new SystemException("ebusiness-shoppingcart",
          "system.exception.in.refresh.saved.list", sqle);
      } catch (CreateException ce) {
        throw new SystemException("ebusiness-shoppingcart",
          "system.exception.in.refresh.saved.list", ce);
      } catch (NamingException ne) {
        throw new SystemException("ebusiness-shoppingcart",
          "system.exception.in.refresh.saved.list", ne);
      } catch (CatalogFinderException cfe) {
        throw new PipelineException("ebusiness-shoppingcart:catalog.finder.exception.in.refresh.saved.list", cfe);
      } catch (CatalogException ce) {
        throw new PipelineException("ebusiness-shoppingcart:catalog.exception.in.refresh.saved.list", ce);
      } catch (com.beasys.commerce.foundation.exception.InvalidArgumentException iex) {
        throw new PipelineException ("ebusiness-shoppingcart:invalid.argument.exception.in.refresh.saved.list", iex);
      } finally {
        try {
          if (prepStmt != null) {
            prepStmt.close();
          }
        } catch (SQLException sqle) {
          // Nothing to do
        }
        try {
          if (connection != null) {
            connection.close();
          }
        } catch (SQLException sqle) {
          // Nothing to do
        }
      }
    }

    // The same session object is returned, changed in place only when a saved cart was loaded.
    return pipelineSession;
  }
}
