// Stand-in for the commerce platform's catalog: a product item with its list (MSRP) and current price
// and the tax code of its kind of goods.
package com.beasys.commerce.ebusiness.catalog;

import com.beasys.commerce.axiom.units.Price;

public class ProductItem extends CatalogItem
{
  private final Price msrp;
  private final Price currentPrice;
  private final String taxCode;

  public ProductItem(ProductItemKey key, String name, Price msrp, Price currentPrice, String taxCode)
  {
    super(key, name);
    this.msrp = msrp;
    this.currentPrice = currentPrice;
    this.taxCode = taxCode;
  }

  public Price getMsrp()
  {
    return msrp;
  }

  public Price getCurrentPrice()
  {
    return currentPrice;
  }

  public String getTaxCode()
  {
    return taxCode;
  }

  public String toString()
  {
    return super.toString() + " " + currentPrice;
  }
}
