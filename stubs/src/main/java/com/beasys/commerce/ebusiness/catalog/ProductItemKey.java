// Stand-in for the commerce platform's catalog: the key of a product item, its SKU.
package com.beasys.commerce.ebusiness.catalog;

public class ProductItemKey extends CatalogItemKey
{
  public ProductItemKey(String sku)
  {
    super(sku);
  }
}
