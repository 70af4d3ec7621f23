// Stand-in for the commerce platform's catalog: a search for product items whose SKU, name or
// description holds the given text, ignoring case.
package com.beasys.commerce.ebusiness.catalog.service.query;

import java.io.Serializable;

public class CatalogQuery implements Serializable
{
  private final String text;

  public CatalogQuery(String text)
  {
    this.text = text;
  }

  public String getText()
  {
    return text;
  }
}
