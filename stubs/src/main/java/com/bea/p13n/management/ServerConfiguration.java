// Stand-in for the host platform: this server's configuration, its listen address and port from the
// settings file.
package com.bea.p13n.management;

import weblogic.Server;
import weblogic.management.configuration.ServerMBean;

public class ServerConfiguration
{
  public static ServerMBean getServerMBean()
  {
    return new ServerMBean()
    {
      public String getListenAddress()
      {
        return Server.setting("listen.address");
      }

      public int getListenPort()
      {
        return Integer.parseInt(Server.setting("listen.port"));
      }
    };
  }
}
