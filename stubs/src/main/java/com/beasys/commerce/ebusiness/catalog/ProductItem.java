// Stand-in for the commerce platform's catalog: a product item with its list (MSRP) and current price.
package com.beasys.commerce.ebusiness.catalog;

import com.beasys.commerce.axiom.units.Price;

public class ProductItem extends CatalogItem
{
  private final Price msrp;
  private final Price currentPrice;

  public ProductItem(ProductItemKey key, String name, String description, Price msrp, Price currentPrice)
  {
    super(key, name, description);
    this.msrp = msrp;
    this.currentPrice = currentPrice;
  }

  public Price getMsrp()
  {
    return msrp;
  }

  public Price getCurrentPrice()
  {
    return currentPrice;
  }

  public String toString()
  {
    return super.toString() + " " + currentPrice;
  }
}
