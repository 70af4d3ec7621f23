// Stand-in for the commerce platform: the factory of prices; each is also a Money.
package com.beasys.commerce.axiom.units;

public class PriceHome
{
  public static Price create()
  {
    return new Money();
  }
}
