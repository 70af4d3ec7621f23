/*
 * Builds the XML messages sent to an adapter from three kinds of business objects: a commerce
 * order, a purchase quote and a QPA request. Each generateXML overload creates an empty DOM
 * document, adds a root element, attaches child elements whose text comes from the source object's
 * fields or getters, and passes the document to transform, which serializes it as indented text.
 * The string constants hold the element and attribute names. The two date helpers render dates
 * with a pattern given by the caller, and every overload passes yyyyMMdd. No state is kept between
 * calls: each call builds its own factory, builder, document and formatter.
 */
package examples.e2e.common;

import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.ebusiness.customer.Customer;
import com.beasys.commerce.ebusiness.customer.CustomerDelegate;
import com.beasys.commerce.ebusiness.order.OrderLine;
import com.beasys.commerce.ebusiness.order.OrderValue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import javax.rmi.PortableRemoteObject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * The <code>PurchaseXMLHelper</code> has utility methods for generating XML
 * and getting current date in the format as YYYYMMDD.
 *
 * 
 */
public class PurchaseXMLHelper {

  /**
   * Element and attribute names for the order message built by generateXML(OrderValue). Several of
   * them, such as amount and currency, are reused under more than one parent element.
   */
  private static final String AMOUNT = "amount" ;
  private static final String CITY = "city" ;
  private static final String COUNTRY = "country" ;
  private static final String COUNTY = "county" ;
  private static final String CURRENCY = "currency" ;
  private static final String CUSTOMER_ID = "customer_id" ;
  private static final String DESC = "description" ;
  private static final String GEOCODE = "geocode" ;
  private static final String ID = "id" ;
  private static final String LINE = "line" ;
  private static final String LINES = "lines" ;
  private static final String METHOD = "method" ;
  private static final String MSRP = "msrp" ;
  private static final String ORDER_DATE = "order_date" ;
  private static final String POBOX = "pobox" ;
  private static final String POSTAL_CODE = "postal_code" ;
  private static final String POSTAL_CODE_TYPE = "postal_code_type" ;
  private static final String PRICE = "price" ;
  private static final String PRODUCT_ID = "product_id" ;
  private static final String QUANTITY = "quantity" ;
  private static final String SHIPPING = "shipping" ;
  private static final String SPECIAL_INSTR = "special_instruction" ;
  private static final String SPLITTING_PREF = "splitting_preference" ;
  private static final String STATE = "state" ;
  private static final String STATUS = "status" ;
  private static final String STREET1 = "street1" ;
  private static final String STREET2 = "street2" ;
  private static final String SUBTOTAL = "subtotal" ;
  private static final String TAX = "tax" ;
  private static final String TOTAL_AMOUNT = "total_amount" ;
  private static final String UNIT_PRICE = "unit_price" ;
  private static final String WLCS_ORDER = "E2E_wlcs_order" ;
  private static final String TRANSACTION_ID = "transaction_id" ;

  /**
   * Element names for the quote and QPA messages. PartId, PartDescription, Quantity, UnitPrice and
   * UnitCurrency are shared by both, so renaming one changes both formats.
   */
  private static final String AVAILABILITY = "Availability" ;
  private static final String CREATION_DATE = "CreationDate" ;
  private static final String DELIVERY_DATE = "DeliveryDate" ;
  private static final String PART_ID = "PartId" ;
  private static final String PART_DESCRIPTION = "PartDescription" ;
  private static final String PO_ITEMS = "POItems" ;
  private static final String PO_REQUEST = "E2E_PORequest" ;
  private static final String QPA_REQUEST = "E2E_QPARequest" ;
  private static final String QPA_REQUEST_ID = "QPARequestId" ;
  private static final String QPA_RESPONSE_ID = "QPAResponseId" ;
  private static final String REQUIRED_DATE = "RequiredDate" ;
  private static final String SUPPLIER_NAME = "SupplierName" ;
  private static final String UNIT_CURRENCY = "UnitCurrency" ;
  private static final String WLI_QUANTITY = "Quantity" ;
  private static final String WLI_UNIT_PRICE = "UnitPrice" ;

