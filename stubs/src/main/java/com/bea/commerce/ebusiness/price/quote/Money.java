// Stand-in for the commerce platform's pricing: an amount in a currency, as quotes carry it.
package com.bea.commerce.ebusiness.price.quote;

public interface Money extends java.io.Serializable
{
  double getValue();

  String getCurrency();
}
