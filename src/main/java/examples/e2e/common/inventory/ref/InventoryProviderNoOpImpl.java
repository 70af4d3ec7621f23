/*
 * Session bean that answers inventory queries with canned data: a fixed count of 30 for any SKU,
 * and product and part lists from TestInventoryFactory. No remote service is called, and the SKU
 * arguments are neither checked nor used. The license check runs in the constructor only until one
 * instance has passed it, tracked by a static flag shared by all instances.
 */
package examples.e2e.common.inventory.ref;

import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.license.LicenseHelper;
import com.bea.p13n.util.debug.Debug;

import examples.e2e.common.TestInventoryFactory;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InventoryProviderNoOpImpl implements SessionBean
{
  private static final int DUMMY_INVENTORY_COUNT = 30;
  
  private final static Debug DEBUG = 
      Debug.getInstance(InventoryProviderNoOpImpl.class);
  
  /**
   * Set only after checkLicense returns, so if the check throws, the flag stays false and the next
   * instance checks again.
   */
  private static boolean checkedLicense = false;
  
  private SessionContext ctx;
  
  public InventoryProviderNoOpImpl()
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
      // Every SKU, including null, gets the same count.
      return DUMMY_INVENTORY_COUNT;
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
	// Returns the factory's shared list, whatever SKUs were given.
	return TestInventoryFactory.createProduct( productSKUList );
    }

    public List getProductPartInventory(String productSKU) 
	throws RemoteException, IllegalArgumentException, 
	ApplicationException
    {
	// All four sample parts come back for any product SKU.
	return TestInventoryFactory.createPart(productSKU);
    }
}
