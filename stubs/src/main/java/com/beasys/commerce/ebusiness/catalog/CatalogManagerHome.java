// Stand-in for the commerce platform's catalog: the catalog session bean's home.
package com.beasys.commerce.ebusiness.catalog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class CatalogManagerHome
{
  public CatalogManager create() throws CreateException, RemoteException
  {
    return new CatalogManagerImpl();
  }
}
