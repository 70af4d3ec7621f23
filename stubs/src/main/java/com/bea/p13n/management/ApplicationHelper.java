// Stand-in for the host platform: the deployed application's name, from the settings file, and the
// configuration of its named services (com.bea.commerce.mbeans.<name>MBean, read from the same file).
package com.bea.p13n.management;

import javax.management.InstanceNotFoundException;

import weblogic.Server;

public class ApplicationHelper
{
  public static String getApplicationName()
  {
    return Server.setting("application.name");
  }

  public static Object getServiceConfigurationMBean(String name) throws InstanceNotFoundException
  {
    try
    {
      return Class.forName("com.bea.commerce.mbeans." + name + "MBean").getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new InstanceNotFoundException(name);
    }
  }
}
