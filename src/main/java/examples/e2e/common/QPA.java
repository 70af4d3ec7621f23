package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.Money;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Interface representing the QPA request. An instance of this object
 * represents a snapshot of details about the requested item.
 * 
 * @commerce.documented
 *
 * 
 */
public interface QPA extends Serializable {
    /**
     * Returns the identifier associated with this QPA.
     * @return requestId  The identifier of this QPA.
     */
   String requestId();

    /**
     * Returns the date the QPA was executed.
     * @return creationdate The date the QPA was executed.
     */
   Calendar creationDate() ;

    /**
     * Return the identifier of the requested product.  
     *
     * @return productId  Unique identifier of the requested product.
     */
   String productId() ;
   
   /**
    * Return the description of the product.
    *
    * @return description  Description of the product.
    */
   String description() ;

   /**
    * Return the quantity of the requested item. 
    *
    * @return quantity  Quantity of the desired item.
    */
   long desiredQty() ;

   /**
    * Return the unit price of the requested item. This is the price the customer
    * would be willing to pay for the item in a quote.
    *
    * @return unitPrice  Unit price of the desired item.
    */
   Money desiredUnitPrice() ;

   /**
    * Return the date the item is wanted.
    *
    * @return date  Date the item is wanted.
    */
   Calendar desiredDate() ;
} // End QPA.
