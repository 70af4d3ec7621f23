// Stand-in for the commerce platform: the payment transaction of an order as a value object.
package com.beasys.commerce.ebusiness.order;

import com.beasys.commerce.axiom.units.Price;

public class PaymentTransactionValue implements java.io.Serializable
{
  public String transactionId;
  public String orderIdentifier;
  public Price amount;

  public String toString()
  {
    return "transaction " + transactionId + " of order " + orderIdentifier + " for " + amount;
  }
}
