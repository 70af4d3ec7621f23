/*
 * Tests how BuyerFactory parses purchase-order acknowledgements and aggregated quote responses,
 * how it validates, its test mode, and its data-file helpers. Tests that read classpath resources
 * point the thread's context class loader at samples/b2b. Tests that need a start-up property load
 * a separate copy of BuyerFactory through freshFactory and drive it by reflection through call,
 * because the tests expect these properties to take effect only when the class is loaded. After
 * each test, clear removes every property in PROPS and restores the context loader, so no setting
 * carries over into the next test.
 */
package examples.e2e.common;

import static org.junit.Assert.*;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.commerce.ebusiness.price.quote.Money;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

public class BuyerFactoryTest
{
  static final File SAMPLES = new File("samples/b2b");
  /**
   * Every system property any test here sets; clear removes each of them, so a property set for
   * one fresh factory never reaches a later test.
   */
  static final String[] PROPS = { "samples.e2e.common.buyerFactory.useTestImpl", "samples.e2e.b2b.xml.validate", BuyerFactory.DATA_LOCATION_PROPERTY };

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void clear()
  {
    for (String prop : PROPS)
      System.clearProperty(prop);
    // Undoes samplesOnClasspath, so a later test does not find resources in samples/b2b unless it
    // asks for them.
    Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
  }

  static String sample(String name) throws Exception
  {
    // Paths are relative to the working directory; tests edit this text before parsing it.
    return new String(Files.readAllBytes(new File(SAMPLES, name).toPath()), "UTF-8");
  }

  static InputSource source(String xml)
  {
    return new InputSource(new StringReader(xml));
  }

