// Stand-in for the host's XML binding runtime: makes the class contexts of the generated array codecs.
package weblogic.xml.schema.binding;

import weblogic.xml.stream.XMLName;

public class ClassContextFactory
{
  public static ClassContextFactory newInstance()
  {
    return new ClassContextFactory();
  }

  public ClassContext createClassContext(XMLName xmlType)
  {
    return new ClassContext(xmlType);
  }
}
