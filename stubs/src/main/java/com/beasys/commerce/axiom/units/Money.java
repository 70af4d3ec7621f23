// Stand-in for the commerce platform: an amount in a currency; the currency must be an ISO 4217 code.
package com.beasys.commerce.axiom.units;

import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import java.util.Currency;

public class Money implements Price
{
  private double value;
  private String currency;

  public double getValue()
  {
    return value;
  }

  public void setValue(double value)
  {
    this.value = value;
  }

  public String getCurrency()
  {
    return currency;
  }

  public void setCurrency(String currency) throws InvalidArgumentException
  {
    try
    {
      this.currency = Currency.getInstance(currency).getCurrencyCode();
    }
    catch (RuntimeException e)
    {
      throw new InvalidArgumentException("not a currency: " + currency);
    }
  }

  public String toString()
  {
    return String.format("%.2f %s", value, currency);
  }
}
