// Stand-in for the commerce platform's catalog: no catalog item has the key asked for.
package com.beasys.commerce.ebusiness.catalog;

public class CatalogFinderException extends CatalogException
{
  public CatalogFinderException(String message)
  {
    super(message, null);
  }
}
