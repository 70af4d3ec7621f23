package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.Money;

import java.io.Serializable;
import java.util.Calendar;

/**
 * I am representation of the Purchase Order element and its children from the
 * originating XML.
 **/
public interface PO extends Serializable {
    /**
     * Accessors for the fields parsed from a purchase order or its acknowledgement message.
     */
    public String            poNumber           ();
    public Calendar          creationDate       ();
    public POStatus          status             ();
    public String            statusString        ();
    public String            supplierName       ();
    public String            productId          ();
    public String            description        ();
    public long              qty                ();
    public Money             unitPrice          ();
    public Calendar          promiseDate        ();
    public Money             total              ();
}//PO interface
