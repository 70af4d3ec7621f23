// Stand-in for the commerce platform: thrown for an argument a commerce object refuses.
package com.beasys.commerce.foundation.exception;

public class InvalidArgumentException extends Exception
{
  public InvalidArgumentException(String message)
  {
    super(message);
  }
}
