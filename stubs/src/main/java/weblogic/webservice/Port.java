// Stand-in for the host's web-service client runtime: one port of a service: the endpoint it calls and
// the user it calls as.
package weblogic.webservice;

import java.net.URL;

public class Port
{
  private final URL endpoint;
  private String user;
  private String password;

  public Port(URL endpoint)
  {
    this.endpoint = endpoint;
  }

  public URL getEndpoint()
  {
    return endpoint;
  }

  public void setUser(String user, String password)
  {
    this.user = user;
    this.password = password;
  }

  public String getUser()
  {
    return user;
  }

  public String getPassword()
  {
    return password;
  }
}
