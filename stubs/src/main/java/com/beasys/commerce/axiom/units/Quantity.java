// Stand-in for the commerce platform: a count of units.
package com.beasys.commerce.axiom.units;

public class Quantity implements java.io.Serializable
{
  private double count;

  public double getCount()
  {
    return count;
  }

  public void setCount(double count)
  {
    this.count = count;
  }
}
