// Stand-in for the commerce platform: the order entity bean's home, over WLCS_ORDER.
package com.beasys.commerce.ebusiness.order;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.FinderException;

public class OrderHome
{
  /** The orders of the customer with that user name, oldest first; none for an unknown one. */
  public Collection findByCustomer(String customerIdentifier) throws FinderException, RemoteException
  {
    List<Order> found = new ArrayList<>();
    OrderManager.query("SELECT ORDER_ID, TRANSACTION_ID, PRICE, CURRENCY FROM WLCS_ORDER WHERE CUSTOMER_ID = ?"
                       + " ORDER BY CREATED_DATE, CAST(ORDER_ID AS BIGINT)", rs ->
      found.add(new Order(rs.getString(1), rs.getString(2), OrderManager.money(rs.getDouble(3), rs.getString(4)))),
      customerIdentifier);
    return found;
  }
}
