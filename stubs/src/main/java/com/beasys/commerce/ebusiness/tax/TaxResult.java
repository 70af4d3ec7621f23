// Stand-in for the commerce platform's tax data: the result of one tax calculation, the tax
// information of each line and, once calculateTotals has run, their sum.
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.axiom.units.Money;

import java.util.LinkedList;
import java.util.List;

public class TaxResult implements java.io.Serializable
{
  private List line = new LinkedList();
  private TaxInformation total = new TaxInformation();

  public List getLine()
  {
    return line;
  }

  public void setLine(List line)
  {
    this.line = line;
  }

  public TaxInformation getTotal()
  {
    return total;
  }

  /** Sums the line totals into the total; a line without tax information adds nothing. */
  public void calculateTotals()
  {
    Money sum = new Money();
    for (Object info : line)
      if (info != null)
        sum.setValue(sum.getValue() + ((TaxInformation) info).getTotal().getValue());
    total = new TaxInformation();
    total.setTotal(sum);
  }
}
