// Stand-in for the commerce platform's pricing: the priced order, as the adjustments pricing
// applied to it.
package com.bea.commerce.ebusiness.price.quote;

import java.util.List;

public class Quote implements java.io.Serializable
{
  private final List<Adjustment> adjustments;

  public Quote(List<Adjustment> adjustments)
  {
    this.adjustments = adjustments;
  }

  public List<Adjustment> getAdjustments()
  {
    return adjustments;
  }

  public String toString()
  {
    return "quote " + adjustments;
  }
}
