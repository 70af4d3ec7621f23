/*
 * Implements a pipeline step that saves the current product item to the customer's saved list.
 * process reads the user name, product item key, product item and saved shopping cart from
 * session-scoped attributes in the session's default namespace, and fails with a PipelineException
 * when any of the first three is missing. It then adds the item to the saved cart, creating a cart
 * when none is stored, inserts a customer and SKU row through a pooled JDBC connection, and writes
 * the cart back to the session. The lifecycle methods only delegate to SessionImpl.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartHome;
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

public class SaveProductItemPCImpl
extends SessionImpl
{
	private static final boolean DEBUG = true;
	 
	public SaveProductItemPCImpl()
	{
		super();
	}
	
	public void ejbCreate() throws CreateException
	{
		super.ejbCreate();
	}

	public void ejbPostCreate() throws CreateException
	{
		super.ejbPostCreate();
	}

	// SessionBean-required
	public void ejbActivate() throws EJBException
	{
		super.ejbActivate();
	}

	// SessionBean-required
	public void ejbPassivate() throws EJBException
	{
		super.ejbPassivate();
	}
	  
	// SessionBean-required
	public void ejbRemove() throws EJBException
	{
		super.ejbRemove();
	}  

	// SessionBean-required
	public void setSessionContext(SessionContext ctx) throws EJBException
	{
		super.setSessionContext(ctx);
	}
		
	/**
	 * Moves the given product item into the saved list. First, the product item is added 
	 * to a session-scoped saved shopping cart and secondly, 
	 * a database insert statement is executed adding the 
	 * item to the WLCS_SAVED_ITEM_LIST table
	 * @param pipelineSession pipelineSession
	 * @param requestContext the request context
	 * @return PipelineSession
	 * @exception PipelineException
	 */
    public PipelineSession process(PipelineSession pipelineSession, Object requestContext) 
	    throws PipelineException
	{
		Connection connection = null;
		PreparedStatement addStatement = null;
		Logger.getInstance().debug("Entering SaveProductItemPCImpl.process()");
		// Every attribute below is read from this default namespace, and the cart is written back
		// to the same one.
		String namespace = (String)pipelineSession.getDefaultNamespace();
		
		String customerId = null;
		try {
		    customerId = (String) 
			    pipelineSession.getSessionScopedAttribute("wlcs_username", namespace);
		}
		catch (InvalidArgumentException iae) {
			throw new PipelineException("SaveProductItemPCImpl:Invalid argument:USERNAME", iae);
		}
		if(customerId == null){
		    throw new PipelineException("ebusiness-shoppingcart:username.was.null:wlcs_username");
		}
			
		
		String sku = null;
		try {
		    ProductItemKey pik = 
			    (ProductItemKey) pipelineSession.getSessionScopedAttribute(
			    "wlcs_productItemKey", namespace);
		    // A missing key leaves sku null, so the problem is reported by the null check below
		    // rather than as a NullPointerException.
		    sku = pik == null ? null : pik.getIdentifier();
		}
		catch (InvalidArgumentException iae) {
			throw new PipelineException("SaveProductItemPCImpl:Invalid argument:SKU", iae);
		}
		if(sku == null){
		    throw new PipelineException("ebusiness-shoppingcart:sku.was.null:wlcs_productItemSku");
		}
		
		ProductItem item = null;
		try{
		    item = (ProductItem) pipelineSession.getSessionScopedAttribute(
			    "wlcs_productItem", namespace);
		}catch(InvalidArgumentException iae){
			throw new PipelineException("SaveProductItemPCImpl:Invalid argument:CATALOG_ITEM", iae);
		}
		if(item == null){
		    throw new PipelineException("ebusiness-shoppingcart:item.was.null:wlcs_productItem");
		}
			
		ShoppingCart savedShoppingCart = null;
		try{
		    savedShoppingCart = (ShoppingCart) pipelineSession.getSessionScopedAttribute(
			    "wlcs_savedShoppingCart", namespace);
		}catch(InvalidArgumentException iae){
			throw new PipelineException("SaveProductItemPCImpl:Invalid argument:saved_shoppingcart", iae);
		}

		// When the session holds no saved cart, a new one is made. It reaches the session only if
		// the insert succeeds, through the set call further down.
		if(savedShoppingCart == null) {
		    savedShoppingCart = ShoppingCartHome.create();
		}
	
		try{
			Logger.getInstance().debug("In SaveProductItemPCImpl.process() - adding item " 
											+ item + " to saved shopping cart");
			// The item is added with quantity 1.0 before the insert runs, so a failed insert
			// leaves this cart object already holding the item.
			savedShoppingCart.addProductItem(item, 1.0);
			
            DataSource dataSource = 
				(DataSource) getEnvironmentProperty("jdbc/commercePool");
			connection = dataSource.getConnection();

			addStatement = connection.prepareStatement(
				"INSERT INTO WLCS_SAVED_ITEM_LIST" +
				"(CUSTOMER_ID, SKU) "+
				"values( ?, ?)");
			// Parameters are bound in column order: the customer ID first, then the SKU taken from
			// the product item key.
			addStatement.setString(1, customerId);
			addStatement.setString(2, sku);
			addStatement.executeUpdate();
			 
			try{
				pipelineSession.setSessionScopedAttribute(
					"wlcs_savedShoppingCart", savedShoppingCart, namespace);
			}catch(InvalidArgumentException iae){
				throw new PipelineException("SaveProductItemPCImpl:Invalid argument:shoppingcart/saved_shoppingcart", iae);
			}
		}
		catch (SQLException sqle) { 
			throw new SystemException("ebusiness-shoppingcart", "system.exception.in.move.product.item.to.saved.list", sqle);
		}
		catch (NamingException ne) {
			throw new SystemException("ebusiness-shoppingcart", "system.exception.in.move.product.item.to.saved.list", ne);
		}
		catch (com.beasys.commerce.foundation.exception.InvalidArgumentException iae) {
			throw new PipelineException("ebusiness-shoppingcart:invalid.argument.exception.in.move.product.item.to.saved.list", iae);
		}
		
		finally {
			// The statement and the connection are closed on every path, and a failure while closing is ignored so it
			// cannot hide the original exception.
			try{
				if (addStatement != null) {
					addStatement.close();
				}
			}catch(SQLException ignore){}
			try{
				if (connection != null) {
					connection.close();
				}
			}catch(SQLException ignore){}
		}
		// The session passed in is returned, now holding the updated saved cart under the same
		// attribute.
		Logger.getInstance().debug("Leaving MoveProductItemToSavedListPCImpl.process()");
		return pipelineSession;
	}

 
 }
