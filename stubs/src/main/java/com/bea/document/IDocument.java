// Stand-in for the application integration's XML document: fields are set and read by XPath.
package com.bea.document;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

public interface IDocument
{
  /** Sets the text of the first node the XPath (relative to the root element) selects. */
  void setStringInFirst(String xpath, String value) throws XPathExpressionException;

  /** The text of the first node the XPath selects, or null when it selects none. */
  String getStringFrom(String xpath) throws XPathExpressionException;

  Integer getIntegerFrom(String xpath) throws XPathExpressionException;

  String toXML() throws TransformerException;
}
