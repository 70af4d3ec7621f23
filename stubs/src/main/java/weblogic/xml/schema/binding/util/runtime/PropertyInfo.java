// Stand-in for the host's XML binding runtime: one property of a generated codec: its element name,
// XML type and Java type.
package weblogic.xml.schema.binding.util.runtime;

import weblogic.xml.stream.XMLName;

public class PropertyInfo
{
  private final XMLName xmlName;
  private final XMLName xmlType;
  private final Class<?> javaType;

  public PropertyInfo(XMLName xmlName, XMLName xmlType, String propertyName, Class<?> javaType)
  {
    this.xmlName = xmlName;
    this.xmlType = xmlType;
    this.javaType = javaType;
  }

  /** The two schema flags of the generated codecs are not used by this stand-in. */
  public PropertyInfo(XMLName xmlName, XMLName xmlType, String propertyName, Class<?> javaType, boolean flag,
                      boolean otherFlag)
  {
    this(xmlName, xmlType, propertyName, javaType);
  }

  public XMLName getXmlName()
  {
    return xmlName;
  }

  public XMLName getXmlType()
  {
    return xmlType;
  }

  public Class<?> getJavaType()
  {
    return javaType;
  }
}
