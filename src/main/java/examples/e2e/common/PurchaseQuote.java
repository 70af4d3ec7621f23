/*
 * Gives read-only access to a supplier's quote on a request: its identifiers, creation and quote
 * dates, supplier and product, quoted quantity and unit price, promise date, and total.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.Money;

import java.io.Serializable;
import java.util.Calendar;

/**
 * <p>A quote on a PurchaseRequest</p>
 */
public interface PurchaseQuote extends Serializable
{
  public String requestId();

  public String quoteId();

  public Calendar qpaCreationDate();

  public Calendar quoteDate();

  public String supplierName();

  public String productId();

  public String description();

  public long quotedQty();

  public Money quotedUnitPrice();

  public Calendar promiseDate();

  public Money total();
}
