// Stand-in for the commerce platform: hands out connections of the host's database.
package com.beasys.commerce.axiom.util.weblogic.helper;

import java.sql.Connection;
import java.sql.SQLException;

import weblogic.Server;

public class WebLogicHelper
{
  private static final WebLogicHelper INSTANCE = new WebLogicHelper();

  public static WebLogicHelper getInstance()
  {
    return INSTANCE;
  }

  public Connection getConnection() throws SQLException
  {
    return Server.dataSource().getConnection();
  }
}
