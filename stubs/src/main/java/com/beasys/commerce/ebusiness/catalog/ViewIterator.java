// Stand-in for the commerce platform's catalog: a result list read one page (view) at a time.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;
import java.util.List;

public class ViewIterator implements Serializable
{
  private final List<? extends CatalogItem> items;
  private final int viewSize;
  private int start;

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

  /** The items of the current page. */
  public List<? extends CatalogItem> getCurrentView()
  {
    return items.subList(start, Math.min(start + viewSize, items.size()));
  }

  public boolean hasNext()
  {
    return start + viewSize < items.size();
  }

  /** Moves to the next page and returns its items. */
  public List<? extends CatalogItem> next()
  {
    if (!hasNext())
      throw new java.util.NoSuchElementException("no page after this one");
    start += viewSize;
    return getCurrentView();
  }

  public String toString()
  {
    return size() + " items, view " + getCurrentView();
  }
}
