/*
 * Supplies fixed sample buyer data: two purchase quotes and four purchase orders, built once in
 * the static initializer and returned whatever the argument. All of them share the three Calendar
 * values set up at class load, so every date is relative to the moment the class was loaded. Each
 * call hands back the same list instance, so a change one caller makes to a list is seen by every
 * later caller.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.p13n.util.debug.Debug;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xml.sax.InputSource;

public class TestBuyerFactory
{
  private static Debug debug =
    Debug.getInstance(TestBuyerFactory.class);
  
  /**
   * Each of these three calendars starts at class-load time; the static block then moves the two
   * later ones forward.
   */
  private static final Calendar now = Calendar.getInstance();
  private static final Calendar oneMonthLater = Calendar.getInstance();
  private static final Calendar twoMonthsLater = Calendar.getInstance();
  
  private static final List QUOTES = new ArrayList( 2 );
  private static final List POS;
  
  static
  {
    // Calendar.add with MONTH keeps the day of month where it can and clamps it otherwise, so
    // January 31 plus one month becomes the last day of February.
    oneMonthLater.add( Calendar.MONTH, 1 );
    twoMonthsLater.add( Calendar.MONTH, 2 );
    
    QUOTES.add( new PurchaseQuoteImpl( "r1", "q1", now, now, "Ozzy's Cash Cow Inc.", "part1", "description of part1", 1000, new ImmutableMoney(1d, "USD"), oneMonthLater ) );
    QUOTES.add( new PurchaseQuoteImpl( "r2", "q2", now, now, "Ozzy's Cash Cow Inc.", "part2", "description of part2", 2000, new ImmutableMoney(2d, "USD"), twoMonthsLater ) );
    
    POS = new ArrayList( 4 );
    POS.add( new POImpl( "po1", now, POStatus.PENDING, "supplier 1", "part1", "description of part1", 1000, new ImmutableMoney( 2.0d, "USD" ), oneMonthLater ) );
    POS.add( new POImpl( "po2", now, POStatus.ACKNOWLEDGED, "supplier 2", "part2", "description of part2", 2000, new ImmutableMoney( 2.0d, "USD" ), twoMonthsLater ) );
    POS.add( new POImpl( "po3", now, POStatus.SHIPPED, "supplier 3", "part3", "description of part3", 3000, new ImmutableMoney( 2.0d, "USD" ), oneMonthLater ) );
    POS.add( new POImpl( "po4", now, POStatus.RECEIVED, "supplier 4", "part4", "description of part4", 4000, new ImmutableMoney( 2.0d, "USD" ), twoMonthsLater ) );
    
  }
  
  private TestBuyerFactory()
  {
  }
  
  /**
   * The source is ignored, and the same two-quote list comes back every time.
   */
  public static List createQuote( InputSource source )
  {
    return QUOTES;
  }
  
  /**
   * The source is ignored; the four orders cover one of each of the four statuses used above.
   */
  public static List createPO( InputSource source )
  {
    return POS;
  }
}
