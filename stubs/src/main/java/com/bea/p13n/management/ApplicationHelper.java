// Stand-in for the host platform: the deployed application's name, from the settings file, and the
// configuration MBeans of its services.
package com.bea.p13n.management;

import com.bea.commerce.mbeans.CommercePipelineComponentSupportMBean;
import com.bea.commerce.mbeans.TaxServiceClientMBean;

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
    if (name.equals("TaxServiceClient"))
      return new TaxServiceClientMBean();
    throw new InstanceNotFoundException(name);
  }
}
