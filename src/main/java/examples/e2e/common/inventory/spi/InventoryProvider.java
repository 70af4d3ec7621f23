package examples.e2e.common.inventory.spi;

import com.bea.p13n.exceptions.ApplicationException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote EJB view of an inventory source. Every method may throw RemoteException because calls can
 * cross the network.
 */
public interface InventoryProvider extends EJBObject
{
  
  /**
  * Checks the inventory for a product.
  *
  * @param aCompositeProduct The Composite Product that is being examined.
  * @return the number of units of aCompositeProduct in stock
  */
  public int checkInventory(String aCompositeProduct) throws RemoteException, java.lang.IllegalArgumentException, ApplicationException;
  
  /**
  * Gets the products that the user ordered
  *
  * @param productList The list of Composite Products ordered by the user
  * @return the inventory items for each product in the product list
  */
  public List getProductInventory(List productList) throws RemoteException, IllegalArgumentException, ApplicationException;
  
  /**
  * Retrieves the inventory items for a product part
  * @param aProductPart The Product Part to retrieve inventory items
  * @return the list of Inventory Items associated with the given Product Part
  */
  public List getProductPartInventory(String aProductPart) throws RemoteException, java.lang.IllegalArgumentException, ApplicationException;
}
