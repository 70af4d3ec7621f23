// Stand-in for the commerce platform's tax service: a tax calculation refused for the user's input
// (an unknown country, a missing address).
package com.beasys.commerce.ebusiness.tax;

public class TaxUserException extends TaxException
{
  public TaxUserException(String bundle, String key)
  {
    super(bundle, key);
  }

  public TaxUserException(String bundle, String key, String argument)
  {
    super(bundle, key, argument);
  }
}
