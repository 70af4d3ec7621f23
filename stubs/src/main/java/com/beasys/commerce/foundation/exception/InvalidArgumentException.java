// Stand-in for the commerce platform: thrown for an argument a commerce object refuses. Unchecked:
// PriceShoppingCartPC calls MoneyHome.create(double, String) outside any try.
package com.beasys.commerce.foundation.exception;

public class InvalidArgumentException extends RuntimeException
{
  public InvalidArgumentException(String message)
  {
    super(message);
  }
}
