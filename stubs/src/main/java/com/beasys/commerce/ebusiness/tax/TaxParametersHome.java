// Stand-in for the commerce platform's tax data: the factory of tax parameters.
package com.beasys.commerce.ebusiness.tax;

public class TaxParametersHome
{
  public static TaxParameters create()
  {
    return new TaxParameters();
  }
}
