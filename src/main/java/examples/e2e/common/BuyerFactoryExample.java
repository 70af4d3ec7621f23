package examples.e2e.common;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.xml.sax.InputSource;

/**
 * The B2B library's example: parses a PO acknowledgement file and an aggregated quote response
 * file (the two arguments) through BuyerFactory and prints what it returns.
 */
public class BuyerFactoryExample
{
  public static void main(String[] args) throws Exception
  {
    // Each file has its own try, so a ParsingException from the PO still lets the quotes be
    // parsed. Other exceptions, such as a missing file or argument, end main.
    try
    {
      PO po = BuyerFactory.parsePO(new InputSource(new FileInputStream(args[0])));
      System.out.println("PO " + po.poNumber() + " " + po.statusString() + ", supplier " + po.supplierName()
        + ", created " + day(po.creationDate()) + ", promised " + day(po.promiseDate()));
      System.out.println("   " + po.qty() + " x " + po.productId() + " (" + po.description() + ") at "
        + po.unitPrice() + " = " + po.total());
    }
    catch (ParsingException e)
    {
      System.out.println("PO: " + e);
    }
    try
    {
      for (Object quote : BuyerFactory.parseQuote(new InputSource(new FileInputStream(args[1]))))
        System.out.println("quote " + quote);
    }
    catch (ParsingException e)
    {
      System.out.println("quote: " + e);
    }
  }

  /**
   * Formats in the JVM's default time zone, not the calendar's own. A null calendar throws
   * NullPointerException.
   */
  static String day(Calendar calendar)
  {
    return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
  }
}
