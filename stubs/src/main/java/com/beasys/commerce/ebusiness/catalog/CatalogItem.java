// Stand-in for the commerce platform's catalog: what categories and product items share.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;

public abstract class CatalogItem implements Serializable
{
  private final CatalogItemKey key;
  private final String name;
  private final String description;

  protected CatalogItem(CatalogItemKey key, String name, String description)
  {
    this.key = key;
    this.name = name;
    this.description = description;
  }

  public CatalogItemKey getKey()
  {
    return key;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public String toString()
  {
    return key + " " + name;
  }
}
