// Stand-in for the commerce platform's catalog: the key of a category.
package com.beasys.commerce.ebusiness.catalog;

public class CategoryKey extends CatalogItemKey
{
  public CategoryKey(String identifier)
  {
    super(identifier);
  }
}
