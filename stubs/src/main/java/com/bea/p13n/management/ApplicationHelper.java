// Stand-in for the host platform: the deployed application's name, from the settings file, and the
// configuration MBeans of its services.
package com.bea.p13n.management;

import com.bea.commerce.mbeans.CommercePipelineComponentSupportMBean;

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
    if (name.equals("CommercePipelineComponentSupport"))
      return (CommercePipelineComponentSupportMBean) () -> Server.setting("jdbc.pool.name");
    throw new InstanceNotFoundException(name);
  }
}
