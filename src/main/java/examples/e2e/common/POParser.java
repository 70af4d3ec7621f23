package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.p13n.util.DefaultEntityResolver;
import com.bea.p13n.util.debug.Debug;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import weblogic.apache.xerces.parsers.SAXParser;

/**
 * SAX handler that builds a single PO. Element values are stored in fields as each element ends,
 * and the PO is assembled when PURCHASE_ORDER or PO_ACK ends. parse() does not reset fields, lineItemCnt or
 * errorFlag.
 */
public class POParser implements ContentHandler, ErrorHandler
{
  private static final String EMPTY_STRING = "";
  /**
   * One per parser, as the format is not thread-safe; expects eight digits, year then month then
   * day, with no separators.
   */
  private final SimpleDateFormat xmlDateFormat = new SimpleDateFormat("yyyyMMdd");

  private static Debug debug = Debug.getInstance(POParser.class);

  /**
   * Last element seen by startElement or endElement, null if unrecognized; the get methods quote
   * it in their error messages.
   */
  private POElement element;

  private InputSource source;

  private Locator locator;

  /**
   * Set by warning, error and fatalError; parse() fails when it is set, even if the parser itself
   * returned normally.
   */
  private boolean errorFlag = false;

  private PO po;
  /**
   * Holds the text since the most recent element start, joined from every characters() call; end()
   * reads it as the value of the element that just closed.
   */
  private String cValue;
  /**
   * Counts starts of LINE_ITEM; once it exceeds 1, end() stores nothing more but still builds the
   * PO.
   */
  private int lineItemCnt = 0;
  /**
   * Keyed by POElement. Values are String, Calendar, Long or Double according to the element's
   * group in end().
   */
  private final Map fields = new HashMap(22);

  public static final String VALIDATION_PROP = "samples.e2e.b2b.xml.validate";
  private static boolean validate = false;

  static
  {
    try
    {
      // Read once when the class loads. This is true only if the system property equals "true",
      // ignoring case; an exception here is logged and validation stays off.
      validate = Boolean.getBoolean(POParser.VALIDATION_PROP);
      if (debug.ON) debug.out("validate(" + validate + ")");
    }
    catch (Exception e)
    {
      debug.out("validate(" + validate + ")", e);
    }
  }

  public POParser(InputSource source)
  {
    this.source = source;
  }

  public PO parse() throws ParsingException
  {
    // No source means no PO; null is returned without parsing.
    if (source == null)
    {
      return(null);
    }

    if (debug.ON) debug.out("validate( " + validate + " )");

    try
    {
      XMLReader xmlReader = new SAXParser();
      // External general and parameter entities are never expanded, whether or not validation is
      // on.
      xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      if (validate)
      {
        // Validation needs the DTD, so external DTD loading stays enabled here and DTD lookups go
        // through the resolver.
        xmlReader.setEntityResolver(new DefaultEntityResolver("/examples/e2e/common/dtd"));
        xmlReader.setFeature("http://xml.org/sax/features/validation", true);
      }
      else
      {
        // Without validation the external DTD is not needed, so it is not fetched at all.
        xmlReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      }

      xmlReader.setContentHandler(this);
      xmlReader.setErrorHandler(this);

      xmlReader.parse(source);

      source.getByteStream();

      // Warnings set the flag too, so any reported warning fails the parse.
      if (errorFlag)
      {
        if (debug.ON) debug.out("errorFlag(" + errorFlag + ")");
        throw(new ParsingException("parsing error encountered, see log"));
      }
    }
    catch (SAXParseException ex)
    {
      // parse errors raised by the parser itself carry no embedded ParsingException
      if (ex.getException() instanceof ParsingException)
      {
        // A ParsingException thrown in end() arrives here wrapped by endElement. It is rethrown
        // unwrapped so callers see its own message and cause.
        throw(((ParsingException) ex.getException()));
      }
      throw(new ParsingException("SAXParseException(" + ex.getMessage() + ") encountered processing PO XML", ex));
    }
    catch (SAXException ex)
    {
      // Only SAXExceptions that are not SAXParseExceptions reach this point. The subclass must
      // stay caught first, or this will not compile.
      throw(new ParsingException("SAXException(" + ex.getMessage() + ") encountered processing PO XML", ex));
    }
    catch (IOException ex)
    {
      throw(new ParsingException("IOException(" + ex.getMessage() + ") encountered processing PO XML", ex));
    }

    // Null when no PURCHASE_ORDER or PO_ACK ended.
    return(po);
  }

