// Stand-in for the commerce platform's tax data: the factory of entity tax results.
package com.beasys.commerce.ebusiness.tax;

public class TaxLineResultHome
{
  public static TaxLineResult create()
  {
    return new TaxLineResult();
  }
}
