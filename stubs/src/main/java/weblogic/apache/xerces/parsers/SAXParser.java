// Stand-in for the host's bundled XML parser: hands on to the served Xerces SAX parser.
package weblogic.apache.xerces.parsers;

public class SAXParser extends org.apache.xerces.parsers.SAXParser
{
}
