// Stand-in for the commerce platform's catalog: product items by key.
package com.beasys.commerce.ebusiness.catalog.service.item;

import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerImpl;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.ebusiness.catalog.ProductItemKey;

import java.util.List;

public class ProductItemManager
{
  public ProductItem getItem(CatalogRequest request, ProductItemKey key) throws CatalogException
  {
    if (key == null)
      throw new CatalogFinderException("no product item key");
    List<ProductItem> found = CatalogManagerImpl.items("p.SKU = ?", key.getIdentifier());
    if (found.isEmpty())
      throw new CatalogFinderException("no product item " + key);
    return found.get(0);
  }
}
