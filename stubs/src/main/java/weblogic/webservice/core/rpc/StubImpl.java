// Stand-in for the host's web-service client runtime: the base of the generated stubs. An operation is
// sent as a SOAP request over HTTP to the port's endpoint: parts whose name ends in "Header" go in the
// SOAP header, the others in a body element named after the operation, each written by the codec of
// its class. The answer's "return" element is read back by the codec of the operation's result type.
// A SOAP fault comes back as SOAPFaultException, any other failure as JAXRPCException.
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;

import org.w3c.dom.Element;

import weblogic.webservice.Port;
import weblogic.xml.schema.binding.DeserializationContext;
import weblogic.xml.schema.binding.DeserializationException;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.stream.ElementFactory;

public class StubImpl
{
  final Port port;
  private final Class<?> portType;

  protected StubImpl(Port port, Class<?> portType)
  {
    this.port = port;
    this.portType = portType;
  }

  protected Object _wrap(Object value)
  {
    return value;
  }

  protected Object _invoke(String operation, Map parts)
  {
    Class<?> resultType = resultType(operation);
    SerializationContext out = new SerializationContext();
    Element call = out.add(out.body(), null, operation);
    for (Object entry : parts.entrySet())
    {
      String name = (String) ((Map.Entry<?, ?>) entry).getKey();
      Object value = ((Map.Entry<?, ?>) entry).getValue();
      if (value != null)
        out.write(name.endsWith("Header") ? out.header() : call, ElementFactory.createXMLName(null, name), value,
                  value.getClass(), null);
    }
    DeserializationContext in;
    try
    {
      HttpURLConnection http = (HttpURLConnection) port.getEndpoint().openConnection();
      http.setDoOutput(true);
      http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      http.setRequestProperty("SOAPAction", "\"" + operation + "\"");
      if (port.getUser() != null)
        http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
          .encodeToString((port.getUser() + ":" + port.getPassword()).getBytes(StandardCharsets.UTF_8)));
      try (OutputStream request = http.getOutputStream())
      {
        request.write(out.toBytes());
      }
      int status = http.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_INTERNAL_ERROR)
        throw new IOException("HTTP " + status + " from " + port.getEndpoint());
      try (InputStream answer = status == HttpURLConnection.HTTP_OK ? http.getInputStream() : http.getErrorStream())
      {
        in = new DeserializationContext(answer);
      }
      Element answer = DeserializationContext.child(in.body(), null);
      if (answer != null && "Fault".equals(answer.getLocalName()))
      {
        String code = DeserializationContext.child(answer, "faultcode").getTextContent();
        throw new SOAPFaultException(new QName(SerializationContext.SOAP, code.substring(code.indexOf(':') + 1)),
                                     DeserializationContext.child(answer, "faultstring").getTextContent(), null, null);
      }
      Element result = DeserializationContext.child(answer, "return");
      return result == null ? null : in.read(result, resultType, null);
    }
    catch (IOException | DeserializationException e)
    {
      throw new JAXRPCException(operation + " failed: " + e, e);
    }
  }

  /** The result type of the port's method for the operation that answers an object. */
  private Class<?> resultType(String operation)
  {
    for (Method method : portType.getMethods())
      if (method.getName().equalsIgnoreCase(operation) && !method.getReturnType().isPrimitive())
        return method.getReturnType();
    throw new JAXRPCException("no operation " + operation + " on " + portType.getName());
  }
}
