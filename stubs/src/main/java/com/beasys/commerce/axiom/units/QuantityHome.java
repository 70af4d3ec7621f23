// Stand-in for the commerce platform: the factory of quantities.
package com.beasys.commerce.axiom.units;

public class QuantityHome
{
  public static Quantity create()
  {
    return new Quantity();
  }
}
