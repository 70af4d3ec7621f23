/*
 * Keeps one purchase order as a mutable object whose setters each return the value they just
 * stored. The total is not stored by the constructors; total() derives it from unit price and
 * quantity on first request and keeps it until setQty or setUnitPrice clears it. The
 * package-private no-argument constructor lets POParser create an empty order and fill it field by
 * field through the setters.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.commerce.ebusiness.price.quote.Money;
import com.bea.p13n.util.debug.Debug;

import java.util.Calendar;

public class POImpl implements PO
{
  private static Debug debug = Debug.getInstance(POImpl.class);

  private String poNumber;
  private Calendar creationDate;
  private POStatus status;
  private String supplierName;
  private String productId;
  private String description;
  private long qty;
  private Money unitPrice;
  private Calendar promiseDate;

  /**
   * Null means no total has been computed since construction or since the last change to qty or
   * unitPrice.
   */
  private Money total;


  /**
   * Leaves every field null or zero, so unitPrice must be set before total() is called, since
   * calculateTotal reads its value and currency.
   */
  POImpl()
  {
  }

  public POImpl(
    String poNumber,
    Calendar creationDate,
    POStatus status,
    String supplierName,
    String productId,
    String description,
    long qty,
    Money unitPrice,
    Calendar promiseDate)
  {
    this.poNumber = poNumber;
    this.creationDate = creationDate;
    this.status = status;
    this.supplierName = supplierName;
    this.productId = productId;
    this.description = description;
    this.qty = qty;
    this.unitPrice = unitPrice;
    this.promiseDate = promiseDate;
  }

  public String poNumber()
  {
    return(poNumber);
  }

  public Calendar creationDate()
  {
    return(creationDate);
  }

  public POStatus status()
  {
    return(status);
  }

  /**
   * Needs status to be set first; the call is made on the status object itself.
   */
  public String statusString()
  {
    return(status.getString());
  }

  public String supplierName()
  {
    return(supplierName);
  }

  public String productId()
  {
    return(productId);
  }

  public String description()
  {
    return(description);
  }


  public long qty()
  {
    return(qty);
  }

  public Money unitPrice()
  {
    return(unitPrice);
  }

  public Calendar promiseDate()
  {
    return(promiseDate);
  }

  /**
   * Computed from unitPrice and qty on the first call and cached until either changes.
   */
  public Money total()
  {
    if (this.total == null)
    {
      // Worked example: qty 3 and a unit price of 2.5 give a cached total of 7.5 in the unit
      // price's currency.
      total = calculateTotal(unitPrice, qty);
    }
    return(total);
  }



  public String setPoNumber(String poNumber)
  {
    this.poNumber = poNumber;
    return(this.poNumber);
  }

  public Calendar setCreationDate(Calendar date)
  {
    creationDate = date;
    return(creationDate);
  }

  public POStatus setStatus(POStatus status)
  {
    this.status = status;
    return(this.status);
  }

  public String setSupplierName(String name)
  {
    supplierName = name;
    return(supplierName);
  }

  public String setProductId(String id)
  {
    productId = id;
    return(productId);
  }

  public String setDescription(String description)
  {
    this.description = description;
    return(this.description);
  }

  public long setQty(long qty)
  {
    this.qty = qty;
    // Clearing the cached total makes the next total() use the new quantity instead of returning
    // the amount for the old one.
    total = null;
    return(this.qty);
  }

  public Money setUnitPrice(Money unitPrice)
  {
    this.unitPrice = unitPrice;
    // Clears the cached total for the same reason as setQty, because the total also depends on the
    // price and its currency.
    total = null;
    return(this.unitPrice);
  }

  public Calendar setPromiseDate(Calendar promiseDate)
  {
    this.promiseDate = promiseDate;
    return(this.promiseDate);
  }


  private static Money calculateTotal(Money unitPrice, long qty)
  {
    // The quantity becomes a double before the multiply, and the result keeps the unit price's
    // currency, so no currency conversion ever happens here.
    return(new ImmutableMoney((((double) qty) * unitPrice.getValue()), unitPrice.getCurrency()));
  }
}
