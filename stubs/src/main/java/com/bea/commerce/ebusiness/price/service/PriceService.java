// Stand-in for the commerce platform's pricing: the price service session bean's remote interface.
package com.bea.commerce.ebusiness.price.service;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PriceService extends EJBObject
{
  PricingReply computeSubtotal(PricingRequestImpl request) throws PricingException, RemoteException;

  PricingReply computeTotal(PricingRequestImpl request) throws PricingException, RemoteException;
}
