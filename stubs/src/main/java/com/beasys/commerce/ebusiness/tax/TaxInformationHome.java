// Stand-in for the commerce platform's tax data: the factory of tax information.
package com.beasys.commerce.ebusiness.tax;

public class TaxInformationHome
{
  public static TaxInformation create()
  {
    return new TaxInformation();
  }
}
