/*
 * Fetches all the parts of one product through the getProductPartInventory service and maps each
 * returned row into an Inventory holding its SKU, description and stock levels. The constructor
 * keeps the product SKU and builds a JNDI context for the given URL. run counts the rows with an
 * XPath count(), then reads each row by position, closing the view when done. The result is always
 * a list, never null, but it may be empty or hold only the rows read before a failure.
 */
package examples.e2e.common.inventory.ref;

import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.p13n.util.debug.Debug;
import com.bea.wlai.client.ApplicationView;

import examples.e2e.common.Inventory;
import examples.e2e.common.InventoryImpl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

public class GetProductPartInventoryAction
{
  private String sku_ = null;
  private Context ctx_;
  private final static Debug DEBUG = 
    Debug.getInstance(GetProductPartInventoryAction.class);
    
    public GetProductPartInventoryAction(String url, String sku)
    {
    
    sku_ = sku;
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
    
    // Created before the try, so every exit path has a list to return.
    List invs = new ArrayList();
    ApplicationView appView = null;
    try
    {
      if (DEBUG.ON)
	DEBUG.out("GetProductPartInventoryAction:in run()");
      
      appView = new ApplicationView(ctx_, 
				"E2EAppView.sav");
      IDocumentDefinition rd = 
	appView.getRequestDocumentDefinition("getProductPartInventory");
      IDocument request = rd.createDefaultDocument();
      request.setStringInFirst("PRODUCT_SKU", sku_);
     
      IDocument response =
	appView.invokeService("getProductPartInventory", request);
      if (DEBUG.ON)
	DEBUG.out("GetProductPartInventoryAction:run: resp:\n" + 
	  response.toXML() + "\n");

      // count() gives the number of Row elements; with zero rows the loop is skipped and an empty
      // list is returned.
      int rows = response.getIntegerFrom("count(/Rows/Row)");
      
      //Query the XML data with XPaths stored in a string
      for (int i=1; i<=rows; i++)
      {
        // XPath positions start at 1, so i runs from 1 to rows; with rows = 3 this reads Row[1],
        // Row[2] and Row[3].
        String mySku = response.getStringFrom("/Rows/Row[" + i + "]/SKU");     
        String desc = response.getStringFrom("/Rows/Row[" + i + "]/" + 
					"DESCRIPTION");
        String qty = response.getStringFrom("/Rows/Row[" + i + "]/" + 
					"QTY_IN_STOCK");
        String max = response.getStringFrom("/Rows/Row[" + i + "]/" + 
					"MAX_QTY_STOCKED");
        String min = response.getStringFrom("/Rows/Row[" + i + "]/" + 
					"MIN_QTY_STOCKED");
        // A null or non-numeric level in row i throws here, leaving rows 1 to i-1 in the list.
        Inventory inv = new InventoryImpl(mySku, desc, Long.parseLong(min),
				Long.parseLong(max), Long.parseLong(qty));
	invs.add(inv);
      }
      if (DEBUG.ON)
	DEBUG.out("GetProductPartInventoryAction:run: inventory objects: " + 
	  invs);
      return invs;
    }
    catch (NumberFormatException nfe)
    {
	//A missing or malformed stock level stops the loop;
	//the parts gathered so far are returned.
    }
    catch (Exception e)
    {
      // Service or document failures also end the loop and return whatever was gathered.
      e.printStackTrace();
    }
    catch (Throwable te) {}
    finally
    {
      // The view is closed on every path.
      if (appView != null)
        appView.close();
    }
    return invs;
  }
}
