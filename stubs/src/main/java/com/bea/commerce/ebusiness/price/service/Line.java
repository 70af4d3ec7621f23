// Stand-in for the commerce platform's pricing: one line of a pricing request (item, quantity) and,
// once priced, of the reply (line total, discount descriptions).
package com.bea.commerce.ebusiness.price.service;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.ebusiness.catalog.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class Line implements java.io.Serializable
{
  final ProductItem productItem;
  final double quantity;
  Money total;
  final List discountDescriptions = new ArrayList();

  public Line(ProductItem productItem, double quantity)
  {
    this.productItem = productItem;
    this.quantity = quantity;
  }

  /** The line's price after its discounts. */
  public Money getTotal()
  {
    return total;
  }

  public List getDiscountDescriptions()
  {
    return discountDescriptions;
  }
}
