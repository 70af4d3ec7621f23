// Stand-in for the commerce platform's catalog: a result list and its first page (view) of items.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;
import java.util.List;

public class ViewIterator implements Serializable
{
  private final List<? extends CatalogItem> items;
  private final int viewSize;

  public ViewIterator(List<? extends CatalogItem> items, int viewSize)
  {
    if (viewSize < 1)
      throw new IllegalArgumentException("view size must be positive: " + viewSize);
    this.items = items;
    this.viewSize = viewSize;
  }

  public int size()
  {
    return items.size();
  }

  /** The items of the first page. */
  public List<? extends CatalogItem> getCurrentView()
  {
    return items.subList(0, Math.min(viewSize, items.size()));
  }

  public String toString()
  {
    return size() + " items, view " + getCurrentView();
  }
}
