/*
 * Moves one product item, named by a SKU held in the session, from the active shopping cart into
 * the saved-item cart. It then records the move as a row keyed by user name and SKU. The pipeline
 * calls process with a PipelineSession, which reads the user name, the SKU and both carts from
 * session scope in the default namespace and raises a PipelineException if any of them is missing.
 * It then changes both carts, puts the moved item and its prior line quantity in request scope,
 * and inserts the row through a pooled JDBC connection. The EJB lifecycle methods only delegate to
 * SessionImpl.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.foundation.SessionImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class MoveProductItemToSavedListPCImpl extends SessionImpl
{
	private static final boolean DEBUG = false;

   public void ejbCreate() throws javax.ejb.CreateException
   	{
		super.ejbCreate();
	}

	public  void ejbPostCreate() throws CreateException
	{
		super.ejbPostCreate();
	}

   public void ejbActivate() throws EJBException
	{
		super.ejbActivate();
	}

   public void ejbPassivate() throws EJBException
	{
		super.ejbPassivate();
	}

   public void ejbRemove() throws EJBException
	{
		super.ejbRemove();
	}

   public void setSessionContext(SessionContext ctx) throws EJBException
	{
		super.setSessionContext(ctx);
	}


	/**
	 * Process called by pipeline with the appropriate PipelineSession
	 * containing the items needed by this code.
	 */
  	public PipelineSession process(PipelineSession s, Object context)
        	throws com.bea.p13n.appflow.exception.PipelineException
  	{
		// Declared outside the try so the finally block can close whatever was opened; both stay
		// null if a failure comes before the database step.
		Connection con = null;
		PreparedStatement ps = null;


  		// Every attribute lookup and write below uses this namespace, so all four inputs must have
  		// been stored under the session's default namespace.
  		String name_space = (String) s.getDefaultNamespace();
		String userName = null;
        try {
            userName = (String) s.getSessionScopedAttribute("wlcs_username", name_space);
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:USERNAME", ex);
        }
  		// The user name is needed later as CUSTOMER_ID in the inserted row, so its absence stops
  		// the component before either cart is touched.
  		if (userName == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "username.was.null:" + "wlcs_username");

		String sku = null;
        try {
            sku = (String) s.getSessionScopedAttribute("wlcs_productItemSku", name_space);
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:SKU", ex);
        }
  		if (sku == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "sku.was.null:" + "wlcs_productItemSku");

		ShoppingCart shoppingcart = null;
        try {
           shoppingcart = (ShoppingCart) s.getSessionScopedAttribute("wlcs_shoppingCart", name_space);
        } catch (InvalidArgumentException ex){
    		throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:shoppingcart", ex);
		}
  		if (shoppingcart == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "shoppingcart.was.null:" + "wlcs_shoppingCart");

		ShoppingCart saved_shoppingcart = null;
        try {
           saved_shoppingcart = (ShoppingCart) s.getSessionScopedAttribute("wlcs_savedShoppingCart", name_space);
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:saved_shoppingcart", ex);
        }
  		// All four inputs are checked before any change is made, so a missing one leaves both
  		// carts as they were.
  		if (saved_shoppingcart == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "savedshoppingcart.was.null:" + "wlcs_savedShoppingCart" );

		try
		{
 			/**
			   Check to see how many times this item already exists in the shopping cart
			 */
			Integer quantity = new Integer(1);
			// The quantity defaults to 1. Any exception from finding the cart line, including a
			// NullPointerException when no line comes back, is swallowed and keeps that default. A
			// line quantity of 2.7 becomes 2, because the int cast truncates.
			try
			{
				double quantityDouble = shoppingcart.findShoppingCartLine(sku).getQuantity();
				quantity = new Integer((int)quantityDouble);
			}
			catch (Exception e)
			{}

 			// Runs after the quantity lookup so that the lookup still sees the cart line for this
 			// SKU.
 			ProductItem pi = shoppingcart.removeProductItem(sku);

            saved_shoppingcart.addProductItem(pi, 1);


			/**
			   Set the item in the request scope to be displayed on the
			   success page. Just in case we need it.
			 */
			try {
				// The item and the quantity read above are exposed to the next page. A failure
				// here becomes a PipelineException before any database work starts.
				s.setRequestScopedAttribute("wlcs_productItem", pi, name_space, context);
				s.setRequestScopedAttribute("wlcs_quantity", quantity, name_space, context);
			} catch (InvalidArgumentException ex) {
				throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:item/quantity", ex);
			}

            // A NamingException raised anywhere in this block is wrapped in a SystemException by
            // the catch below.
            DataSource ds = (DataSource) this.getEnvironmentProperty("jdbc/commercePool");
            con = ds.getConnection();

			// One row per move, holding the user name as CUSTOMER_ID and the SKU. Both values are
			// bound as parameters, not joined into the SQL text.
			String SQL_INSERT = "INSERT INTO WLCS_SAVED_ITEM_LIST(CUSTOMER_ID, SKU) values( ?, ?)";
            ps = con.prepareStatement(SQL_INSERT);
			ps.setString(1,userName);
			ps.setString(2,sku);
            // This runs after both carts have already changed in memory, so an SQLException here
            // is reported after the move has taken place in the carts.
            ps.executeUpdate();

		}
        catch (SQLException sqle)
        {
            // Database and naming failures become the commerce SystemException with a
            // resource-style key. The commerce InvalidArgumentException is instead turned into a
            // PipelineException.
            throw new com.beasys.commerce.foundation.exception.SystemException(
                "ebusiness-shoppingcart","system.exception.in.move.product.item.to.saved.list", sqle);
        }
        catch (NamingException ne)
        {
            throw new com.beasys.commerce.foundation.exception.SystemException(
                "ebusiness-shoppingcart","system.exception.in.move.product.item.to.saved.list", ne);
        }
        catch (com.beasys.commerce.foundation.exception.InvalidArgumentException iae)
        {
            throw new com.bea.p13n.appflow.exception.PipelineException(
                "ebusiness-shoppingcart:invalid.argument.exception.in.move.product.item.to.saved.list", iae);
        }
        finally
        {
            // The statement is closed before the connection, each in its own try, so a failure
            // closing one still lets the other close. Close errors are swallowed so they never
            // replace an exception already in flight.
            try
            {
                if (ps != null)
                    ps.close();
            }
            catch (SQLException se)
            {
                // ignore this one
            }
            try
            {
                if (con != null)
                    con.close();
            }
            catch (SQLException se)
            {
                // ignore this one
            }
        }

		// The same session object is returned, now carrying the two request-scoped attributes.
		return s;
	}

}
