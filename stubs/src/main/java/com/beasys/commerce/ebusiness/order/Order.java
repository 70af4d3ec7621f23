// Stand-in for the commerce platform: an order entity bean's EJB object, with the payment
// transaction built from the order row's TRANSACTION_ID and price.
package com.beasys.commerce.ebusiness.order;

import com.beasys.commerce.axiom.units.Price;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class Order implements EJBObject
{
  private final PaymentTransactionValue payment = new PaymentTransactionValue();

  Order(String identifier, String transactionId, Price price)
  {
    payment.orderIdentifier = identifier;
    payment.transactionId = transactionId;
    payment.amount = price;
  }

  public PaymentTransaction getPaymentTransaction() throws RemoteException
  {
    return new PaymentTransaction(payment);
  }

  /**
   * Null here; EJB containers return the home.
   */
  public EJBHome getEJBHome()
  {
    return null;
  }

  public Object getPrimaryKey()
  {
    return new OrderPk(payment.orderIdentifier);
  }

  public void remove()
  {
  }

  public Handle getHandle()
  {
    return () -> this;
  }

  public boolean isIdentical(EJBObject other)
  {
    return other == this;
  }
}
