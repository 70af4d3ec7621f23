// Stand-in for the commerce platform's tax data: the lines of one tax calculation.
package com.beasys.commerce.ebusiness.tax;

import java.util.LinkedList;
import java.util.List;

public class TaxLineList implements java.io.Serializable
{
  private List taxLineList = new LinkedList();

  public List getTaxLineList()
  {
    return taxLineList;
  }

  public void setTaxLineList(List taxLineList)
  {
    this.taxLineList = taxLineList;
  }
}
