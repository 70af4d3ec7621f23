// Stand-in for the commerce platform: a payment card; its display number shows only the last four
// digits.
package com.beasys.commerce.axiom.contact;

public class CreditCard implements java.io.Serializable
{
  private final String number;

  public CreditCard(String number)
  {
    this.number = number;
  }

  public String getNumber()
  {
    return number;
  }

  public String getDisplayNumber()
  {
    int shown = Math.min(4, number.length());
    return "*".repeat(number.length() - shown) + number.substring(number.length() - shown);
  }
}
