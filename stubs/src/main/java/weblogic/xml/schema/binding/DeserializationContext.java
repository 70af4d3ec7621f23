// Stand-in for the host's XML binding runtime: one SOAP message being read (its header and body), and
// the reading of one element back into its Java type: simple types from text, beans and arrays through
// their generated codecs.
package weblogic.xml.schema.binding;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import weblogic.xml.stream.XMLName;

public class DeserializationContext
{
  private final Element header;
  private final Element body;

  public DeserializationContext(InputStream in) throws DeserializationException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
      header = child(envelope, "Header");
      body = child(envelope, "Body");
    }
    catch (ParserConfigurationException | SAXException | IOException e)
    {
      throw new DeserializationException("unreadable SOAP message", e);
    }
    if (body == null)
      throw new DeserializationException("no SOAP body", null);
  }

  public Element header()
  {
    return header;
  }

  public Element body()
  {
    return body;
  }

  /** The first child element of parent with that local name (any name for null), or null. */
  public static Element child(Element parent, String localName)
  {
    for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling())
      if (node instanceof Element && (localName == null || localName.equals(node.getLocalName())))
        return (Element) node;
    return null;
  }

  public Object read(Element element, Class<?> javaType, XMLName xmlType) throws DeserializationException
  {
    Function<String, Object> simple = CodecBase.SIMPLE.get(javaType);
    try
    {
      return simple != null ? simple.apply(element.getTextContent())
        : CodecBase.forType(javaType, xmlType).deserialize(element, this);
    }
    catch (NumberFormatException e)
    {
      throw new DeserializationException("bad value in " + element.getLocalName(), e);
    }
  }
}
