// Stand-in for the commerce platform's catalog: the catalog session bean's remote interface.
package com.beasys.commerce.ebusiness.catalog;

import com.beasys.commerce.ebusiness.catalog.service.category.CategoryManager;
import com.beasys.commerce.ebusiness.catalog.service.item.ProductItemManager;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQueryManager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CatalogManager extends EJBObject
{
  CatalogRequest createCatalogRequest() throws RemoteException;

  CategoryManager getCategoryManager(CatalogRequest request) throws RemoteException;

  ProductItemManager getProductItemManager(CatalogRequest request) throws RemoteException;

  CatalogQueryManager getCatalogQueryManager(CatalogRequest request) throws RemoteException;
}
