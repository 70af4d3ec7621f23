// Stand-in for the host's XML binding runtime: one SOAP message being written (a DOM envelope with its
// header and body), and the writing of one value into it: simple types as text, beans and arrays
// through their generated codecs.
package weblogic.xml.schema.binding;

import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.xml.stream.XMLName;

public class SerializationContext
{
  public static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

  private final Document document;
  private final Element header;
  private final Element body;

  public SerializationContext()
  {
    try
    {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
    Element envelope = document.createElementNS(SOAP, "soap:Envelope");
    document.appendChild(envelope);
    header = add(envelope, SOAP, "soap:Header");
    body = add(envelope, SOAP, "soap:Body");
  }

  public Element header()
  {
    return header;
  }

  public Element body()
  {
    return body;
  }

  public Element add(Element parent, String namespaceUri, String name)
  {
    Element element = document.createElementNS(namespaceUri, name);
    parent.appendChild(element);
    return element;
  }

  /** Writes value as a child element of parent named name; nothing for null. */
  public void write(Element parent, XMLName name, Object value, Class<?> javaType, XMLName xmlType)
  {
    if (value == null)
      return;
    Element element = add(parent, name.getNamespaceUri(), name.getLocalName());
    if (CodecBase.SIMPLE.containsKey(javaType))
      element.setTextContent(String.valueOf(value));
    else
      CodecBase.forType(javaType.isArray() ? javaType : value.getClass(), xmlType).serialize(value, element, this);
  }

  public byte[] toBytes()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
    }
    catch (TransformerException e)
    {
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }
}
