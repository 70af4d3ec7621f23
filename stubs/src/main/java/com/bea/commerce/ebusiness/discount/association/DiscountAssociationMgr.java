// Stand-in for the commerce platform's discounts: counts the uses of redeemed discounts per
// customer and discount id in the host's DISCOUNT_USE table, customer discounts and global ones
// apart.
package com.bea.commerce.ebusiness.discount.association;

import com.beasys.commerce.ebusiness.customer.CustomerPk;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Set;

import weblogic.Server;

public class DiscountAssociationMgr
{
  public void updateUses(CustomerPk customer, Set discountIds) throws RemoteException
  {
    count(customer, discountIds, false);
  }

  public void updateUsesGlobal(CustomerPk customer, Set discountIds) throws RemoteException
  {
    count(customer, discountIds, true);
  }

  private static void count(CustomerPk customer, Set<?> discountIds, boolean global) throws RemoteException
  {
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement update = c.prepareStatement(
           "UPDATE DISCOUNT_USE SET USES = USES + 1 WHERE CUSTOMER_ID = ? AND DISCOUNT_ID = ? AND IS_GLOBAL = ?");
         PreparedStatement insert = c.prepareStatement("INSERT INTO DISCOUNT_USE VALUES (?, ?, ?, 1)"))
    {
      for (Object id : discountIds)
        for (PreparedStatement ps : new PreparedStatement[] {update, insert})
        {
          ps.setString(1, customer.identifier);
          ps.setString(2, String.valueOf(id));
          ps.setBoolean(3, global);
          if (ps.executeUpdate() > 0)
            break;
        }
    }
    catch (SQLException e)
    {
      throw new RemoteException("discount use update failed", e);
    }
  }
}
