// Stand-in for the commerce platform's pricing: one thing pricing applied to an order (a line's
// price, the shipping charge), with its amount and the price changes it made.
package com.bea.commerce.ebusiness.price.quote;

import java.util.List;

public class Adjustment implements java.io.Serializable
{
  private final String description;
  private final Money adjustmentAmount;
  private final List<AdjustmentDetail> details;

  public Adjustment(String description, Money adjustmentAmount, List<AdjustmentDetail> details)
  {
    this.description = description;
    this.adjustmentAmount = adjustmentAmount;
    this.details = details;
  }

  public String getDescription()
  {
    return description;
  }

  public Money getAdjustmentAmount()
  {
    return adjustmentAmount;
  }

  public List<AdjustmentDetail> getDetails()
  {
    return details;
  }

  public String toString()
  {
    return description + " " + adjustmentAmount;
  }
}
