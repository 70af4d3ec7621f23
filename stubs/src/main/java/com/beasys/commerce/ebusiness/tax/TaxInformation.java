// Stand-in for the commerce platform's tax data: the taxes of one line (or of all lines) by taxing
// entity, and their total.
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.axiom.units.PriceHome;

import java.util.ArrayList;
import java.util.List;

public class TaxInformation implements java.io.Serializable
{
  private final List<TaxLineResult> entityTaxes = new ArrayList<>();
  private Price total = PriceHome.create();

  public void addEntityTax(TaxLineResult entityTax)
  {
    entityTaxes.add(entityTax);
  }

  public Money getTotal()
  {
    return (Money) total;
  }

  public void setTotal(Price total)
  {
    this.total = total;
  }
}
