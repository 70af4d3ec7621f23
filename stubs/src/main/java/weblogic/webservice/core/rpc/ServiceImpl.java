// Stand-in for the host's web-service client runtime: the base of the generated service classes. The
// endpoint of its ports is the WSDL URL without "?WSDL".
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.net.URL;

import weblogic.webservice.Port;

public class ServiceImpl
{
  private final URL endpoint;

  protected ServiceImpl(String wsdlUrl, String serviceName) throws IOException
  {
    endpoint = new URL(wsdlUrl.replaceFirst("(?i)\\?wsdl$", ""));
  }

  protected Port _getPort(String portName)
  {
    return new Port(endpoint);
  }

  protected void _setUser(String user, String password, Object stub)
  {
    ((StubImpl) stub).port.setUser(user, password);
  }
}
