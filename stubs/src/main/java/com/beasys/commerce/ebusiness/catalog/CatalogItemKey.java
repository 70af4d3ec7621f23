// Stand-in for the commerce platform's catalog: the key of a catalog item, its identifier.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;

public class CatalogItemKey implements Serializable
{
  private final String identifier;

  public CatalogItemKey(String identifier)
  {
    this.identifier = identifier;
  }

  public String getIdentifier()
  {
    return identifier;
  }

  public String toString()
  {
    return identifier;
  }
}
