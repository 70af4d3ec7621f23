// Stand-in for the commerce platform's catalog: categories, their subcategories and their items.
package com.beasys.commerce.ebusiness.catalog.service.category;

import com.beasys.commerce.ebusiness.catalog.CatalogException;
import com.beasys.commerce.ebusiness.catalog.CatalogFinderException;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerImpl;
import com.beasys.commerce.ebusiness.catalog.CatalogRequest;
import com.beasys.commerce.ebusiness.catalog.Category;
import com.beasys.commerce.ebusiness.catalog.CategoryKey;
import com.beasys.commerce.ebusiness.catalog.ViewIterator;

import java.util.List;

public class CategoryManager
{
  public Category getCategory(CatalogRequest request, CategoryKey key) throws CatalogException
  {
    List<Category> found = CatalogManagerImpl.categories("c.CATEGORY_ID = ?", id(key));
    if (found.isEmpty())
      throw new CatalogFinderException("no category " + key);
    return found.get(0);
  }

  public ViewIterator getSubCategories(CatalogRequest request, CategoryKey key, int viewSize) throws CatalogException
  {
    return new ViewIterator(CatalogManagerImpl.categories("c.PARENT_ID = ?", id(key)), viewSize);
  }

  public ViewIterator getItems(CatalogRequest request, CategoryKey key, int viewSize) throws CatalogException
  {
    return new ViewIterator(CatalogManagerImpl.items(
      "p.SKU IN (SELECT SKU FROM CATALOG_PRODUCT_CATEGORY WHERE CATEGORY_ID = ?)", id(key)), viewSize);
  }

  private static String id(CategoryKey key) throws CatalogFinderException
  {
    if (key == null)
      throw new CatalogFinderException("no category key");
    return key.getIdentifier();
  }
}
