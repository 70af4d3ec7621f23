// Stand-in for the commerce platform: a shipping method the visitor chose, its identifier and
// price, read from the host's SHIPPING_METHOD table.
package com.beasys.commerce.ebusiness.shipping;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.MoneyHome;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import weblogic.Server;

public class ShippingMethodValue implements java.io.Serializable
{
  public String identifier;
  public Money price;

  /** The method with this identifier, or null when there is none. */
  public static ShippingMethodValue find(String identifier) throws Exception
  {
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement ps = c.prepareStatement("SELECT PRICE, CURRENCY FROM SHIPPING_METHOD WHERE IDENTIFIER = ?"))
    {
      ps.setString(1, identifier);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          return null;
        ShippingMethodValue method = new ShippingMethodValue();
        method.identifier = identifier;
        method.price = MoneyHome.create(rs.getDouble(1), rs.getString(2));
        return method;
      }
    }
  }

  public String toString()
  {
    return identifier + " " + price;
  }
}
