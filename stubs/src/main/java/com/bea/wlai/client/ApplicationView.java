// Stand-in for the application integration's application view. The view is found in naming by its
// name (weblogic.Server binds E2EAppView.sav from E2EAppView.sav.properties): each service is a query
// over the host database whose :FIELD parameters are the elements of its request document; the
// response document holds the rows as <Rows><Row><COLUMN>..</COLUMN></Row>..</Rows>.
package com.bea.wlai.client;

import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.Server;

public class ApplicationView
{
  private static final Pattern FIELD = Pattern.compile(":(\\w+)");
  private final Properties services;

  public ApplicationView(Context context, String name) throws NamingException
  {
    services = (Properties) context.lookup(name);
  }

  public IDocumentDefinition getRequestDocumentDefinition(String service) throws NamingException
  {
    String sql = query(service);
    return () -> {
      Document doc = newDocument();
      Element root = (Element) doc.appendChild(doc.createElement(service + "Request"));
      Matcher fields = FIELD.matcher(sql);
      while (fields.find())
        root.appendChild(doc.createElement(fields.group(1)));
      return new XmlDocument(doc);
    };
  }

  public IDocument invokeService(String service, IDocument request)
    throws NamingException, SQLException, XPathExpressionException
  {
    Matcher fields = FIELD.matcher(query(service));
    List<String> values = new ArrayList<>();
    while (fields.find())
      values.add(request.getStringFrom("/*/" + fields.group(1)));
    Document doc = newDocument();
    Element rows = (Element) doc.appendChild(doc.createElement("Rows"));
    try (Connection c = Server.dataSource().getConnection();
         PreparedStatement ps = c.prepareStatement(fields.replaceAll("?")))
    {
      for (int i = 0; i < values.size(); i++)
        ps.setString(i + 1, values.get(i));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          Node row = rows.appendChild(doc.createElement("Row"));
          for (int col = 1; col <= rs.getMetaData().getColumnCount(); col++)
            if (rs.getString(col) != null)
              row.appendChild(doc.createElement(rs.getMetaData().getColumnLabel(col))).setTextContent(rs.getString(col));
        }
      }
    }
    return new XmlDocument(doc);
  }

  /**
   * The body is empty here, so closing releases nothing and the view can still be called
   * afterwards; a WebLogic Integration application view releases the resources it holds when it is
   * closed.
   */
  public void close()
  {
  }

  private String query(String service) throws NamingException
  {
    String sql = services.getProperty(service);
    if (sql == null)
      throw new NameNotFoundException("no service " + service);
    return sql;
  }

  private static Document newDocument()
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  static class XmlDocument implements IDocument
  {
    private final Document doc;

    XmlDocument(Document doc)
    {
      this.doc = doc;
    }

    public void setStringInFirst(String xpath, String value) throws XPathExpressionException
    {
      Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpath, doc.getDocumentElement(), XPathConstants.NODE);
      if (node == null)
        throw new XPathExpressionException("no node at " + xpath);
      node.setTextContent(value);
    }

    public String getStringFrom(String xpath) throws XPathExpressionException
    {
      Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODE);
      return node == null ? null : node.getTextContent();
    }

    public Integer getIntegerFrom(String xpath) throws XPathExpressionException
    {
      return ((Double) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NUMBER)).intValue();
    }

    public String toXML() throws TransformerException
    {
      StringWriter out = new StringWriter();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
      return out.toString();
    }
  }
}
