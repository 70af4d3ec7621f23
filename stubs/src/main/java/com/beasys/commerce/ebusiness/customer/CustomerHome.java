// Stand-in for the commerce platform: the customer entity bean's home, over the host's CUSTOMER
// table.
package com.beasys.commerce.ebusiness.customer;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import weblogic.Server;

public class CustomerHome
{
  public Customer findByPrimaryKey(CustomerPk key) throws FinderException, RemoteException
  {
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement ps = c.prepareStatement("SELECT USER_NAME FROM CUSTOMER WHERE USER_NAME = ?"))
    {
      ps.setString(1, key.identifier);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new ObjectNotFoundException("no customer " + key.identifier);
        return new Customer(rs.getString(1));
      }
    }
    catch (SQLException e)
    {
      throw new RemoteException("customer query failed", e);
    }
  }
}
