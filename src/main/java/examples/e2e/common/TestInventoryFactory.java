/*
 * Supplies fixed inventory sample data: three products and four parts, built once at class load.
 * Each method ignores its argument and returns the same shared list on every call.
 */
package examples.e2e.common;

import com.bea.p13n.util.debug.Debug;

import java.util.ArrayList;
import java.util.List;

public class TestInventoryFactory
{
  private static Debug debug =
    Debug.getInstance(TestInventoryFactory.class);
  
  private static final List PROD_LIST = new ArrayList( 3 );
  private static final List PART_LIST;
  
  static
  {
    PROD_LIST.add( new InventoryImpl( "M1", 1000, 2000, 1500, "purch_process_step1_avi1000.gif", "purch_process_step2_avipix1000.gif" ) );
    PROD_LIST.add( new InventoryImpl( "M2", 500, 1000, 300, "purch_process_step1_avi3000.gif", "purch_process_step2_avipix3000.gif") );
    PROD_LIST.add( new InventoryImpl( "M3", 2000, 3000, 2500, "purch_process_step1_avi5000.gif", "purch_process_step2_avipix5000.gif" ) );
    
    // An initial capacity of 3 is only a sizing hint; the list grows to hold the fourth part.
    PART_LIST = new ArrayList( 3 );
    PART_LIST.add( new InventoryImpl( "part1", "description for part 1", 1000, 2000, 1500 ) );
    PART_LIST.add( new InventoryImpl( "part2", "description for part 2", 500, 1000, 300 ) );
    PART_LIST.add( new InventoryImpl( "part3", "description for part 3", 2000, 3000, 2500 ) );
    PART_LIST.add( new InventoryImpl( "part4", "description for part 4", 2000, 3000, 2500 ) );
  }
  
  /**
   * Whatever SKUs are asked for, all three products come back.
   */
  public static List createProduct( List skus )
  {
    return PROD_LIST;
  }
  
  /**
   * Every product SKU gets the same four parts.
   */
  public static List createPart( String sku )
  {
    return PART_LIST;
  }
}
