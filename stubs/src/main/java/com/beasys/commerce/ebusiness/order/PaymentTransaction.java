// Stand-in for the commerce platform: the payment transaction an order entity hands out.
package com.beasys.commerce.ebusiness.order;

public class PaymentTransaction
{
  private final PaymentTransactionValue value;

  PaymentTransaction(PaymentTransactionValue value)
  {
    this.value = value;
  }

  public PaymentTransactionValue getPaymentTransactionByValue()
  {
    return value;
  }
}
