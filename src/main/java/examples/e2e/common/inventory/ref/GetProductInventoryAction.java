/*
 * Looks up one product's stock record through an application view service and turns the first
 * returned row into an Inventory. The constructor only stores the SKU and builds a JNDI context
 * for the given provider URL. run then opens the view, sends a request carrying the SKU, reads the
 * min, max and in-stock levels and two image URLs by XPath, and closes the view. Failures inside
 * run are caught and lead to a null result rather than an exception, so callers must check for
 * null.
 */
package examples.e2e.common.inventory.ref;

import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.p13n.util.debug.Debug;
import com.bea.wlai.client.ApplicationView;

import examples.e2e.common.Inventory;
import examples.e2e.common.InventoryImpl;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

public class GetProductInventoryAction
{
  private String sku_ = null;
  private Context ctx_;
  private final static Debug DEBUG = 
    Debug.getInstance(GetProductInventoryAction.class);
  
  public GetProductInventoryAction(String url, String sku)
  {
    
    sku_ = sku;
    // If building the context fails, the exception is printed and ctx_ stays null, so the problem
    // shows up only when run uses it.
    try
    {
      Hashtable attrs = new Hashtable();
      attrs.put(Context.PROVIDER_URL, url);
      attrs.put(Context.INITIAL_CONTEXT_FACTORY,
		"weblogic.jndi.WLInitialContextFactory");					            
      ctx_ = new InitialContext(attrs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return;
  }
  
  public Object run()
  {
    
    Inventory inv = null;
    ApplicationView appView = null;
    try
    {
      if (DEBUG.ON)
	DEBUG.out("GetProductInventoryAction:in run()");
      
      appView = new ApplicationView(ctx_, 
				"E2EAppView.sav");
      // The service name here and in invokeService must match, or the request document would not
      // fit the service being called.
      IDocumentDefinition rd = 
	appView.getRequestDocumentDefinition("getProductInventory");
      IDocument request = rd.createDefaultDocument();
      request.setStringInFirst("SKU", sku_);
      
      IDocument response =
	appView.invokeService("getProductInventory", request);
      if (DEBUG.ON)
	DEBUG.out("GetProductInventoryAction:run: resp:\n" + 
	  response.toXML() + "\n");

      //Grab the response from the XPath query
      String max = 
	response.getStringFrom("/Rows/Row/MAX_QTY_STOCKED");
      String min = 
	response.getStringFrom("/Rows/Row/MIN_QTY_STOCKED");
      String qty = 
	response.getStringFrom("/Rows/Row/QTY_IN_STOCK");
      String stdImgURL = 
	response.getStringFrom("/Rows/Row/STANDARD_IMAGE_URL");
      String wideImgURL = 
	response.getStringFrom("/Rows/Row/WIDE_IMAGE_URL");
      // Long.parseLong throws NumberFormatException if any of the three texts is null or not a
      // whole number, such as "12.5"; that case is caught below and null is returned.
      inv = new InventoryImpl(sku_, Long.parseLong(min), Long.parseLong(max), 
			      Long.parseLong(qty), stdImgURL, wideImgURL);
      if (DEBUG.ON)
	DEBUG.out("GetProductInventoryAction:run: sku:" + sku_ + 
	  ": inv:" + inv);
      return inv;
    }
    catch (NumberFormatException nfe)
    {
	//A missing or malformed stock level for this sku
	//leaves inv null, so null is returned.
    }
    catch (Exception e)
    {
      // Service or document failures, and errors, are printed and end in a null result.
      e.printStackTrace();
    }
    catch (Throwable te)
    {
      // Errors as well as exceptions are printed and swallowed here.
      te.printStackTrace();
    }
    finally
    {
      // The view is closed on every path.
      if (appView != null)
        appView.close();
    }
    // Reached only after a caught failure; inv is still null unless the failure came after it was
    // built.
    return inv;
  }
}
