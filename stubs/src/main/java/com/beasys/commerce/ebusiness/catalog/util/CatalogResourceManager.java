// Stand-in for the commerce platform's catalog: its settings, read from catalog.properties.
package com.beasys.commerce.ebusiness.catalog.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class CatalogResourceManager
{
  private static final Properties SETTINGS = new Properties();

  static
  {
    try (InputStream in = CatalogResourceManager.class.getResourceAsStream("/catalog.properties"))
    {
      SETTINGS.load(in);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static String getString(String key)
  {
    return SETTINGS.getProperty(key);
  }

  public static Integer getInteger(String key)
  {
    return Integer.valueOf(getString(key).trim());
  }
}
