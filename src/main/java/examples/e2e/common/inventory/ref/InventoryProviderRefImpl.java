/*
 * Session bean that answers inventory queries by delegating to the action classes, which call
 * application view services over a t3 URL built from this server's listen address and port.
 * ejbCreate must run before any query, since it sets connectString_; before that, the actions
 * would get a null URL. checkInventory turns the returned text into an int, getProductInventory
 * does one lookup per SKU, and getProductPartInventory does one lookup for all of a product's
 * parts. The license check follows the same static-flag rule as the other provider.
 */
package examples.e2e.common.inventory.ref;

import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.license.LicenseHelper;
import com.bea.p13n.management.ServerConfiguration;
import com.bea.p13n.util.JndiHelper;
import com.bea.p13n.util.debug.Debug;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import weblogic.management.configuration.ServerMBean;

public class InventoryProviderRefImpl implements SessionBean
{
  private static final int DUMMY_INVENTORY_COUNT = 30;
  
  private final static Debug DEBUG = 
      Debug.getInstance(InventoryProviderRefImpl.class);
  
  private static boolean checkedLicense = false;
  
  private SessionContext ctx;
  
  private String connectString_;
  
  public InventoryProviderRefImpl()
  {
      if (!checkedLicense)
      {
	LicenseHelper.getInstance().checkLicense(P13nProduct.CORE);
	checkedLicense = true;
      }
  }
  
  public int checkInventory(String productSKU) throws RemoteException,
	IllegalArgumentException, ApplicationException
  {
    // A null SKU is rejected before any remote call.
    if (productSKU == null)
    {
	throw new IllegalArgumentException("Inventory Provider: SKU is null");
    }
    // Each call builds a new action, and with it a new JNDI context.
    CheckInventoryAction ia = new CheckInventoryAction(connectString_, 
					productSKU);
    String num = (String) ia.run();
    if (DEBUG.ON)
      DEBUG.out("CheckInventory:num" + num);
    // The action returns null on failure, so a failed lookup reports -1, not zero stock. A
    // non-numeric count makes Integer.parseInt throw NumberFormatException to the caller.
    if (num == null)
    {
      return Integer.parseInt("-1");
    }
    else
    {
      return Integer.parseInt(num);
    }
  }
  
    public void ejbActivate()
    {
	if (DEBUG.ON)
	{
	    DEBUG.out("ejbActivate called");
	}
    }
    
    public void ejbCreate() throws CreateException
    {
	if (DEBUG.ON)
	{
	    DEBUG.out("ejbCreate called");
	}
	try
	{
	    InitialContext jndiContext = (InitialContext) JndiHelper.getContext();
	    ServerMBean serverMBean = ServerConfiguration.getServerMBean();
	    // With no server MBean no URL can be built, so bean creation fails.
	    if (serverMBean == null)
	    {
      		throw new CreateException("serverMBean is NULL");
	    }
	    String serverName = serverMBean.getListenAddress();
	    if (serverName == null)
	    {
      		serverName = "localhost";
	    }
	    connectString_ = "t3://" + serverName + ":" + serverMBean.getListenPort();

        }
        catch (Exception e) 
        {
      		// Any exception, including the null-MBean one above, is rethrown as a CreateException
      		// carrying only its message.
      		throw new CreateException (e.getMessage());
        }
    }

    public void ejbPassivate()
    {
	if (DEBUG.ON)
	{
	    DEBUG.out("ejbPassivate called");
	}                   
    }

    public void ejbRemove()
    {
	if (DEBUG.ON)
	{
	    DEBUG.out("ejbRemove called");
	}
    }    

    public void setSessionContext(SessionContext ctx)
    {
	if (DEBUG.ON)
	{
	    DEBUG.out("setSessionContext called");
	}
	this.ctx = ctx;
    }
    
    public List getProductInventory(List productSKUList)
	throws RemoteException, IllegalArgumentException, 
	ApplicationException
    {
	// Null and empty lists are both rejected, with the same message.
	if (productSKUList == null)
	{
	    throw new IllegalArgumentException("Inventory Provider: SKUs list is null");
	}
	else
	{
	if (productSKUList.size() < 1)
	    throw new IllegalArgumentException("Inventory Provider: SKUs list is null");
	}
	Iterator itr = productSKUList.iterator();
	List rl = new ArrayList();
	int n = productSKUList.size();
	// The loop runs size() times, pulling from the iterator; a non-String element throws
	// ClassCastException out of the method.
	for (int i = 0; i < n; i++)
	{
	    String sku = (String) itr.next();
	    GetProductInventoryAction pia = 
		new GetProductInventoryAction(connectString_, sku);
	    Object rinv = pia.run();
	    if (DEBUG.ON)
	      DEBUG.out("Inventory for (" + sku + ") : " +
		rinv);
	    // A failed lookup adds null, so on return the list has one entry per SKU, in the same
	    // order as the input.
	    rl.add(rinv);
	}
	if (DEBUG.ON)
	  DEBUG.out("List of Inventory objects: " + rl);
	return rl;
    }

    public List getProductPartInventory(String productSKU) 
	throws RemoteException, IllegalArgumentException, 
	ApplicationException
    {
	if (productSKU == null)
	{
	    throw new IllegalArgumentException("Inventory Provider: SKU is null");
	}
	
	GetProductPartInventoryAction ppia = 
          new GetProductPartInventoryAction(connectString_, productSKU);
	Object invs = ppia.run();
	if (DEBUG.ON)
	  DEBUG.out("Inventory for (" + productSKU + ") : " + invs);
	// The action always returns a list, possibly empty or partial, so this cast holds.
	return (List) invs;
    }
}
