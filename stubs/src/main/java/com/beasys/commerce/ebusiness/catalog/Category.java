// Stand-in for the commerce platform's catalog: a category of product items.
package com.beasys.commerce.ebusiness.catalog;

public class Category extends CatalogItem
{
  public Category(CategoryKey key, String name)
  {
    super(key, name);
  }
}
