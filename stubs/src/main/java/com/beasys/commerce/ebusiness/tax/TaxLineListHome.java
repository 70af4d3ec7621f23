// Stand-in for the commerce platform's tax data: the factory of tax line lists.
package com.beasys.commerce.ebusiness.tax;

public class TaxLineListHome
{
  public static TaxLineList create()
  {
    return new TaxLineList();
  }
}
