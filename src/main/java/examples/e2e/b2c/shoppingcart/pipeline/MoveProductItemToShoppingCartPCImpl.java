/*
 * Moves one product item, named by a SKU in the session, from the saved-item cart back into the
 * active shopping cart. It then deletes the matching saved-item row for the user from the
 * database. process reads the user name, the SKU and both carts from session scope in the default
 * namespace, raising a PipelineException when any is absent. It then moves the item, puts it in
 * request scope, runs the DELETE through a pooled JDBC connection and finally stores both carts
 * back into session scope. The EJB lifecycle methods only delegate to SessionImpl.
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

/**
 * The bean instance. This is a non-static class implementing the
 * business methods declared in MoveProductItemToShoppingCartPC and the
 * session bean callback methods.
 *
 */
public class MoveProductItemToShoppingCartPCImpl extends SessionImpl 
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
		// Kept outside the try so the finally block can release them; both stay null if the code
		// fails before reaching the database.
		Connection con = null;
		PreparedStatement ps = null;

  		// All reads and the final write-back use this one namespace, so the carts must live under
  		// the session's default namespace.
  		String name_space = (String) s.getDefaultNamespace();
		String userName = null;
        try {
            userName = (String) s.getSessionScopedAttribute("wlcs_username", name_space);
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:USERNAME", ex);    
        }
  		// The user name selects the rows to delete as CUSTOMER_ID, so it is required before
  		// anything else happens.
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

		ShoppingCart saved_shoppingcart = null;
        try { 
           saved_shoppingcart = (ShoppingCart) s.getSessionScopedAttribute("wlcs_savedShoppingCart", name_space); 
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:saved_shoppingcart", ex);    
        }
  		if (saved_shoppingcart == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "savedshoppingcart.was.null:" + "wlcs_savedShoppingCart");        


		ShoppingCart shoppingcart = null;
        try {
           shoppingcart = (ShoppingCart) s.getSessionScopedAttribute("wlcs_shoppingCart", name_space); 
        } catch (InvalidArgumentException ex){
            throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:shoppingcart", ex);    
        }
  		// Every input is checked before any cart changes, so a missing attribute leaves both carts
  		// untouched.
  		if (shoppingcart == null)
			throw new PipelineException("ebusiness-shoppingcart:" + "shoppingcart.was.null:" + "wlcs_shoppingCart");        


        try
		{
 			// Here the saved cart is the source and the active cart the destination, the reverse
 			// of the move to the saved list.
 			ProductItem pi = saved_shoppingcart.removeProductItem(sku);

            // The active cart receives the removed item with a quantity of 1.
            shoppingcart.addProductItem(pi, 1);

			/**
			   Set the item in the request scope to be displayed on the
			   success page. Just in case we need it.
			 */
			try {
				// Only the item is put in request scope here, with no quantity attribute, unlike
				// the move to the saved list.
				s.setRequestScopedAttribute("wlcs_productItem", pi, name_space, context);
			} catch (InvalidArgumentException ex) {
				throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:item", ex);
			}

            // A NamingException raised in this block is wrapped in a SystemException by the catch
            // below.
            DataSource ds = (DataSource) this.getEnvironmentProperty("jdbc/commercePool");
            con = ds.getConnection();

			// Removes every saved row for this user and SKU. If duplicate rows exist for the pair,
			// all go, and matching zero rows is not an error because the update count is ignored.
			String SQL_DELETE = "DELETE FROM WLCS_SAVED_ITEM_LIST WHERE CUSTOMER_ID = ? AND SKU = ?";
            ps = con.prepareStatement(SQL_DELETE);
			ps.setString(1,userName);
			ps.setString(2,sku);
            ps.executeUpdate();


			// Both carts are written back to session scope only after the delete returns, so an
			// SQLException skips this write-back even though the cart objects have already
			// changed.
			try
			{
                   s.setSessionScopedAttribute("wlcs_savedShoppingCart", saved_shoppingcart, name_space);
                   s.setSessionScopedAttribute("wlcs_shoppingCart", shoppingcart, name_space);
			}
			catch(InvalidArgumentException ex)
			{
				throw new PipelineException("MoveProductItemToSavedListPCImpl:Invalid argument:shoppingcart/saved_shoppingcart", ex);
			}

		}
		catch (SQLException sqle)
		{
			// SQL and naming failures map to SystemException with a move-to-cart key. The commerce
			// InvalidArgumentException below maps to a PipelineException.
			throw new com.beasys.commerce.foundation.exception.SystemException(
                "ebusiness-shoppingcart","system.exception.in.move.product.item.to.shoppingcart", sqle);
		}
		catch (NamingException ne)
		{
			throw new com.beasys.commerce.foundation.exception.SystemException(
                "ebusiness-shoppingcart","system.exception.in.move.product.item.to.shoppingcart", ne);
		}
        catch (com.beasys.commerce.foundation.exception.InvalidArgumentException iae)
        {
            throw new com.bea.p13n.appflow.exception.PipelineException(
                "ebusiness-shoppingcart:invalid.argument.exception.in.move.product.item.to.shoppingcart", iae);
        }
        finally
        {
            // Statement first, then connection, each closed in its own try, so one failing close
            // neither blocks the other nor hides an earlier exception.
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

		// Returns the same session, now holding the request-scoped item and the rewritten carts.
		return s;
	}

}
