// Stand-in for the commerce platform: a price, an amount in a currency.
package com.beasys.commerce.axiom.units;

public interface Price extends java.io.Serializable
{
  double getValue();

  String getCurrency();
}
