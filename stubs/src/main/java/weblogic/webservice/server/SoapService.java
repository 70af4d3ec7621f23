// Stand-in for the host's web-service serving: a SOAP service on the JDK HTTP server, the mirror of
// StubImpl: each call's parts are read back by the codecs of their types, its answer is written by the
// codec of the answer's class as the "return" element of "<operation>Response", and any failure is
// answered as a SOAP fault (HTTP 500).
package weblogic.webservice.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.w3c.dom.Element;

import weblogic.xml.schema.binding.DeserializationContext;
import weblogic.xml.schema.binding.DeserializationException;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.stream.ElementFactory;

public abstract class SoapService implements HttpHandler
{
  /** One call: the operation's name and its parts, in the body or the header. */
  public static class Call
  {
    private final DeserializationContext in;
    private final Element operation;

    Call(DeserializationContext in, Element operation)
    {
      this.in = in;
      this.operation = operation;
    }

    public String operation()
    {
      return operation.getLocalName();
    }

    /** The part of that name read back as type, or null when the call has none. */
    public <T> T part(String name, Class<T> type) throws DeserializationException
    {
      Element element = DeserializationContext.child(operation, name);
      if (element == null)
        element = DeserializationContext.child(in.header(), name);
      return element == null ? null : type.cast(in.read(element, type, null));
    }
  }

  protected abstract Object answer(Call call) throws Exception;

  public void handle(HttpExchange exchange) throws IOException
  {
    SerializationContext out = new SerializationContext();
    int status = HttpURLConnection.HTTP_OK;
    try (InputStream request = exchange.getRequestBody())
    {
      DeserializationContext in = new DeserializationContext(request);
      Element operation = DeserializationContext.child(in.body(), null);
      if (operation == null)
        throw new IllegalArgumentException("empty SOAP body");
      Object result = answer(new Call(in, operation));
      Element response = out.add(out.body(), null, operation.getLocalName() + "Response");
      out.write(response, ElementFactory.createXMLName(null, "return"), result, result.getClass(), null);
    }
    catch (Exception e)
    {
      status = HttpURLConnection.HTTP_INTERNAL_ERROR;
      out = new SerializationContext();
      Element fault = out.add(out.body(), SerializationContext.SOAP, "soap:Fault");
      out.add(fault, null, "faultcode").setTextContent("soap:Server");
      out.add(fault, null, "faultstring").setTextContent(e.toString());
    }
    byte[] bytes = out.toBytes();
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream response = exchange.getResponseBody())
    {
      response.write(bytes);
    }
  }
}
