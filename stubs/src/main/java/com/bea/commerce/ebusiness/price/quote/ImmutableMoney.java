// Stand-in for the commerce platform's pricing: a Money that cannot change.
package com.bea.commerce.ebusiness.price.quote;

public class ImmutableMoney implements Money
{
  private final double value;
  private final String currency;

  public ImmutableMoney(double value, String currency)
  {
    this.value = value;
    this.currency = currency;
  }

  public double getValue()
  {
    return value;
  }

  public String getCurrency()
  {
    return currency;
  }

  public String toString()
  {
    return String.format("%.2f %s", value, currency);
  }
}
