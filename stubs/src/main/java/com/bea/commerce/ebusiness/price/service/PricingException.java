// Stand-in for the commerce platform's pricing: a request the price service cannot price.
package com.bea.commerce.ebusiness.price.service;

public class PricingException extends Exception
{
  public PricingException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
