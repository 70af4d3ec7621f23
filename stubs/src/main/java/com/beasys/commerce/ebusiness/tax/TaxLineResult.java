// Stand-in for the commerce platform's tax data: the tax one taxing entity (province, county,
// city) levies on a line.
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.axiom.units.Price;

public class TaxLineResult implements java.io.Serializable
{
  private Price tax;

  public void setTax(Price tax)
  {
    this.tax = tax;
  }
}
