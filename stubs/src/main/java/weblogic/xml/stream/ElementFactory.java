// Stand-in for the host's XML streaming API: makes the XML names the generated codecs use.
package weblogic.xml.stream;

public class ElementFactory
{
  public static XMLName createXMLName(String namespaceUri, String localName)
  {
    return new XMLName(namespaceUri, localName);
  }

  /** The prefix is left to the writer. */
  public static XMLName createXMLName(String namespaceUri, String localName, String prefix)
  {
    return new XMLName(namespaceUri, localName);
  }
}
