package examples.e2e.common.inventory.ref;

import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.p13n.util.debug.Debug;
import com.bea.wlai.client.ApplicationView;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Looks up the stock count for one SKU through the "checkInventory" service of the E2EAppView.sav
 * application view.
 */
public class CheckInventoryAction
{
  private String sku_ = null;
  private Context ctx_;
  private final static Debug DEBUG = Debug.getInstance(
    CheckInventoryAction.class);

    public CheckInventoryAction(String url, String sku)
    {
	
	sku_ = sku;
	// If the context cannot be built, ctx_ stays null and the failure shows up only when run() is
	// called.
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

	//An integer stored in a string; null when the lookup fails
	String numStr = null;
	ApplicationView appView = null;
	try
	{
	    if (DEBUG.ON)
	      DEBUG.out("CheckInventory:in run()");
	    appView = new ApplicationView(ctx_, 
					"E2EAppView.sav");
	    IDocumentDefinition rd = 
	      appView.getRequestDocumentDefinition("checkInventory");
	    IDocument request = rd.createDefaultDocument();
	    request.setStringInFirst("SKU", sku_);
	    
	    IDocument response = appView.invokeService(
						"checkInventory", request);
	    if (DEBUG.ON)
	      DEBUG.out("CheckInventory:run: resp:\n" + 
		  response.toXML() + "\n");

            //Grab the response from the XPath query
	    numStr = response.getStringFrom("/Rows/Row/QTY_IN_STOCK");

	    if (DEBUG.ON)
	    DEBUG.out("CheckInventory:run: sku:" + sku_ + 
		  " num:" + numStr);
	    return numStr;
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
	catch (Throwable te)
	{}
	finally
	{
	    // The view is closed on every path.
	    if (appView != null)
	      appView.close();
	}
	// Reached after any exception or error, returning null or the last value read.
	return numStr;
	
    }

}
