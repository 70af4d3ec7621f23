// Stand-in for the host's XML binding runtime: what an array codec tells the writer: the XML type of its items.
package weblogic.xml.schema.binding;

import weblogic.xml.stream.XMLName;

public class ClassContext
{
  private final XMLName xmlType;

  ClassContext(XMLName xmlType)
  {
    this.xmlType = xmlType;
  }

  public XMLName getXmlType()
  {
    return xmlType;
  }
}
