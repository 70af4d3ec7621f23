// Stand-in for the commerce platform: one line of a shopping cart, a product item and its quantity,
// with what pricing, shipping and tax put on it.
package com.beasys.commerce.ebusiness.shoppingcart;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.ebusiness.catalog.ProductItem;

import java.util.ArrayList;

public class ShoppingCartLine implements java.io.Serializable
{
  private final ProductItem productItem;
  private double quantity;
  private Money discountedPrice;
  private Money shipping;
  private Price tax;
  private ArrayList discountPresentations = new ArrayList();

  ShoppingCartLine(ProductItem productItem, double quantity)
  {
    this.productItem = productItem;
    this.quantity = quantity;
  }

  public ProductItem getProductItem()
  {
    return productItem;
  }

  public double getQuantity()
  {
    return quantity;
  }

  void setQuantity(double quantity)
  {
    this.quantity = quantity;
  }

  /** The item's current price. */
  public Money getUnitPrice()
  {
    return (Money) productItem.getCurrentPrice();
  }

  /** A copy of the whole line's price after its discounts, as pricing set it. */
  public Money getDiscountedPrice()
  {
    return discountedPrice == null ? null : MoneyHome.create(discountedPrice.getValue(), discountedPrice.getCurrency());
  }

  public void setDiscountedPrice(Money discountedPrice)
  {
    this.discountedPrice = discountedPrice;
  }

  public void setDiscountPresentations(ArrayList discountPresentations)
  {
    this.discountPresentations = discountPresentations;
  }

  public Money getShipping()
  {
    return shipping;
  }

  public void setShipping(Money shipping)
  {
    this.shipping = shipping;
  }

  public Money getTax()
  {
    return (Money) tax;
  }

  public void setTax(Price tax)
  {
    this.tax = tax;
  }

  public String toString()
  {
    return productItem.getKey() + " x " + quantity + " at " + getUnitPrice() + ": " + discountedPrice
           + (shipping == null ? "" : ", shipping " + shipping) + (tax == null ? "" : ", tax " + tax);
  }
}
