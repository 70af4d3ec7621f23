// Stand-in for the commerce platform's pricing: the price service session bean's home.
package com.bea.commerce.ebusiness.price.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class PriceServiceHome
{
  public PriceService create() throws CreateException, RemoteException
  {
    return new PriceService();
  }
}
