// Stand-in for the host platform's entity resolver: reads a DTD from a classpath folder by the
// file name of its system id.
package com.bea.p13n.util;

import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class DefaultEntityResolver implements EntityResolver
{
  private final String folder;

  public DefaultEntityResolver(String folder)
  {
    this.folder = folder;
  }

  /** Returns null (the parser's own lookup) when the folder holds no such file. */
  public InputSource resolveEntity(String publicId, String systemId)
  {
    String name = systemId.substring(systemId.lastIndexOf('/') + 1);
    InputStream in = DefaultEntityResolver.class.getResourceAsStream(folder + "/" + name);
    if (in == null)
      return null;
    InputSource source = new InputSource(in);
    source.setSystemId(systemId);
    return source;
  }
}
