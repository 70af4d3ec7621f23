// Stand-in for the commerce platform's pricing: the price service session bean's home.
package com.bea.commerce.ebusiness.price.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PriceServiceHome extends EJBHome
{
  PriceService create() throws CreateException, RemoteException;
}
