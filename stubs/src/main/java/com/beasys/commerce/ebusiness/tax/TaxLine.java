// Stand-in for the commerce platform's tax data: one line to tax. Freight and discount start at
// zero and the quantity at one, for the lines that set none of them.
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.axiom.units.PriceHome;
import com.beasys.commerce.axiom.units.Quantity;
import com.beasys.commerce.axiom.units.QuantityHome;

public class TaxLine implements java.io.Serializable
{
  private Price price = PriceHome.create();
  private Price freight = PriceHome.create();
  private Price discountedPriceAmount = PriceHome.create();
  private Quantity quantity = QuantityHome.create();
  private String taxCode;

  public TaxLine()
  {
    quantity.setCount(1);
  }

  public Price getPrice()
  {
    return price;
  }

  public void setPrice(Price price)
  {
    this.price = price;
  }

  public Price getFreight()
  {
    return freight;
  }

  public void setFreight(Price freight)
  {
    this.freight = freight;
  }

  public Price getDiscountedPriceAmount()
  {
    return discountedPriceAmount;
  }

  public void setDiscountedPriceAmount(Price discountedPriceAmount)
  {
    this.discountedPriceAmount = discountedPriceAmount;
  }

  public Quantity getQuantity()
  {
    return quantity;
  }

  public void setQuantity(Quantity quantity)
  {
    this.quantity = quantity;
  }

  public String getTaxCode()
  {
    return taxCode;
  }

  public void setTaxCode(String taxCode)
  {
    this.taxCode = taxCode;
  }
}
