// Stand-in for the commerce platform's catalog: the catalog session bean's home.
package com.beasys.commerce.ebusiness.catalog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CatalogManagerHome extends EJBHome
{
  CatalogManager create() throws CreateException, RemoteException;
}
