// Stand-in for the commerce platform's catalog: a failure of a catalog service.
package com.beasys.commerce.ebusiness.catalog;

public class CatalogException extends Exception
{
  public CatalogException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
