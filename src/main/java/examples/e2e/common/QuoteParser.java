/*
 * Parses a quote XML document into a list of PurchaseQuote objects by receiving SAX callbacks on
 * itself. parse() builds a Xerces reader, registers this object as its content and error handler,
 * and runs it. startElement maps each tag to a QuoteElement and resets the collected text, and
 * characters appends text. endElement hands each element to end(), which either stores the text as
 * a typed value in the fields map or, when a QPAResponse closes, builds a quote from that map. The
 * start of each response clears the map but keeps the request id and creation date, so every quote
 * in the document inherits them.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.p13n.util.DefaultEntityResolver;
import com.bea.p13n.util.debug.Debug;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

public class QuoteParser
  implements ContentHandler, ErrorHandler {

  // constants

  public static final String EMPTY_STRING = "";

  // definitions; the date format is per parser, as it is not thread-safe

  private final SimpleDateFormat xmlDateFormat =
    new SimpleDateFormat("yyyyMMdd");

  private static Debug debug =
    Debug.getInstance(QuoteParser.class);

  // attrs

  private QuoteElement element;
  private InputSource source;
  private Locator locator;
  /**
   * Set by the error, fatalError and warning callbacks. parse() turns it into a ParsingException
   * once the reader returns.
   */
  private boolean errorFlag = false;
  /**
   * Created on first use by list(). Quotes accumulate here, and parse() returns this same list.
   */
  private List quotes;

  /**
   * Text of the current element, reset to empty at each start tag.
   */
  private String cValue;                // character data
  /**
   * Number of Availability elements seen in the current response. Once it exceeds one, end()
   * ignores every event until the next response starts.
   */
  private int productCnt = 0;           // product counter

  /**
   * Maps each QuoteElement to its converted value. The value is a String, Calendar, Long or
   * Double, depending on which case in end() handled the element.
   */
  private final Map fields = new HashMap(22);

  // static definitions

  public static final String VALIDATION_PROP =
    "samples.e2e.b2b.xml.validate";

  /**
   * Read once when the class loads. Boolean.getBoolean is true only when the system property
   * equals "true", ignoring case.
   */
  private static boolean validate = false;

  // static initializer

  static {
    try {
      validate = Boolean.getBoolean(VALIDATION_PROP);
      if (debug.ON) {
        debug.out("validate(" + validate + ")");
      }
    }
    catch (Exception ex) {
      debug.out("validate(" + validate + ")", ex);
    }
  }

  // construction

  public QuoteParser(final InputSource source) {
    this.source = source;
  }

  // utilities

  public List parse() throws ParsingException {

    // A null source gives null, not an empty list.
    if (this.source == null) { return null; }

    if (debug.ON) {
      debug.out("validate( " + this.validate + " )");
    }

    // get an XMLReader and register event handler

    try {

      XMLReader reader = new SAXParser();

      // When validating, the DTD is resolved through DefaultEntityResolver, rooted at the given
      // resource path.
      if (this.validate) {
        reader.setEntityResolver(
          new DefaultEntityResolver("/examples/e2e/common/dtd"));
        reader.setFeature(
          "http://xml.org/sax/features/validation", true);
      }

      // quote documents need no external entities
      reader.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
      // External parameter entities are turned off only when not validating, because validation
      // has to read the DTD.
      if (!this.validate) {
        reader.setFeature(
          "http://xml.org/sax/features/external-parameter-entities", false);
      }

      reader.setContentHandler(this);
      reader.setErrorHandler(this);

      // parse source and check for errors

      reader.parse(this.source);

      this.source.getByteStream();

      // Reports through error, fatalError or warning only set the flag and do not stop the reader.
      // The parse fails here afterwards, so even a single warning makes parse() throw.
      if (this.errorFlag) {
        if (debug.ON) {
          debug.out("errorFlag(" + this.errorFlag + ")");
        }
        throw new ParsingException("parsing error encountered, see log");
      }
    }
    catch (SAXParseException ex) {
      // endElement wraps any ParsingException from end() in a SAXParseException. This unwraps it
      // so the caller sees the original message. This catch must come before the SAXException one,
      // because SAXException is its superclass.
      if (ex.getException() instanceof ParsingException) {
        throw (ParsingException) ex.getException();
      }
      throw new ParsingException(
        "SAXParseException(" + ex.getMessage() +
        ") encountered processing quote XML", ex);
    }
    catch (SAXException ex) {
      throw new ParsingException(
        "SAXException(" + ex.getMessage() +
        ") encountered processing quote XML", ex);
    }
    catch (IOException ex) {
      throw new ParsingException(
        "IOException(" + ex.getMessage() +
        ") encountered processing quote XML", ex);
    }

    // Never null here: list() creates an empty list when no response was closed.
    return (list());
  }

  /**
   * Only the starts of QPAResponse and Availability elements do anything; every other element is
   * handled when it ends.
   */
  private void start(final QuoteElement quoteElement) {
    switch (quoteElement.getInt()) {
      case QuoteElement.I_RESPONSE:

        // start response

        this.clear();
        break;
      case QuoteElement.I_AVAILABILITY:

        // start availability

        this.productCnt++;
        if (this.debug.ON) {
          this.debug.out("productCnt(" + this.productCnt + ")");
        }
        break;
    }
  }

  private void end(final QuoteElement quoteElement) throws ParsingException {

    // Once a response has two or more Availability elements, every end event is skipped, including
    // the response's own end, so that response yields no quote. The count resets when the next
    // response starts.
    if (this.productCnt > 1) {
      // multiple products per location response not supported
      return;
    }

    switch (quoteElement.getInt()) {
      case QuoteElement.I_RESPONSE:

        // build the quote

        this.list().add(this.getQuote());
        break;
      case QuoteElement.I_REQUEST_ID:
      case QuoteElement.I_RESPONSE_ID:
      case QuoteElement.I_SUPPLIER_NAME:
      case QuoteElement.I_PART_ID:
      case QuoteElement.I_PART_DESC:
      case QuoteElement.I_UNIT_CURRENCY:
      case QuoteElement.I_LOCATION:
      case QuoteElement.I_NOTE:

        // get the string

        this.fields.put(quoteElement, this.getString());
        break;
      case QuoteElement.I_CREATION_DATE:
      case QuoteElement.I_RESPONSE_DATE:
      case QuoteElement.I_AVAILABLE_DATE:

        // get the date

        this.fields.put(quoteElement, this.getCalendar());
        break;
      case QuoteElement.I_QUANTITY:
        // get the quantity

        this.fields.put(quoteElement, this.getLong());
        break;
      case QuoteElement.I_UNIT_PRICE:
        // get the unit price

        this.fields.put(quoteElement, this.getDouble());
        break;
    }
  }

  /**
   * cValue holds every characters() chunk since the element started, so text split across several
   * chunks is whole.
   */
  private String getString() { return (this.cValue.trim()); }

  private Calendar getCalendar() throws ParsingException {

    Date date = null;

    // The date text is trimmed like strings; expected form is yyyyMMdd, e.g. 20040305.
    try { date = this.xmlDateFormat.parse(this.cValue.trim()); }

    catch (ParseException ex) {
      // The message carries the element and the untrimmed raw text, which makes stray whitespace
      // visible.
      throw new ParsingException(
        "failed parsing Date for element( " +
        this.element + " ) with value( " +
        this.cValue + " ), message( " +
        ex.getMessage() + " )",
        ex);
    }

    // The formatter is reused, so its calendar is cloned before setTime so that the returned value
    // is independent of later parses.
    Calendar calendar =
      (Calendar) this.xmlDateFormat.getCalendar().clone();

    calendar.setTime(date);

    return (calendar);
  }

  private Double getDouble() throws ParsingException {
    // Accepts any text that Double's constructor accepts: "12.50" gives 12.5. Anything else
    // becomes a ParsingException naming the element.
    try { return (new Double(this.cValue.trim())); }
    catch (NumberFormatException ex) {
      throw new ParsingException(
        "failed parsing Double for element( " +
        this.element + " ) with value( " +
        this.cValue + " ), message( " +
        ex.getMessage() + " )",
        ex);
    }
  }

  private Long getLong() throws ParsingException {
    // Accepts whole numbers only: "100" gives 100, while "100.0" or "" fail with a
    // ParsingException.
    try { return (new Long(this.cValue.trim())); }
    catch (NumberFormatException ex) {
      throw new ParsingException(
        "failed parsing Long for element( " +
        this.element + " ) with value( " +
        this.cValue + " ), message( " +
        ex.getMessage() + " )",
        ex);
    }
  }

  /**
   * Every field is required. The first missing one throws a ParsingException naming that element
   * with a null value. Because fields are checked in this fixed order, the order decides which
   * missing field gets reported.
   */
  private PurchaseQuote getQuote() throws ParsingException {

    PurchaseQuoteImpl quote = new PurchaseQuoteImpl();

    String  text = null; long    longVal = 0;
    double  doubleVal = 0.0; Calendar calendar = null;

    //  requestId

    if ((text = (String) this.fields.get(QuoteElement.REQUEST_ID)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.REQUEST_ID + "( " + text + " ) ]");
    }

    quote.setRequestId(text);

    //  quoteId

    if ((text = (String) this.fields.get(QuoteElement.RESPONSE_ID)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.RESPONSE_ID + "( " + text + " ) ]");
    }

    quote.setQuoteId(text);

    //  creationDate

    if ((calendar = (Calendar)this.fields.get(QuoteElement.CREATION_DATE)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.CREATION_DATE + "( " + calendar + " ) ]");
    }

    quote.setQpaCreationDate(calendar);

    //  quoteDate

    if ((calendar = (Calendar) this.fields.get(QuoteElement.RESPONSE_DATE)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.RESPONSE_DATE + "( " + calendar + " ) ]");
    }

    quote.setQuoteDate(calendar);

    //  supplierName

    if ((text = (String)this.fields.get(QuoteElement.SUPPLIER_NAME)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.SUPPLIER_NAME + "( " + text + " ) ]");
    }

    quote.setSupplierName(text);

    //  productId

    if ((text = (String)this.fields.get(QuoteElement.PART_ID)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.PART_ID + "( " + text + " ) ]");
    }

    quote.setProductId(text);

    //  description

    if ((text = (String)this.fields.get(QuoteElement.PART_DESC)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.PART_DESC + "( " + text + " ) ]");
    }

    quote.setDescription(text);

    //  quotedQty

    if (this.fields.get(QuoteElement.QUANTITY) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.QUANTITY + "( null ) ]");
    }

    // Unboxes the stored Long and rejects negative quantities; zero is accepted.
    if ((longVal = (Long) this.fields.get(QuoteElement.QUANTITY)) < 0.0) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.QUANTITY + "( " + longVal + " ) ]");
    }

    quote.setQuotedQty(longVal);

    //  quotedUnitPrice(unit price)

    if (this.fields.get(QuoteElement.UNIT_PRICE) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.UNIT_PRICE + "( null ) ]");
    }

    // Rejects negative prices; zero is accepted. The currency is checked next, and the Money
    // object is only built once both price and currency are present.
    if ((doubleVal = (Double) this.fields.get(QuoteElement.UNIT_PRICE)) < 0.0) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.UNIT_PRICE + "( " + doubleVal + " ) ]");
    }

    // currency

    if ((text = (String)this.fields.get(QuoteElement.UNIT_CURRENCY)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.UNIT_CURRENCY + "( " + text + " ) ]");
    }

    // immutable money

    quote.setQuotedUnitPrice(
      new ImmutableMoney(doubleVal, text));

    //  promiseDate

    if ((calendar = (Calendar) this.fields.get(QuoteElement.AVAILABLE_DATE)) == null) {
      throw new ParsingException(
        "failed creating quote[ " +
        QuoteElement.AVAILABLE_DATE + "( " + calendar + " ) ]");
    }

    quote.setPromiseDate(calendar);

    //  return

    return (quote);
  }

  /**
   * clear - clear local fields.
   */
  private void clear() {

    // The request id and creation date are saved across the clear so that every response in the
    // document gets them. If either was never seen, null is stored, and getQuote rejects it later.
    String  requestId = (String) this.fields.get(QuoteElement.REQUEST_ID);
    Calendar createDate = (Calendar)this.fields.get(QuoteElement.CREATION_DATE);

    this.fields.clear();
    // Also resets the product count for the new response.
    this.productCnt = 0;

    this.fields.put(QuoteElement.REQUEST_ID, requestId);
    this.fields.put(QuoteElement.CREATION_DATE, createDate);

    return;
  }

  private List list() {
    if (this.quotes == null) { this.quotes = new ArrayList(2); }
    return (this.quotes);
  }

  // ContentHandler methods

  public void startElement(String uri,
                           String localName,
                           String rawName,
                           Attributes attributes) throws SAXException {

    if (this.debug.ON) {
      this.debug.out("localName(" + localName + ")");
      this.debug.out("namespaceURI(" + uri + ")");
      this.debug.out("qName(" + rawName + ")");
    }

    // Tags are matched on localName. An unknown tag gives null, is only logged, and leaves start()
    // uncalled.
    this.element = QuoteElement.getObject(localName);
    // Text collection restarts at every start tag, so only text that follows the most recent start
    // tag reaches end().
    this.cValue = EMPTY_STRING;

    if (this.debug.ON) {
      this.debug.out("element(" + this.element + ")");
    }

    if (this.element == null) {
      if (this.debug.ON) {
        this.debug.out("unrecognized localName(" + localName + ")");
      }
    }

    else { this.start(this.element); }
  }

  public void characters(char[] ch, int start, int len)
    throws SAXException {

    // Adds to the text since the element started, as the parser may hand one text in several
    // chunks.
    this.cValue += new String(ch, start, len);

    if (this.debug.ON) {
      this.debug.out("cValue(" + this.cValue + ")");
    }
  }

  public void endElement(String uri,
                         String localName,
                         String rawName) throws SAXException {

    if (this.debug.ON) {
      this.debug.out("localName(" + localName + ")");
      this.debug.out("namespaceURI(" + uri + ")");
      this.debug.out("qName(" + rawName + ")");
    }

    // Looked up again, because nested start tags have overwritten element since this element
    // began.
    this.element = QuoteElement.getObject(localName);

    if (this.debug.ON) {
      this.debug.out("element(" + this.element + ")");
    }

    if (this.element == null) {
      if (this.debug.ON) {
        this.debug.out("unrecognized localName(" + localName + ")");
      }
    }
    else {
      try { this.end(this.element); }
      catch (ParsingException ex) {
        if (this.debug.ON) {
          this.debug.out("ex(" + ex + ")");
        }
        // The locator saved by setDocumentLocator gives the error its document position. parse()
        // later unwraps the ParsingException.
        throw new SAXParseException(ex.getMessage(), this.locator, ex);
      }
    }
  }

  public void ignorableWhitespace(char[] ch, int start, int len)
    throws SAXException {

    // Whitespace is only logged and is never added to cValue.
    String wValue = new String(ch, start, len);

    if (this.debug.ON) {
      this.debug.out("wValue(" + wValue + ")");
    }
  }

  public void processingInstruction(String target, String data)
    throws SAXException {

    if (this.debug.ON) {
      this.debug.out("target(" + target + ")");
      this.debug.out("data(" + data + ")");
    }
  }

  public void setDocumentLocator(Locator locator) {

    if (this.debug.ON) {
      this.debug.out("locator(" + locator + ")");
    }

    // Kept so that endElement can attach a position to the SAXParseExceptions it throws.
    this.locator = locator;

  }

  public void skippedEntity(String name) throws SAXException {
    if (this.debug.ON) {
      this.debug.out("name(" + name + ")");
    }
  }

  public void startDocument() throws SAXException {
    if (this.debug.ON) {
      this.debug.out("");
    }
  }

  public void endDocument() throws SAXException {
    if (this.debug.ON) {
      this.debug.out("");
    }
  }

  public void startPrefixMapping(String prefix, String uri)
    throws SAXException {

    if (this.debug.ON) {
      this.debug.out("prefix(" + prefix + ")");
      this.debug.out("uri(" + uri + ")");
    }

  }

  public void endPrefixMapping(String prefix) throws SAXException {
    if (this.debug.ON) {
      this.debug.out("prefix(" + prefix + ")");
    }
  }

  // ErrorHandler interface

  public void error(SAXParseException e) throws SAXException {

    // Only sets the flag. Returning normally lets the reader carry on, and parse() fails
    // afterwards.
    this.errorFlag = true;

    if (this.debug.ON) {
      this.debug.out("PARSE ERROR[ " +
                     "Public ID( " + e.getPublicId() + " ), " +
                     "System ID( " + e.getSystemId() + " ), " +
                     "Line number( " + e.getLineNumber() + " ), " +
                     "Column number(" + e.getColumnNumber() + " ) ]", e);
    }
  }

  public void fatalError(SAXParseException e) throws SAXException {

    this.errorFlag = true;

    if (this.debug.ON) {
      this.debug.out("FATAL PARSE ERROR[ " +
                     "Public ID( " + e.getPublicId() + " ), " +
                     "System ID( " + e.getSystemId() + " ), " +
                     "Line number( " + e.getLineNumber() + " ), " +
                     "Column number(" + e.getColumnNumber() + " ) ]", e);
    }
  }

  public void warning(SAXParseException e) throws SAXException {

    // Warnings set the same flag as errors, so any warning makes parse() throw.
    this.errorFlag = true;

    if (this.debug.ON) {
      this.debug.out("PARSE WARNING[ " +
                     "Public ID( " + e.getPublicId() + " ), " +
                     "System ID( " + e.getSystemId() + " ), " +
                     "Line number( " + e.getLineNumber() + " ), " +
                     "Column number(" + e.getColumnNumber() + " ) ]", e);
    }
  }
}
