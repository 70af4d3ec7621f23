// Stand-in for the commerce platform's catalog: what categories and product items share.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;

public abstract class CatalogItem implements Serializable
{
  private final CatalogItemKey key;
  private final String name;

  protected CatalogItem(CatalogItemKey key, String name)
  {
    this.key = key;
    this.name = name;
  }

  public CatalogItemKey getKey()
  {
    return key;
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    return key + " " + name;
  }
}
