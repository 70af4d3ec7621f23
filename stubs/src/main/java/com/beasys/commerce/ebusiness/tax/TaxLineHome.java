// Stand-in for the commerce platform's tax data: the factory of tax lines.
package com.beasys.commerce.ebusiness.tax;

public class TaxLineHome
{
  public static TaxLine create()
  {
    return new TaxLine();
  }
}