  /** The samples folder as the classpath resource folder the factory reads. */
  static void samplesOnClasspath() throws Exception
  {
    // With a null parent, only the bootstrap loader comes before this one, so application
    // resources are found only in samples/b2b and not in other classpath folders.
    Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { SAMPLES.toURI().toURL() }, null));
  }

  /** BuyerFactory loaded afresh with one system property set, as at a new start. */
  static Class<?> freshFactory(String prop, String value) throws Exception
  {
    if (prop != null)
      System.setProperty(prop, value);
    // The new loader sees only the code locations of BuyerFactory and the Xerces parser, with the
    // platform loader as parent. BuyerFactory and its sibling classes are therefore loaded again,
    // apart from the copies this test links to, which is why their results are read through call.
    URL[] urls = { BuyerFactory.class.getProtectionDomain().getCodeSource().getLocation(),
      org.apache.xerces.parsers.SAXParser.class.getProtectionDomain().getCodeSource().getLocation() };
    // Passing true runs the static initialisers at once, while the property just set is in force.
    return Class.forName(BuyerFactory.class.getName(), true, new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()));
  }

  static Object call(Object target, String name, Object... args) throws Exception
  {
    // A Class target means a static call with a null receiver. Otherwise the call uses an instance
    // method of the object's runtime class. The first public method with the right name and
    // argument count wins, and argument types are not checked.
    Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
    for (Method m : type.getMethods())
      if (m.getName().equals(name) && m.getParameterCount() == args.length)
        try
        {
          return m.invoke(target instanceof Class ? null : target, args);
        }
        catch (InvocationTargetException e)
        {
          // Unwraps the reflective wrapper so tests catch the factory's own exception, such as
          // ParsingException or NullPointerException.
          throw (Exception) e.getCause();
        }
    throw new NoSuchMethodException(name);
  }

  @Test
  public void posFromClasspathSources() throws Exception
  {
    samplesOnClasspath();
    // getPOSource reads through the context loader, which now holds samples/b2b.
    PO ack = BuyerFactory.parsePO(BuyerFactory.getPOSource());
    assertEquals("PO-1001", ack.poNumber());
    assertEquals(POStatus.ACKNOWLEDGED, ack.status());
    assertEquals("Lens Works Ltd.", ack.supplierName());
    assertEquals("AVIFLEX-F1 AviFlex Flash 40", ack.productId() + " " + ack.description() + " " + ack.qty());
    // The total is the unit price times the quantity: 61.50 × 40 = 2460.00.
    assertEquals("61.50 USD / 2460.00 USD", ack.unitPrice() + " / " + ack.total());
    // Calendar.MONTH is zero-based, so 2 is March.
    assertEquals(2, ack.creationDate().get(Calendar.MONTH));
    assertEquals(2, ack.promiseDate().get(Calendar.DAY_OF_MONTH));

    List sources = BuyerFactory.getStaticPOSources();
    assertEquals(1, sources.size());
    // A null source gives null from parsePO and is dropped by parsePOs, so this list of two
    // sources yields one PO.
    sources.add(null);
    List pos = BuyerFactory.parsePOs(sources);
    assertEquals(1, pos.size());
    assertEquals("PO-0999 Pending", ((PO) pos.get(0)).poNumber() + " " + ((PO) pos.get(0)).statusString());
    assertNull(BuyerFactory.parsePO(null));
  }

  @Test
  public void quotesFromClasspathSource() throws Exception
  {
    samplesOnClasspath();
    List quotes = BuyerFactory.parseQuote(BuyerFactory.getQuoteSource());
    assertEquals(2, quotes.size());
    PurchaseQuote second = (PurchaseQuote) quotes.get(1);
    assertEquals("QPA-77 Q-2 Pixel Parts Inc. 25", second.requestId() + " " + second.quoteId() + " " + second.supplierName() + " " + second.quotedQty());
    assertEquals("59.90 USD", second.quotedUnitPrice().toString());
    assertEquals(20, second.promiseDate().get(Calendar.DAY_OF_MONTH));
    // The quotes come back in document order.
    assertEquals("Q-1", ((PurchaseQuote) quotes.get(0)).quoteId());
  }

  @Test
  public void textInPiecesAndPosOfSeveralItemsParseWhole() throws Exception
  {
    // A SAX parser may report the text around the &amp; entity in separate pieces; the expected
    // description shows the pieces are joined.
    String ack = sample("E2E_POAcknowledgement.xml").replace("AviFlex Flash", "AviFlex &amp; Flash");
    // 11 is the length of "</LineItem>", so the substring is the whole first line item. It is then
    // followed by a copy with another product id, and the assertion shows the PO keeps the first
    // item.
    String second = ack.substring(ack.indexOf("<LineItem>"), ack.indexOf("</LineItem>") + 11);
    PO po = BuyerFactory.parsePO(source(ack.replace(second, second + second.replace("AVIFLEX-F1", "AVIFLEX-F2"))));
    assertEquals("AVIFLEX-F1 AviFlex & Flash", po.productId() + " " + po.description());
    String quote = sample("E2E_AggregatedQPAResponse.xml").replace("AviFlex Flash", "AviFlex &amp; Flash");
    assertEquals("AviFlex & Flash", ((PurchaseQuote) BuyerFactory.parseQuote(source(quote)).get(1)).description());
  }

  @Test
  public void qpasOfOneRequestAreEqualWithOneHash() throws Exception
  {
    Calendar day = Calendar.getInstance();
    Money price = new ImmutableMoney(60, "USD");
    // The two QPAs share a product and request id but differ in description and quantity. A set
    // size of 1 shows they are equal and have the same hash.
    assertEquals(1, new HashSet<>(Arrays.asList(BuyerFactory.createQPA("AVIFLEX-L50", "r2", "lens", price, 10, day, day),
                                                BuyerFactory.createQPA("AVIFLEX-L50", "r2", "zoom lens", price, 12, day, day))).size());
  }

  @Test
  public void parseErrorsEndInParsingExceptions() throws Exception
  {
    String ack = sample("E2E_POAcknowledgement.xml");
    // Each case pairs a broken document with the start of the expected message. For example,
    // "forty" cannot be parsed as a Long for Quantity, and a missing SupplierName is reported as
    // null when the PO is created.
    String[][] cases = {
      { ack.replace("</PONumber>", ""), "SAXParseException(" },
      { ack.replace(">40<", ">forty<"), "failed parsing Long for element( Quantity ) with value( forty )" },
      { ack.replaceAll("<SupplierName>.*</SupplierName>", ""), "failed creating po[ SupplierName( null ) ]" },
      { ack.replace("Acknowledged", "Lost"), "failed creating po[ Status( Lost ) ]" },
      { ack.replaceAll("<Quantity>.*</Quantity>", ""), "failed creating po[ Quantity( null ) ]" },
      { sample("E2E_AggregatedQPAResponse.xml").replace("20240302", "soon"), "failed parsing Date for element( ResponseDate )" } };
    for (String[] c : cases)
      try
      {
        // Only the quote sample's root element contains "QPAResponse", which routes the case to
        // parseQuote.
        if (c[0].contains("QPAResponse"))
          BuyerFactory.parseQuote(source(c[0]));
        else
          BuyerFactory.parsePO(source(c[0]));
        // fail throws an AssertionError, which is not a ParsingException, so it escapes the catch
        // and reports the case's expected message.
        fail(c[1]);
      }
      catch (ParsingException e)
      {
        assertTrue(e.getMessage(), e.getMessage().startsWith(c[1]));
      }
  }

  @Test
  public void validationRefusesWhatBreaksTheDtd() throws Exception
  {
    // The DOCTYPE is inserted right after the XML declaration, so a validating parser has a DTD to
    // check against.
    String ack = sample("E2E_POAcknowledgement.xml").replace("?>", "?><!DOCTYPE E2E_PurchaseOrderAcknowledgement SYSTEM \"E2E_PO.dtd\">");
    String quote = sample("E2E_AggregatedQPAResponse.xml").replace("?>", "?><!DOCTYPE E2E_AggregatedQPAResponse SYSTEM \"E2E_AggregatedQPAResponse.dtd\">");
    String broken = ack.replace("</LineItem>", "<Discount>5</Discount></LineItem>");
    // The factory already loaded without the validate property accepts the extra Discount element.
    assertEquals("PO-1001", BuyerFactory.parsePO(source(broken)).poNumber());

    Class<?> factory = freshFactory("samples.e2e.b2b.xml.validate", "true");
    assertEquals("PO-1001", call(call(factory, "parsePO", source(ack)), "poNumber"));
    assertEquals(2, ((List) call(factory, "parseQuote", source(quote))).size());
    try
    {
      call(factory, "parsePO", source(broken));
      fail();
    }
    catch (Exception e)
    {
      // Class names are compared because the fresh loader's ParsingException is a different Class
      // object from the one this test links to.
      assertEquals(ParsingException.class.getName(), e.getClass().getName());
    }
  }

  @Test
  public void testModeAnswersFromTheTestFactory() throws Exception
  {
    Class<?> factory = freshFactory("samples.e2e.common.buyerFactory.useTestImpl", "true");
    // The cast makes null the single argument, not a null varargs array, so call looks for a
    // one-parameter method.
    assertEquals(4, ((List) call(factory, "parsePOs", (Object) null)).size());
    assertEquals("po1", call(call(factory, "parsePO", (Object) null), "poNumber"));
    assertEquals(2, ((List) call(factory, "parseQuote", (Object) null)).size());
  }

  @Test
  public void dataFilesUnderTheDataLocation() throws Exception
  {
    try
    {
      // Without the data-location property, getDataLocation throws a NullPointerException whose
      // message names the property.
      call(freshFactory(null, null), "getDataLocation");
      fail();
    }
    catch (NullPointerException e)
    {
      assertTrue(e.getMessage().contains(BuyerFactory.DATA_LOCATION_PROPERTY));
    }

    File dir = tmp.getRoot();
    // Empty files are enough, since the tests check only existence and deletion.
    for (String name : Arrays.asList(BuyerFactory.QUOTE_FILE, BuyerFactory.PO_ACK_FILE, BuyerFactory.PO_DATA_FILE))
      new File(dir, name).createNewFile();
    Class<?> factory = freshFactory(BuyerFactory.DATA_LOCATION_PROPERTY, dir.getPath());
    assertEquals(true, call(factory, "doesPOAckXMLExist"));
    assertEquals(dir.getPath(), call(factory, "getDataLocation"));
    // deletePoXML removes both the acknowledgement file and the PO data file, but leaves the quote
    // file.
    call(factory, "deletePoXML");
    assertEquals(false, call(factory, "doesPOAckXMLExist"));
    assertFalse(new File(dir, BuyerFactory.PO_DATA_FILE).exists());
    assertEquals(true, call(factory, "doesQuoteXMLExist"));
    call(factory, "deleteXML");
    assertEquals(false, call(factory, "doesQuoteXMLExist"));

    // PO_FILE did not exist in the earlier call, which still succeeded. Here it is a directory, so
    // deletePoXML throws.
    new File(dir, BuyerFactory.PO_FILE).mkdir();
    try
    {
      call(factory, "deletePoXML");
      fail();
    }
    catch (RuntimeException e)
    {
      assertTrue(e.getMessage().endsWith("does not refer to a file"));
    }
  }
}
