// Stand-in for the commerce platform: one line of an order, one row of WLCS_ORDER_LINE.
package com.beasys.commerce.ebusiness.order;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;

public class OrderLine implements java.io.Serializable
{
  private long id;
  private String productIdentifier;
  private String description;
  private double quantity;
  private Money unitPrice;
  private Money msrp;
  private Money tax;
  private Money shipping;
  private double totalLineAmount;

  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  public String getProductIdentifier()
  {
    return productIdentifier;
  }

  public void setProductIdentifier(String productIdentifier)
  {
    this.productIdentifier = productIdentifier;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public double getQuantity()
  {
    return quantity;
  }

  public void setQuantity(double quantity)
  {
    this.quantity = quantity;
  }

  public Money getUnitPrice()
  {
    return unitPrice;
  }

  public void setUnitPrice(Money unitPrice)
  {
    this.unitPrice = unitPrice;
  }

  public Money getMsrp()
  {
    return msrp;
  }

  /** The catalog hands out its prices as Money. */
  public void setMsrp(Price msrp)
  {
    this.msrp = (Money) msrp;
  }

  public Money getTax()
  {
    return tax;
  }

  public void setTax(Money tax)
  {
    this.tax = tax;
  }

  public Money getShipping()
  {
    return shipping;
  }

  public void setShipping(Money shipping)
  {
    this.shipping = shipping;
  }

  public double getTotalLineAmount()
  {
    return totalLineAmount;
  }

  public void setTotalLineAmount(double totalLineAmount)
  {
    this.totalLineAmount = totalLineAmount;
  }
}
