/*
 * Session bean that removes one product item, identified by SKU, from a customer's saved item
 * list. The item is removed both from the saved shopping cart held in the session and from the
 * WLCS_SAVED_ITEM_LIST table. process reads the user name, SKU and saved cart from session-scoped
 * attributes and throws a PipelineException if any of them is missing. It then updates the cart,
 * deletes the matching rows through the jdbc/commercePool data source, and finally closes the
 * statement and connection. The lifecycle methods only delegate to SessionImpl.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.foundation.SessionImpl;
import com.beasys.commerce.foundation.exception.SystemException;
import com.beasys.commerce.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DeleteProductItemFromSavedListPCImpl extends SessionImpl {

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

	public void setSessionContext(SessionContext ctx) throws EJBException {
		super.setSessionContext(ctx);
	}

	public PipelineSession process(PipelineSession session, Object req) throws PipelineException {
		Connection con = null;
		PreparedStatement stmt = null;

		String namespace = (String) session.getDefaultNamespace();
		String customerId = null;
		try {
			// The session user name serves as the customer id that selects which saved rows are
			// deleted.
			customerId = (String) session.getSessionScopedAttribute("wlcs_username",namespace);
		} catch (InvalidArgumentException iae){
			throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:USERNAME",iae);
		}
		// All three required attributes are checked before anything changes, so a missing one
		// leaves both the saved cart and the table untouched.
		if (customerId == null) {
			throw new PipelineException("ebusiness-shoppingcart:username.was.null:wlcs_username");
		}

		String sku = null;
		try {
			sku = (String) session.getSessionScopedAttribute("wlcs_productItemSku",namespace);
		} catch (InvalidArgumentException iae){
			throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:SKU",iae);
		}
		if (sku == null) {
			throw new PipelineException("ebusiness-shoppingcart:sku.was.null:wlcs_productItemSku");
		}

		ShoppingCart savedShoppingCart = null;
		try {
			savedShoppingCart = (ShoppingCart)session.getSessionScopedAttribute("wlcs_savedShoppingCart",namespace);
		} catch (InvalidArgumentException iae){
			throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:saved_shoppingcart",iae);
		}
		if (savedShoppingCart == null) {
			throw new PipelineException("ebusiness-shoppingcart:savedshoppingcart.was.null:wlcs_savedShoppingCart");
		}

		try {
			// The cart in memory is changed before the database. If the data source lookup,
			// connection or delete then fails, the session cart has already lost the item while
			// the row remains in the table.
			savedShoppingCart.removeProductItem(sku);
			DataSource ds = (DataSource) getEnvironmentProperty("jdbc/commercePool");
			con = ds.getConnection();
			// Every saved row for this customer and SKU is deleted. The update count is ignored,
			// so zero matching rows does not raise an error.
			stmt = con.prepareStatement("DELETE FROM WLCS_SAVED_ITEM_LIST WHERE CUSTOMER_ID = ? AND SKU = ?");
			stmt.setString(1, customerId);		
			stmt.setString(2, sku);
			stmt.executeUpdate();

		} catch (SQLException sqle) {
			// SQL and naming failures are rethrown as SystemException, while an invalid argument
			// from the cart removal becomes a PipelineException.
			throw new SystemException("ebusiness-shoppingcart", "system.exception.in.delete.product.item.from.saved.list", sqle);
		} catch (NamingException ne) {
			throw new SystemException("ebusiness-shoppingcart", "system.exception.in.delete.product.item.from.saved.list", ne);
		} catch (com.beasys.commerce.foundation.exception.InvalidArgumentException iae) {
			throw new PipelineException("ebusiness-shoppingcart:invalid.argument.exception.in.delete.product.item.from.saved.list", iae);
		} finally {
			// The statement and connection are closed in separate try blocks, so a failure closing
			// the statement still lets the connection be closed. Errors during close are only
			// logged at debug level.
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException sqle) {
				Logger.getInstance().debug("SQLException occurred while trying to close statement inside finally block : " + sqle);
			}
			try {
				if (con != null) {
					con.close();
				}
			} catch (SQLException sqle) {
				Logger.getInstance().debug("SQLException occurred while trying to close connection inside finally block : " + sqle);
			}
		}

		return session;
	}
}
