// Stand-in for the host's XML streaming API: a qualified XML name (namespace URI, local name).
package weblogic.xml.stream;

public class XMLName
{
  private final String namespaceUri;
  private final String localName;

  XMLName(String namespaceUri, String localName)
  {
    this.namespaceUri = namespaceUri;
    this.localName = localName;
  }

  public String getNamespaceUri()
  {
    return namespaceUri;
  }

  public String getLocalName()
  {
    return localName;
  }
}
