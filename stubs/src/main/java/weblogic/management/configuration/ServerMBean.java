// Stand-in for the host's server configuration: where this server listens.
package weblogic.management.configuration;

public interface ServerMBean
{
  String getListenAddress();

  int getListenPort();
}