  /**
   * Only LINE_ITEM has work at its start; all other elements are handled when they end.
   */
  private void start(POElement element)
  {
    switch(element.getInt())
    {
      case POElement.I_LINE_ITEM:
      {
        lineItemCnt++;
        if (debug.ON) debug.out("lineItemCnt(" + lineItemCnt + ")");
        break;
      }
    }
  }

  private void end(POElement element) throws ParsingException
  {
    // This applies to every element but PURCHASE_ORDER and PO_ACK once a second LINE_ITEM has started.
    if (lineItemCnt > 1 && element.getInt() > POElement.I_PO_ACK)
    {
      // we only support certain elements from the first ITEM in the PO
      return;
    }

    switch(element.getInt())
    {
      case POElement.I_PURCHASE_ORDER: // fall through
      case POElement.I_PO_ACK:
      {
        // Builds the PO from the fields collected so far, so the value elements must close before
        // this one does. If both PURCHASE_ORDER and PO_ACK close, the later one replaces the PO.
        po = createPO();
        break;
      }
      case POElement.I_PO_NUMBER: // fall through
      case POElement.I_STATUS: // fall through
      case POElement.I_SUPPLIER_NAME: // fall through
      case POElement.I_PART_ID: // fall through
      case POElement.I_PART_DESCRIPTION: // fall through
      case POElement.I_UNIT_CURRENCY: // fall through
      case POElement.I_NOTE:
      {
        // A repeated element overwrites the earlier value.
        fields.put(element, getString());
        break;
      }
      case POElement.I_CREATION_DATE: // fall through
      case POElement.I_PO_CREATION_DATE: // fall through
      case POElement.I_DELIVERY_DATE:
      {
        fields.put(element, getCalendar());
        break;
      }
      case POElement.I_QUANTITY:
      {
        fields.put(element, getLong());
        break;
      }
      case POElement.I_UNIT_PRICE: // fall through
      case POElement.I_TOTAL:
      {
        fields.put(element, getDouble());
        break;
      }
    }
  }

  private String getString()
  {
    // Strings, dates and numbers are all trimmed before use.
    return(cValue.trim());
  }

  private Calendar getCalendar() throws ParsingException
  {
    Date date = null;
    try
    {
      // The format is lenient by default, so out-of-range month or day values roll over instead of
      // failing. Text after a parsable date is ignored.
      date = xmlDateFormat.parse(cValue.trim());
    }
    catch (ParseException ex)
    {
      throw(new ParsingException("failed parsing Date for element( " + element + " ) with value( " + cValue + " ), message( " + ex.getMessage() + " )", ex));
    }

    // careful of TimeZone when constructing Calendar
    Calendar calendar = (Calendar) xmlDateFormat.getCalendar().clone();
    // The clone carries the format's time zone and is separate from the format's own calendar,
    // so later parses do not change it.
    calendar.setTime(date);

    return(calendar);
  }

  private Double getDouble() throws ParsingException
  {
    try
    {
      return(new Double(cValue.trim()));
    }
    catch (NumberFormatException ex)
    {
      throw(new ParsingException("failed parsing Double for element( " + element + " ) with value( " + cValue + " ), message( " + ex.getMessage() + " )", ex));
    }
  }

