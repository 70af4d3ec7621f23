// Stand-in for the commerce platform's tax service: a tax calculation that failed, named by a
// message key of a bundle.
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.foundation.exception.ApplicationException;

public class TaxException extends ApplicationException
{
  public TaxException(String bundle, String key)
  {
    super(bundle, key);
  }

  public TaxException(String bundle, String key, String argument)
  {
    super(bundle, key, argument);
  }
}
