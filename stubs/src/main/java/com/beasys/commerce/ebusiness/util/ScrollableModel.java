// Stand-in for the commerce platform: a list of results read in pages of a fixed size.
package com.beasys.commerce.ebusiness.util;

import java.util.List;

public class ScrollableModel implements java.io.Serializable
{
  private final List<?> elements;
  private final int pageSize;

  public ScrollableModel(List<?> elements, int pageSize)
  {
    this.elements = elements;
    this.pageSize = pageSize;
  }

  /** The page of the given number, counted from 0; empty past the last one. */
  public List<?> getPage(int page)
  {
    int from = Math.min(page * pageSize, elements.size());
    return elements.subList(from, Math.min(from + pageSize, elements.size()));
  }

  public String toString()
  {
    return elements.size() + " in pages of " + pageSize + ", first page " + getPage(0);
  }
}