  private Long getLong() throws ParsingException
  {
    try
    {
      return(new Long(cValue.trim()));
    }
    catch (NumberFormatException ex)
    {
      throw(new ParsingException("failed parsing Long for element( " + element + " ) with value( " + cValue + " ), message( " + ex.getMessage() + " )", ex));
    }
  }

  /**
   * Checks the required fields and copies them into a new POImpl. A missing or invalid required
   * value ends the parse with a ParsingException naming the element.
   */
  private PO createPO() throws ParsingException
  {
    POImpl po = new POImpl();
    String text = null;
    POStatus status = null;
    long longVal = 0;
    double doubleVal = 0;
    Calendar calendar = null;

    // field: poNumber
    text = (String) fields.get(POElement.PO_NUMBER);
    if (text == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.PO_NUMBER + "( " + text + " ) ]"));
    }
    po.setPoNumber(text);

    // field: creationDate
    calendar = (Calendar) fields.get(POElement.CREATION_DATE);
    if (calendar == null)
    {
      // try the alternative
      calendar = (Calendar) fields.get(POElement.PO_CREATION_DATE);
    }
    if (calendar == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.CREATION_DATE + "( " + calendar + " ) ]"));
    }
    po.setCreationDate(calendar);

    // field: status
    text = (String) fields.get(POElement.STATUS);
    if (text == null)
    {
      // A missing status defaults to ACKNOWLEDGED; a status that is present but unknown is
      // rejected below.
      status = POStatus.ACKNOWLEDGED;
    }
    else
    {
      // Matched case-insensitively against the four status names; anything else gives null.
      status = POStatus.getObject(text);
    }
    if (status == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.STATUS + "( " + text + " ) ]"));
    }
    po.setStatus(status);

    // field: supplierName
    text = (String) fields.get(POElement.SUPPLIER_NAME);
    if (text == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.SUPPLIER_NAME + "( " + text + " ) ]"));
    }
    po.setSupplierName(text);

    // field: productId
    text = (String) fields.get(POElement.PART_ID);
    if (text == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.PART_ID + "( " + text + " ) ]"));
    }
    po.setProductId(text);

    // field: description
    text = (String) fields.get(POElement.PART_DESCRIPTION);
    if (text == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.PART_DESCRIPTION + "( " + text + " ) ]"));
    }
    po.setDescription(text);

    // field: qty
    if (fields.get(POElement.QUANTITY) == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.QUANTITY + "( null ) ]"));
    }
    longVal = ((Long) fields.get(POElement.QUANTITY)).longValue();
    // Zero is accepted; only negative quantities are rejected.
    if (longVal < 0 /* ! */ )
    {
      throw(new ParsingException("failed creating po[ " + POElement.QUANTITY + "( " + longVal + " ) ]"));
    }
    po.setQty(longVal);

    // field: unitPrice
    if (fields.get(POElement.UNIT_PRICE) == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.UNIT_PRICE + "( null ) ]"));
    }
    doubleVal = ((Double) fields.get(POElement.UNIT_PRICE)).doubleValue();
    // As with quantity, a zero price passes.
    if (doubleVal < 0 /* ! */ )
    {
      throw(new ParsingException("failed creating po[ " + POElement.UNIT_PRICE + "( " + doubleVal + " ) ]"));
    }
    // currency
    text = (String) fields.get(POElement.UNIT_CURRENCY);
    if (text == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.UNIT_CURRENCY + "( " + text + " ) ]"));
    }
    // The unit price takes its currency from a separate element, and both must be present.
    po.setUnitPrice(new ImmutableMoney(doubleVal, text));

    // field: promiseDate
    calendar = (Calendar) fields.get(POElement.DELIVERY_DATE);
    if (calendar == null)
    {
      throw(new ParsingException("failed creating po[ " + POElement.DELIVERY_DATE + "( " + calendar + " ) ]"));
    }
    po.setPromiseDate(calendar);

    return(po);
  }

  private void clear()
  {
    fields.clear();
  }


  /////////////////////////////////////////////////
  // org.xml.sax.ContentHandler
  /////////////////////////////////////////////////

  /**
   * <code>startElement</code> is called when the beginning of an XML element
   * is encountered while parsing.
   *
   * @param namespaceURI <code>String</code>
   * @param localName <code>String</code>
   * @param qName <code>String</code>
   * @param attributes <code>Attributes</code>
   * @exception SAXException if an error occurs
   */
  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes)
    throws SAXException
  {
    if (debug.ON) debug.out("localName(" + localName + ")");
    if (debug.ON) debug.out("namespaceURI(" + namespaceURI + ")");
    if (debug.ON) debug.out("qName(" + qName + ")");

    // Overwritten on every start and end, so error messages name the element seen last.
    element = POElement.getObject(localName);
    if (debug.ON) debug.out("element(" + element + ")");
    cValue = EMPTY_STRING;

    if (element == null)
    {
      if (debug.ON) debug.out("unrecognized localName(" + localName + ")");
    }
    else
    {
      start(element);
    }
  }

  /**
   * <code>characters</code> is called when character data is encountered.
   *
   * @param chars <code>char[]</code>
   * @param start <code>int</code>
   * @param length <code>int</code>
   * @exception SAXException if an error occurs
   */
  public void characters(char[] chars, int start, int length) throws SAXException
  {
    // The parser may hand one text in several calls, so each is added to the text so far.
    cValue += new String(chars, start, length);
    if (debug.ON) debug.out("cValue(" + cValue + ")");
  }

  /**
   * <code>endElement</code> is called when the end of an XML element is
   * encountered during parsing.
   *
   * @param namespaceURI <code>String</code>
   * @param localName <code>String</code>
   * @param qName <code>String</code>
   * @exception SAXException if an error occurs
   */
  public void endElement(String namespaceURI, String localName, String qName)
    throws SAXException
  {
    if (debug.ON) debug.out("localName(" + localName + ")");
    if (debug.ON) debug.out("namespaceURI(" + namespaceURI + ")");
    if (debug.ON) debug.out("qName(" + qName + ")");

    element = POElement.getObject(localName);
    if (debug.ON) debug.out("element(" + element + ")");

    if (element == null)
    {
      if (debug.ON) debug.out("unrecognized localName(" + localName + ")");
    }
    else
    {
      try
      {
        end(element);
      }
      catch (ParsingException ex)
      {
        // wrapping so that parsing actually stops
        if (debug.ON) debug.out("ex(" + ex + ")");
        // Carries the locator's position; parse() unwraps the embedded ParsingException and
        // rethrows it.
        throw(new SAXParseException(ex.getMessage(), locator, ex));
      }
    }
  }

  /**
   * <code>ignorableWhitespace</code> is called by the parser when whitespace
   * in the XML
   *
   * @param chars <code>char[]</code>
   * @param start <code>int</code>
   * @param length <code>int</code>
   * @exception SAXException if an error occurs
   */
  public void ignorableWhitespace(char[] chars, int start, int length)
    throws SAXException
  {
    String wValue = new String(chars, start, length);
    if (debug.ON) debug.out("wValue(" + wValue + ")");
  }

  /**
   * <code>processingInstruction</code> is called when a processing
   * instruction is encountered while parsing.
   *
   * @param target <code>String</code>
   * @param data <code>String</code>
   * @exception SAXException if an error occurs
   */
  public void processingInstruction(String target, String data) throws SAXException
  {
    if (debug.ON) debug.out("target(" + target + ")");
    if (debug.ON) debug.out("data(" + data + ")");
  }

  /**
   * <code>setDocumentLocator</code> is always called before any other
   * events.
   *
   * @param locator <code>Locator</code>
   */
  public void setDocumentLocator(Locator locator)
  {
    if (debug.ON) debug.out("locator(" + locator + ")");
    // Kept for the position given to the SAXParseException built in endElement.
    this.locator = locator;
  }

  /**
   * <code>skippedEntity</code> is called by the parser whenever an entity
   * is skipped during parsing.
   *
   * @param name <code>String</code>
   * @exception SAXException if an error occurs
   */
  public void skippedEntity(String name) throws SAXException
  {
    if (debug.ON) debug.out("name(" + name + ")");
  }

  /**
   * <code>startDocument</code> is called by the parser immediately before
   * the document is parsed.
   *
   * @exception SAXException if an error occurs
   */
  public void startDocument() throws SAXException
  {
    if (debug.ON) debug.out(EMPTY_STRING);
  }

  /**
   * <code>endDocument</code> is called by the parser immediately before
   * parsing ends.
   *
   * @exception SAXException if an error occurs
   */
  public void endDocument() throws SAXException
  {
    if (debug.ON) debug.out(EMPTY_STRING);
  }

  /**
   * <code>startPrefixMapping</code> is called by the parser when a prefix to
   * be used for a namespace is encountered.
   *
   * @param prefix <code>String</code>
   * @param uri <code>String</code>
   * @exception SAXException if an error occurs
   */
  public void startPrefixMapping(String prefix, String uri)
    throws SAXException
  {
    if (debug.ON) debug.out("prefix(" + prefix + ")");
    if (debug.ON) debug.out("uri(" + uri + ")");
  }

  /**
   * <code>endPrefixMapping</code> is called by the parser when a previous
   * namespace mapping is reverted.
   *
   * @param prefix <code>String</code>
   * @exception SAXException if an error occurs
   */
  public void endPrefixMapping(String prefix) throws SAXException
  {
    if (debug.ON) debug.out("prefix(" + prefix + ")");
  }


  /////////////////////////////////////////////////
  // org.xml.sax.ErrorHandler
  /////////////////////////////////////////////////

  /**
   * <code>error</code> is called by parser when an XML parsing error has been
   * encountered.
   *
   * @param e <code>SAXParseException</code>
   * @exception SAXException if an error occurs
   */
  public void error(SAXParseException e) throws SAXException
  {
    // Records the error and returns without throwing, so parsing goes on and parse() fails
    // afterwards on errorFlag.
    errorFlag = true;
    if (debug.ON) debug.out("PARSE ERROR[ Public ID( " + e.getPublicId() + " ), System ID( " + e.getSystemId() + " ), Line number( " + e.getLineNumber() + " ), Column number(" + e.getColumnNumber() + " ) ]", e);
  }

  /**
   * <code>fatalError</code> is called by the parser when an unrecoverable
   * XML parsing error has been encountered.
   *
   * @param e <code>SAXParseException</code>
   * @exception SAXException if an error occurs
   */
  public void fatalError(SAXParseException e) throws SAXException
  {
    // Returning here does not throw; parse() still fails on errorFlag if the parser continues.
    errorFlag = true;
    if (debug.ON) debug.out("FATAL PARSE ERROR[ Public ID( " + e.getPublicId() + " ), System ID( " + e.getSystemId() + " ), Line number( " + e.getLineNumber() + " ), Column number(" + e.getColumnNumber() + " ) ]", e);
  }

  /**
   * <code>warning</code> is called by the parser when a nonfatal XML parsing
   * error has been encountered.
   *
   * @param e <code>SAXParseException</code>
   * @exception SAXException if an error occurs
   */
  public void warning(SAXParseException e) throws SAXException
  {
    // Even a warning marks the parse as failed.
    errorFlag = true;
    if (debug.ON) debug.out("PARSE WARNING[ Public ID( " + e.getPublicId() + " ), System ID( " + e.getSystemId() + " ), Line number( " + e.getLineNumber() + " ), Column number(" + e.getColumnNumber() + " ) ]", e);
  }
}
