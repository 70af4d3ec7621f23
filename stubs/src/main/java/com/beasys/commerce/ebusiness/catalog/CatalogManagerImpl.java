// Stand-in for the commerce platform's catalog: the catalog session bean, reading the
// catalog tables of the host database (CATALOG_CATEGORY, CATALOG_PRODUCT, CATALOG_PRODUCT_CATEGORY).
package com.beasys.commerce.ebusiness.catalog;

import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.ebusiness.catalog.service.category.CategoryManager;
import com.beasys.commerce.ebusiness.catalog.service.item.ProductItemManager;
import com.beasys.commerce.ebusiness.catalog.service.query.CatalogQueryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.Server;

public class CatalogManagerImpl implements CatalogManager
{
  public CatalogRequest createCatalogRequest()
  {
    return new CatalogRequest();
  }

  public CategoryManager getCategoryManager(CatalogRequest request)
  {
    return new CategoryManager();
  }

  public ProductItemManager getProductItemManager(CatalogRequest request)
  {
    return new ProductItemManager();
  }

  public CatalogQueryManager getCatalogQueryManager(CatalogRequest request)
  {
    return new CatalogQueryManager();
  }

  /** Categories from a query on CATALOG_CATEGORY c, in identifier order. */
  public static List<Category> categories(String where, Object... args) throws CatalogException
  {
    List<Category> found = new ArrayList<>();
    query("SELECT c.CATEGORY_ID, c.NAME FROM CATALOG_CATEGORY c WHERE " + where
          + " ORDER BY c.CATEGORY_ID", args, rs ->
      found.add(new Category(new CategoryKey(rs.getString(1)), rs.getString(2))));
    return found;
  }

  /** Product items from a query on CATALOG_PRODUCT p, in SKU order. */
  public static List<ProductItem> items(String where, Object... args) throws CatalogException
  {
    List<ProductItem> found = new ArrayList<>();
    query("SELECT p.SKU, p.NAME, p.MSRP, p.CURRENT_PRICE, p.CURRENCY, p.TAX_CODE FROM CATALOG_PRODUCT p WHERE "
          + where + " ORDER BY p.SKU", args, rs ->
    {
      try
      {
        found.add(new ProductItem(new ProductItemKey(rs.getString(1)), rs.getString(2),
                                  MoneyHome.create(rs.getDouble(3), rs.getString(5)),
                                  MoneyHome.create(rs.getDouble(4), rs.getString(5)), rs.getString(6)));
      }
      catch (com.beasys.commerce.foundation.exception.InvalidArgumentException e)
      {
        throw new java.sql.SQLException(e);
      }
    });
    return found;
  }

  private interface Row
  {
    void read(ResultSet rs) throws java.sql.SQLException;
  }

  private static void query(String sql, Object[] args, Row row) throws CatalogException
  {
    try (Connection c = Server.dataSource().getConnection(); PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          row.read(rs);
      }
    }
    catch (java.sql.SQLException e)
    {
      throw new CatalogException("catalog query failed", e);
    }
  }

  /**
   * Returns null in this stub, whereas an EJB object's getEJBHome gives the bean's remote home
   * interface.
   */
  public EJBHome getEJBHome()
  {
    return null;
  }

  /**
   * Returns null here, whereas calling getPrimaryKey on a session object throws RemoteException
   * under the EJB contract.
   */
  public Object getPrimaryKey()
  {
    return null;
  }

  /**
   * Does nothing in this stub, whereas EJB remove removes the session object.
   */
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
