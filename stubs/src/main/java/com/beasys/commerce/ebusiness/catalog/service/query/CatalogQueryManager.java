// Stand-in for the commerce platform's catalog: runs a CatalogQuery over the product items.
package com.beasys.commerce.ebusiness.catalog.service.query;

import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerImpl;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.ViewIterator;

public class CatalogQueryManager
{
  public ViewIterator search(CatalogRequest request, CatalogQuery query, int viewSize) throws CatalogException
  {
    if (query == null)
      throw new CatalogFinderException("no catalog query");
    String pattern = "%" + query.getText().toLowerCase() + "%";
    return new ViewIterator(CatalogManagerImpl.items(
      "LOWER(p.SKU) LIKE ? OR LOWER(p.NAME) LIKE ? OR LOWER(p.DESCRIPTION) LIKE ?", pattern, pattern, pattern), viewSize);
  }
}