  /**
   * Transforms the DOM Tree into a XML string.
   *
   * @return String The XML String
   */
  public static String transform (Document	newDoc) throws TransformerConfigurationException, TransformerException {
    // A new factory and transformer are created on every call, so concurrent callers share no
    // transformer state.
    TransformerFactory	tf = TransformerFactory.newInstance();  //	create a transformer factory
    Transformer		t = tf.newTransformer() ;		  //	Use the factory to create the transformer
    // INDENT turns on line breaks. The next property key is the indent amount read by
    // Apache-derived transformers, such as the JDK's built-in one, which then indent three spaces
    // per nesting level.
    t.setOutputProperty(OutputKeys.INDENT, "yes") ;
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",
			"3") ;

    // The source is the root element rather than the whole document, so that element and its
    // descendants are what gets serialized.
    Source		src = new DOMSource(newDoc.getDocumentElement()) ;
    // Output is collected in an in-memory byte buffer and turned into the returned string once
    // transform completes.
    OutputStream	o = new ByteArrayOutputStream();
    Result		res = new StreamResult(o) ;

    // Any serialization failure propagates to the caller as a TransformerException.
    t.transform(src, res) ;
    // The bytes are decoded as UTF-8, the encoding the transformer writes by default.
    return ((ByteArrayOutputStream) o).toString(java.nio.charset.StandardCharsets.UTF_8) ;
  }

  /**
   * Generate's the xml which will be sent to the adapter.
   *
   * @param	ov	Order value used to generate the xml.
   *
   * @param	transactionID	Transaction ID.
   *
   * @return String The generated XML. 
   */
  public static String generateXML (OrderValue	ov,
				    String	transactionID)
				    throws ParserConfigurationException,
				    TransformerConfigurationException,
				    TransformerException,
				    RemoteException {
    // Initialize the XML Doc
    StringBuffer str = new StringBuffer() ;	  //	String buffer to hold the string
    // Each overload starts from a fresh empty document built with a default factory; a
    // ParserConfigurationException propagates if no builder can be made.
    Document		doc = null;
    DocumentBuilderFactory	dbf =
      DocumentBuilderFactory.newInstance();
    DocumentBuilder		db = dbf.newDocumentBuilder();
    doc = db.newDocument();
    // The root element must be appended first, so that getDocumentElement on the next lines
    // returns it.
    doc.appendChild (doc.createElement (WLCS_ORDER)) ;

    // Get the Root element from the document.
    Element		root = doc.getDocumentElement() ;
    // The root carries five attributes: the order id, the customer identifier, a fixed SUBMITTED
    // status, the generation date and the transaction id.
    root.setAttribute (ID, ov.identifier) ;
    // The customer handle's EJB object is narrowed to the Customer interface.
    Customer orderValueCustomer = (Customer)PortableRemoteObject.narrow(ov.customerHandle.getEJBObject(),
        Customer.class);
        
    // The narrowed Customer is cast to CustomerDelegate to read its identifier; a remote object of
    // any other type fails here with a ClassCastException.
    root.setAttribute(CUSTOMER_ID, ((CustomerDelegate)orderValueCustomer).getIdentifier());
    root.setAttribute(STATUS, "SUBMITTED") ;
    // The order date is the moment of generation, formatted in the default time zone as eight
    // digits (year, month, day) with no separators. It is not taken from the order.
    root.setAttribute(ORDER_DATE, getFormattedCurrentDate("yyyyMMdd")) ; 
    // A null transaction id is written as an empty attribute, so transaction_id is present on
    // every root.
    if (transactionID == null) 
      root.setAttribute(TRANSACTION_ID, "") ;
    else
      root.setAttribute(TRANSACTION_ID, transactionID) ;
      // Only the setAttribute call above belongs to the else branch; everything from here on runs
      // for every order. The amount is written with Double.toString, so 100 becomes "100.0" and
      // 12.5 stays "12.5".
      Double	price = new Double (ov.price.getValue()) ;
      Element	orderAmt = doc.createElement(AMOUNT) ;
      orderAmt.appendChild(doc.createTextNode (price.toString()));
      Element	orderCurr = doc.createElement(CURRENCY) ;
      orderCurr.appendChild(doc.createTextNode (ov.price.getCurrency()));
      // The price element holds amount and then currency, and it becomes the first child of root.
      Element	orderPrice = doc.createElement (PRICE) ;
      orderPrice.appendChild (orderAmt) ;
      orderPrice.appendChild (orderCurr) ;
      root.appendChild (orderPrice) ;

      // The address supplies every location child of shipping, and shippingMoney supplies its
      // amount and currency.
      Address	add = ov.shippingAddress ;
      Money		shippingMoney = ov.shipping ;


      // Insert the shipping stuff
      Element	orderShipping = doc.createElement (SHIPPING) ;
      // The shipping method text is copied directly from the order.
      Element	orderShippingMethod = doc.createElement (METHOD) ;
      orderShippingMethod.appendChild(doc.createTextNode
	(ov.shippingMethod)) ;

      // Shipping Amount

      Element	orderShippingAmt = doc.createElement(AMOUNT) ;
      // The shipping amount uses the same Double.toString rendering as the order price, for
      // example 5 becomes "5.0".
      orderShippingAmt.appendChild(doc.createTextNode
	(new Double(shippingMoney.getValue()).toString())) ;

      //	Shipping Currency
      Element	orderShippingCurr = doc.createElement(CURRENCY) ;
      orderShippingCurr.appendChild(doc.createTextNode
	(shippingMoney.getCurrency())) ;

      // Shipping Address
      // Shipping GeoCode
      Element	orderShippingGeoCode = doc.createElement(GEOCODE) ;
      // Geocode, street1, city, state, country, county and the two postal code values are always
      // created, with their text taken directly from the address.
      orderShippingGeoCode.appendChild(doc.createTextNode
	(add.getGeoCode())) ;

      //	Shipping Street 1
      Element	orderShippingStr1 = doc.createElement(STREET1) ;
      orderShippingStr1.appendChild(doc.createTextNode
	(add.getStreet1())) ;

      //	Shipping Street 2
      String	street2 = add.getStreet2() ;
      // street2 is added only when it is non-null. Because it is appended at once, it comes before
      // method and every other shipping child that is appended further down.
      if (street2 != null) {
	Element	orderShippingStr2 = doc.createElement(STREET2) ;
	orderShippingStr2.appendChild(doc.createTextNode
	  (street2)) ;
	orderShipping.appendChild(orderShippingStr2) ;
      }

      //	Shipping City
      Element	orderShippingCity = doc.createElement(CITY) ;
      orderShippingCity.appendChild(doc.createTextNode
	(add.getCity())) ;

      //	Shipping State
      Element	orderShippingState = doc.createElement(STATE) ;
      orderShippingState.appendChild(doc.createTextNode
	(add.getState())) ;

      //	Shipping Country
      Element	orderShippingCountry = doc.createElement(COUNTRY) ;
      orderShippingCountry.appendChild(doc.createTextNode
	(add.getCountry())) ;
      String	poBox = add.getPoBox() ;
      // The same rule applies to pobox: when present, it is appended immediately, after street2
      // and before method.
      if (poBox != null) {
	Element	orderShippingPOBox = doc.createElement(POBOX) ;
	orderShippingPOBox.appendChild(doc.createTextNode (poBox)) ;
	orderShipping.appendChild(orderShippingPOBox) ;
      }
      // The special instruction is a child of root, not of shipping. Appended here, it lands after
      // price and before shipping, and it is left out entirely when null.
      String specialInstructions = ov.specialInstructions;

      if (specialInstructions != null) {
      Element specialInstr = doc.createElement(SPECIAL_INSTR) ;
      specialInstr.appendChild(doc.createTextNode(specialInstructions)) ;
      root.appendChild(specialInstr) ;
      }


      //	Shipping County
      Element	orderShippingCounty = doc.createElement(COUNTY) ;
      // County and both postal code values are created here but attached only in the block below.
      orderShippingCounty.appendChild(doc.createTextNode
	(add.getCounty())) ;

      //	Postal Code
      Element	postalCode = doc.createElement(POSTAL_CODE) ;
      postalCode.appendChild(doc.createTextNode
	(add.getPostalCode())) ;
      //	Postal Code type
      Element	postalCodeType = doc.createElement(POSTAL_CODE_TYPE) ;
      postalCodeType.appendChild(doc.createTextNode
	(add.getPostalCodeType())) ;

      // Shipping
      orderShipping.appendChild(orderShippingMethod) ;
      // Together with method on the line above, the fixed shipping children follow this order:
      // method, amount, currency, geocode, street1, city, state, country, county, postal_code,
      // postal_code_type.
      orderShipping.appendChild(orderShippingAmt) ;
      orderShipping.appendChild(orderShippingCurr) ;
      orderShipping.appendChild(orderShippingGeoCode) ;
      orderShipping.appendChild(orderShippingStr1) ;
      orderShipping.appendChild(orderShippingCity) ;
      orderShipping.appendChild(orderShippingState) ;
      orderShipping.appendChild(orderShippingCountry) ;
      orderShipping.appendChild(orderShippingCounty) ;
      orderShipping.appendChild(postalCode) ;
      orderShipping.appendChild(postalCodeType) ;

      // Add shipping block to root
      root.appendChild(orderShipping) ;

      // Splitting Preference
      Element	splittingPref = doc.createElement(SPLITTING_PREF) ;
      // splitting_preference and subtotal are created here and then appended to root in that
      // order, after the shipping block.
      splittingPref.appendChild(doc.createTextNode(ov.splittingPreference)) ;
      // The subtotal is rendered with Double.toString, for example 49.99 stays "49.99" and 20
      // becomes "20.0".
      Element	subTotal = doc.createElement(SUBTOTAL) ;
      subTotal.appendChild(doc.createTextNode
	(new Double(ov.subtotal).toString())) ;
      // Enter these in root
      root.appendChild(splittingPref) ;
      root.appendChild(subTotal) ;

      // Enter order lines
      Iterator		lines = ov.orderLines.iterator() ;
      // One line element is added per order line, in the iteration order of ov.orderLines. When
      // there are no lines, an empty lines element is still written.
      Element	orderLines = doc.createElement(LINES) ;

      while (lines.hasNext()) {
        // Every element of orderLines is cast to OrderLine, so an element of any other type fails
        // here with a ClassCastException.
        OrderLine	line = (OrderLine)lines.next() ;
        // Numeric values are boxed before use so that toString can render them. The id is a Long,
        // so 7 becomes "7". The quantity is a Double, so 3 becomes "3.0".
        Long		orderLineId = new Long(line.getId()) ;
        Double		quantity = new Double(line.getQuantity()) ;
        Money	tax = line.getTax() ;
        Double		taxAmt = new Double(tax.getValue()) ;
        Money	shipping = line.getShipping() ;
        Double		shippingAmt =
	  new Double(shipping.getValue()) ;
        Money	up = line.getUnitPrice() ;
        Double		unitPriceAmt =
	  new Double(up.getValue()) ;
        Money	msrp = line.getMsrp() ;
        Double		msrpAmt =
	  new Double(msrp.getValue()) ;
        String		desc = line.getDescription() ;
        Double		totalAmt =
	  new Double(line.getTotalLineAmount()) ;

        // Put these together in a line element
        Element	orderLine = doc.createElement(LINE) ;
        // The line id is an attribute of the line element, not a child element.
        orderLine.setAttribute(ID, orderLineId.toString()) ;
        // Quantity
        Element	orderLineQuantity = doc.createElement(QUANTITY) ;
        // Within a line, the children follow this order: quantity, product_id, tax, shipping,
        // unit_price, msrp, description, total_amount.
        orderLineQuantity.appendChild(doc.createTextNode
	  (quantity.toString())) ;
        orderLine.appendChild(orderLineQuantity) ;
        // Product Id
        Element	orderLineProductID = doc.createElement(PRODUCT_ID) ;
        orderLineProductID.appendChild(doc.createTextNode
	  (line.getProductIdentifier())) ;
        orderLine.appendChild(orderLineProductID) ;
        // Tax
        Element	orderLineTax = doc.createElement(TAX) ;
        // tax, shipping, unit_price and msrp each wrap an amount and currency pair, in the same
        // shape as the order-level price.
        Element	orderLineTaxAmount = doc.createElement(AMOUNT) ;
        orderLineTaxAmount.appendChild(doc.createTextNode
	  (taxAmt.toString())) ;
        orderLineTax.appendChild(orderLineTaxAmount) ;
        Element	orderLineTaxCurr = doc.createElement(CURRENCY) ;
        orderLineTaxCurr.appendChild(doc.createTextNode
	  (tax.getCurrency())) ;
        orderLineTax.appendChild(orderLineTaxCurr) ;
        orderLine.appendChild(orderLineTax) ;
        // Shipping
        Element	orderLineShipping = doc.createElement(SHIPPING) ;
        Element	orderLineShippingAmount = doc.createElement(AMOUNT) ;
        orderLineShippingAmount.appendChild(doc.createTextNode
	  (shippingAmt.toString())) ;
        Element	orderLineShippingCurr = doc.createElement
	  (CURRENCY) ;
        orderLineShippingCurr.appendChild(doc.createTextNode
	  (shipping.getCurrency())) ;
        orderLineShipping.appendChild(orderLineShippingAmount) ;
        orderLineShipping.appendChild(orderLineShippingCurr) ;
        orderLine.appendChild(orderLineShipping) ;
        // Unit Price
        Element	orderLineUnitPrice = doc.createElement(UNIT_PRICE) ;
        Element	orderLineUnitPriceAmount = doc.createElement(AMOUNT) ;
        orderLineUnitPriceAmount.appendChild(doc.createTextNode
	  (unitPriceAmt.toString())) ;
        orderLineUnitPrice.appendChild(orderLineUnitPriceAmount) ;
        Element	orderLineUnitPriceCurr = doc.createElement(CURRENCY) ;
        orderLineUnitPriceCurr.appendChild(doc.createTextNode
	  (up.getCurrency())) ;
        orderLineUnitPrice.appendChild(orderLineUnitPriceCurr) ;
        orderLine.appendChild(orderLineUnitPrice) ;
        // msrp
        Element	orderLineMsrp = doc.createElement(MSRP) ;
        Element	orderLineMsrpAmount = doc.createElement(AMOUNT) ;
        orderLineMsrpAmount.appendChild(doc.createTextNode
	  (msrpAmt.toString())) ;
        Element	orderLineMsrpCurr = doc.createElement(CURRENCY) ;
        orderLineMsrpCurr.appendChild(doc.createTextNode
	  (msrp.getCurrency())) ;
        orderLineMsrp.appendChild(orderLineMsrpAmount) ;
        orderLineMsrp.appendChild(orderLineMsrpCurr) ;
        orderLine.appendChild(orderLineMsrp) ;
        // Description
        Element	orderLineDesc = doc.createElement(DESC) ;
        // The description text is copied from the order line as returned.
        orderLineDesc.appendChild(doc.createTextNode(desc)) ;
        orderLine.appendChild(orderLineDesc) ;
        // Total Amount
        Element	orderLineTotalAmount = doc.createElement(TOTAL_AMOUNT) ;
        // total_amount is the value returned by getTotalLineAmount, rendered with Double.toString.
        orderLineTotalAmount.appendChild(doc.createTextNode
	  (totalAmt.toString())) ;
        orderLine.appendChild(orderLineTotalAmount) ;
        // Add a complete line to the lines block
        orderLines.appendChild(orderLine) ;
      }
      // The lines block is the last child of root, after subtotal.
      root.appendChild(orderLines) ;
      // The assembled order document is serialized by transform and returned as the result.
      return transform(doc);
  }

  /**
   * Generate's the xml which will be sent to the adapter.
   *
   * @param	quote	Purchase quote used to generate the xml.
   *
   * @return String The generated XML.
   */
  public static String generateXML (PurchaseQuote	quote)
				    throws ParserConfigurationException,
				    TransformerConfigurationException,
				    TransformerException,
				    RemoteException {
    // Initialize the XML Doc
    StringBuffer str = new StringBuffer() ;	  //	String buffer to hold the string
    Document		doc = null;
    DocumentBuilderFactory	dbf =
      DocumentBuilderFactory.newInstance();
    DocumentBuilder		db = dbf.newDocumentBuilder();
    doc = db.newDocument();
    // The purchase message's root is E2E_PORequest and carries no attributes; all of its data is
    // in child elements.
    doc.appendChild (doc.createElement (PO_REQUEST)) ;

    // Get the Root element from the document.
    Element		root = doc.getDocumentElement();
    // The request id and the quote id become QPARequestId and QPAResponseId, followed by
    // SupplierName, all as direct children of root.
    Element	reqId = doc.createElement (QPA_REQUEST_ID) ;
    reqId.appendChild (doc.createTextNode (quote.requestId())) ;
    root.appendChild (reqId) ;
    Element	resId = doc.createElement (QPA_RESPONSE_ID) ;
    resId.appendChild (doc.createTextNode (quote.quoteId())) ;
    root.appendChild (resId) ;
    Element	suppName = doc.createElement (SUPPLIER_NAME) ;
    suppName.appendChild (doc.createTextNode
	 (quote.supplierName())) ;
    root.appendChild (suppName) ;

    // POItems groups the product fields in this order: PartId, PartDescription, Quantity,
    // UnitPrice, UnitCurrency, DeliveryDate.
    Element	poItems = doc.createElement (PO_ITEMS) ;
    Element	partId = doc.createElement (PART_ID) ;
    partId.appendChild (doc.createTextNode (quote.productId())) ;
    poItems.appendChild (partId) ;
    Element	desc = doc.createElement (PART_DESCRIPTION) ;
    desc.appendChild (doc.createTextNode (quote.description())) ;
    poItems.appendChild (desc) ;
    Element	qty = doc.createElement (WLI_QUANTITY) ;
    // The quantity is rendered as a long, so 5 becomes "5" with no decimal part, unlike the Double
    // quantities in the order message.
    qty.appendChild (doc.createTextNode
	(new Long(quote.quotedQty()).toString())) ;
    poItems.appendChild (qty) ;
    Element	unitPrice = doc.createElement (WLI_UNIT_PRICE) ;
    // The unit price amount uses Double.toString, so 2.5 stays "2.5" and 10 becomes "10.0". Its
    // currency goes into a separate sibling element.
    unitPrice.appendChild (doc.createTextNode
	(new Double(quote.quotedUnitPrice().getValue()).toString())) ;
    poItems.appendChild (unitPrice) ;
    Element	unitCurr = doc.createElement (UNIT_CURRENCY) ;
    unitCurr.appendChild (doc.createTextNode
	(quote.quotedUnitPrice().getCurrency())) ;
    poItems.appendChild (unitCurr) ;
    Element	deliveryDate = doc.createElement (DELIVERY_DATE) ;
    // The promise date is converted to a Date with getTime and formatted as yyyyMMdd in the
    // default time zone.
    deliveryDate.appendChild (doc.createTextNode (getFormattedDate
		      (quote.promiseDate().getTime(), "yyyyMMdd"))) ;
    poItems.appendChild (deliveryDate) ;
    root.appendChild (poItems) ;

    return transform (doc) ;
  }

  /**
   * Generate's the xml which will be sent to the adapter.
   *
   * @param	qpa	QPA used to generate the xml.
   *
   * @return String The generated XML
   */
  public static String generateXML (QPA		qpa)
				    throws ParserConfigurationException,
				    TransformerConfigurationException,
				    TransformerException,
				    RemoteException {
    // Initialize the XML Doc
    StringBuffer str = new StringBuffer() ;	  //	String buffer to hold the string
    Document		doc = null;
    DocumentBuilderFactory	dbf =
      DocumentBuilderFactory.newInstance();
    DocumentBuilder		db = dbf.newDocumentBuilder();
    doc = db.newDocument();
    // The QPA message's root is E2E_QPARequest, with QPARequestId and CreationDate as its first
    // two children.
    doc.appendChild (doc.createElement (QPA_REQUEST)) ;

    // Get the Root element from the document.
    Element		root = doc.getDocumentElement();
    Element	reqId = doc.createElement (QPA_REQUEST_ID) ;
    reqId.appendChild (doc.createTextNode (qpa.requestId())) ;
    root.appendChild (reqId) ;
    Element	createDate = doc.createElement (CREATION_DATE) ;
    // When the QPA has no creation date, the current date is written instead, so CreationDate is
    // present in every message.
    if (qpa.creationDate() == null) 
      createDate.appendChild (doc.createTextNode
	(getFormattedCurrentDate("yyyyMMdd"))) ;
    else
      createDate.appendChild (doc.createTextNode
	(getFormattedDate(qpa.creationDate().getTime(),
	  "yyyyMMdd"))) ;
    root.appendChild (createDate) ;
    // Availability follows the same shape as POItems, with RequiredDate in place of DeliveryDate,
    // and it draws on the desired quantity, price and date.
    Element	avail = doc.createElement (AVAILABILITY) ;
    Element	partId = doc.createElement (PART_ID) ;
    partId.appendChild (doc.createTextNode (qpa.productId())) ;
    avail.appendChild (partId) ;
    Element	desc = doc.createElement (PART_DESCRIPTION) ;
    desc.appendChild (doc.createTextNode
	(qpa.description())) ;
    avail.appendChild (desc) ;
    Element	qty = doc.createElement (WLI_QUANTITY) ;
    // The desired quantity is rendered as a long, for example 12 becomes "12".
    qty.appendChild (doc.createTextNode
	(new Long(qpa.desiredQty()).toString())) ;
    avail.appendChild (qty) ;
    Element	unitPrice = doc.createElement (WLI_UNIT_PRICE) ;
    unitPrice.appendChild (doc.createTextNode
	(new Double(qpa.desiredUnitPrice().getValue()).toString())) ;
    avail.appendChild (unitPrice) ;
    Element	unitCurr = doc.createElement (UNIT_CURRENCY) ;
    unitCurr.appendChild (doc.createTextNode
	(qpa.desiredUnitPrice().getCurrency())) ;
    avail.appendChild (unitCurr) ;
    Element	reqDate = doc.createElement (REQUIRED_DATE) ;
    // The required date comes from desiredDate and is formatted with the same yyyyMMdd pattern as
    // the other dates.
    reqDate.appendChild (doc.createTextNode (getFormattedDate
		(qpa.desiredDate().getTime(), "yyyyMMdd"))) ;
    avail.appendChild (reqDate) ;
    root.appendChild (avail) ;

    // The assembled QPA document is serialized by transform and returned as the result.
    return transform (doc) ;
  }

  /**
   * Return a formatted date string
   * @param format The format to be used in String format
   *
   * eg: format = "yyyyMMdd"
   */
  public static String getFormattedCurrentDate(String format) {
     // A new formatter is built on every call, so concurrent callers never share one; it uses the
     // default locale and time zone.
     SimpleDateFormat formatter = new SimpleDateFormat (format);
     Date currentTime = new Date();
     String dateString = formatter.format(currentTime);
     return dateString;
  }

  /**
   * Return a formatted date string
   * @param date to be formatted
   *
   * @param format
   *
   * eg: format = "yyyyMMdd"
   */
  public static String getFormattedDate (Date date, String format) {
     // The given date is formatted with a new formatter built from the caller's pattern, using the
     // same defaults as getFormattedCurrentDate.
     SimpleDateFormat formatter = new SimpleDateFormat (format);
     String dateString = formatter.format(date);
     return dateString;
  }


}
