// Stand-in for the commerce platform's tax data: the factory of tax results.
package com.beasys.commerce.ebusiness.tax;

public class TaxResultHome
{
  public static TaxResult create()
  {
    return new TaxResult();
  }
}
