// Stand-in for the commerce platform: the factory of Money values.
package com.beasys.commerce.axiom.units;

import com.beasys.commerce.foundation.exception.InvalidArgumentException;

public class MoneyHome
{
  public static Money create()
  {
    return new Money();
  }

  public static Money create(double value, String currency) throws InvalidArgumentException
  {
    Money money = new Money();
    money.setValue(value);
    money.setCurrency(currency);
    return money;
  }
}
