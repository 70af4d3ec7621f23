// Stand-in for the commerce platform: the home of the order manager session bean.
package com.beasys.commerce.ebusiness.order;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class OrderManagerHome
{
  /**
   * Returns a plain new OrderManager with no EJB container involved. A real EJB home's create goes
   * through the container, which runs the bean's ejbCreate.
   */
  public OrderManager create() throws CreateException, RemoteException
  {
    return new OrderManager();
  }
}
