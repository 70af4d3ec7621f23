// Stand-in for the commerce platform: its properties; only the connection pool's name, from the
// settings file.
package com.beasys.commerce.axiom.util.helper;

import java.util.Properties;

import weblogic.Server;

public class CommercePropertiesHelper
{
  public static Properties getInstance()
  {
    Properties properties = new Properties();
    properties.setProperty("commerce.jdbc.pool.url", Server.setting("jdbc.pool.name"));
    return properties;
  }
}
