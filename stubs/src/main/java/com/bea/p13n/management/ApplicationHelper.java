// Stand-in for the host platform: the deployed application's name, from the settings file.
package com.bea.p13n.management;

import weblogic.Server;

public class ApplicationHelper
{
  public static String getApplicationName()
  {
    return Server.setting("application.name");
  }
}
