/*
 * Converts a shopping cart into tax calculator input and writes the calculator's results back onto
 * the cart. getTaxParameters collects the ship-to, ship-from and order-origin locations plus
 * attributes from the TaxServiceClient configuration MBean. getTaxLineList builds one tax line per
 * cart line, spreading order-level discounts across the lines, then appends a single shipping
 * line. updateShoppingCart relies on that order: results match cart lines by position, and the
 * last result is the shipping tax. The static debug flag, false as written, turns on console
 * tracing.
 */
package examples.e2e.b2c.tax.pipeline;

import com.bea.commerce.ebusiness.price.quote.Adjustment;
import com.bea.commerce.ebusiness.price.quote.AdjustmentDetail;
import com.bea.commerce.mbeans.TaxServiceClientMBean;
import com.bea.p13n.management.ApplicationHelper;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.axiom.units.PriceHome;
import com.beasys.commerce.axiom.units.Quantity;
import com.beasys.commerce.axiom.units.QuantityHome;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine;
import com.beasys.commerce.ebusiness.tax.TaxInformation;
import com.beasys.commerce.ebusiness.tax.TaxLine;
import com.beasys.commerce.ebusiness.tax.TaxLineHome;
import com.beasys.commerce.ebusiness.tax.TaxLineList;
import com.beasys.commerce.ebusiness.tax.TaxLineListHome;
import com.beasys.commerce.ebusiness.tax.TaxParameters;
import com.beasys.commerce.ebusiness.tax.TaxParametersHome;
import com.beasys.commerce.ebusiness.tax.TaxResult;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Pipeline service to interact with Axiom tax methods
 */
public class TaxPipelineService  {

  /**
   * Shared by all instances; nothing here changes it, so the console traces run only if it is set
   * to true in the code.
   */
  private static boolean debug = false;

  public TaxParameters getTaxParameters(Address shippingAddress, boolean commit) {
    // Plain calculations leave the credit attribute out entirely.
    return  getTaxParameters(shippingAddress, commit, false); // defaults to not creating a credit transaction.
  }

  public TaxParameters getTaxParameters(Address shippingAddress, boolean commit, boolean returnTransaction) {

    // Ship-to comes from the caller, while ship-from and order origin are built from configured
    // MBean fields.
    TaxParameters taxParameters = TaxParametersHome.create();
    taxParameters.putLocation("shipTo", shippingAddress);
    taxParameters.putLocation("shipFrom", getTaxAddressFromMBean(true));
    taxParameters.putLocation("orderOrigin", getTaxAddressFromMBean(false));             
    taxParameters.addAttrib("currency", getTaxServiceClientMBean().getCurrency());
    taxParameters.addAttrib("commit", new Boolean(commit));
    // When false, no credit attribute is added at all, rather than one set to false.
    if ( returnTransaction ) {
    	taxParameters.addAttrib("credit", new Boolean(true)); // creating a credit tax transaction.
    } 
    // Optional settings are added only when the MBean returns non-null, and each getter call
    // fetches the MBean again.
    if (getTaxServiceClientMBean().getTitlePassageLocation() != null)
    {
      taxParameters.addAttrib("titlePassage", getTaxServiceClientMBean().getTitlePassageLocation());
    }

    if (getTaxServiceClientMBean().getCompanyID() != null)
    {
      taxParameters.addAttrib("companyID", getTaxServiceClientMBean().getCompanyID());
    }
    if (getTaxServiceClientMBean().getBusinessLocationCode() != null)
    {
      taxParameters.addAttrib("businessLocationCode", getTaxServiceClientMBean().getBusinessLocationCode());
    }
    if (getTaxServiceClientMBean().getTaxType() != null)
    {
      taxParameters.addAttrib("taxType", getTaxServiceClientMBean().getTaxType());
    }
    if (getTaxServiceClientMBean().getSellerRegistrationNumber() != null)
    {
      taxParameters.addAttrib("sellerRegNum", getTaxServiceClientMBean().getSellerRegistrationNumber());
    }
    if (getTaxServiceClientMBean().getTaxDebug() != null)
    {
      taxParameters.addAttrib("taxDebug", getTaxServiceClientMBean().getTaxDebug());
    }


    return taxParameters;
  }

  /**
   * Returns one tax line per cart line in iteration order, followed by one shipping line. Each
   * line carries the full price and the discount amount, not a net price.
   */
  public TaxLineList getTaxLineList(ShoppingCart shoppingCart) {

    boolean doesExistOrderLevelDiscount = false;
    double orderLevelDiscountTotal = 0;
    double orderLevelDiscountRemainder = 0;
    // The pre-discount subtotal is the denominator for each line's proportional share of the order
    // discount.
    double cartSubTotalBeforeOrderLevelDiscounts = shoppingCart.getSubtotal().getValue();

    // Check for order discount presentations
    ArrayList orderdiscounts = shoppingCart.getOrderDiscountPresentations();
    // Without order discount presentations, the total stays zero and no proration happens.
    if ( orderdiscounts != null ) {

        Iterator orderdisIter = orderdiscounts.iterator();

        while (orderdisIter.hasNext())
        {
            Adjustment curAd = (Adjustment)orderdisIter.next();

            // Adds each adjustment amount; for example, adjustments of 5 and 5 give a total of 10.
            orderLevelDiscountTotal = orderLevelDiscountTotal + (curAd.getAdjustmentAmount().getValue()); // get the adjustment which will contain the order level discount presentation

        // Runs inside the loop but always copies the running total, so after the loop the
        // remainder equals the full order discount.
        orderLevelDiscountRemainder = orderLevelDiscountTotal;

        }

    }

    // Any non-zero total turns on proration, even one where the amounts cancel partly.
    if ( orderLevelDiscountTotal != 0 ) {
       doesExistOrderLevelDiscount = true;
    }

    if (debug) {
       System.out.println("TaxPipelineService: orderLevelDiscountTotal = " + orderLevelDiscountTotal);
       System.out.println("TaxPipelineService: cartSubTotalBeforeOrderLevelDiscounts = " + cartSubTotalBeforeOrderLevelDiscounts);
    }


    TaxLineList taxLineList = TaxLineListHome.create();
    Iterator it = shoppingCart.shoppingCartLineCollectionIterator();
    TaxLine taxLine = null;
    LinkedList list = new LinkedList();
    String shippingCurrency = null;

    while (it.hasNext())
    {
      taxLine = TaxLineHome.create();
      ShoppingCartLine shoppingCartLine = (ShoppingCartLine)it.next();

      Money originalUnitPrice = shoppingCartLine.getUnitPrice();
      // The discounted price covers the whole line; turn it into a unit price
      Money discountedUnitPrice = shoppingCartLine.getDiscountedPrice();
      // Turns the line's discounted price into a unit price; for example, 30 for a quantity of 3
      // gives 10.
      discountedUnitPrice.setValue(discountedUnitPrice.getValue()/shoppingCartLine.getQuantity());
      if (debug) {
         System.out.println("TaxPipelineService: originalUnitPrice = " + originalUnitPrice.getValue());
         System.out.println("TaxPipelineService: discountedUnitPrice = " + discountedUnitPrice.getValue());
      }

      Price originalLineTotal  = PriceHome.create();
      Price discountLineTotal = PriceHome.create();
      Price discountAmount = PriceHome.create();

      try {
        ((Money)originalLineTotal).setCurrency(originalUnitPrice.getCurrency());
        ((Money)originalLineTotal).setValue(originalUnitPrice.getValue()*shoppingCartLine.getQuantity());
        taxLine.setPrice(originalLineTotal);
        // Set the shipping currency to be the currency of the products in the shopping cart
        shippingCurrency = originalUnitPrice.getCurrency();

      	((Money)discountLineTotal).setCurrency(discountedUnitPrice.getCurrency());
      	((Money)discountLineTotal).setValue(discountedUnitPrice.getValue()*shoppingCartLine.getQuantity());

        if (debug)
           System.out.println("TaxPipelineService: step 1 discountLineTotal = " + ((Money)discountLineTotal).getValue());

        // do some work to deduct the order level discounts from each line's discountLineTotal
        double lineOrderLevelDiscountShare = 0.0;
        double lineTotalDiscount = 0.0;
        if ( doesExistOrderLevelDiscount ) {

           // Every line but the last gets a share in proportion to its total. For example, with a
           // subtotal of 100 and an order discount of 10, a line of 40 gets 4 and leaves a
           // remainder of 6 for later lines.
           if (it.hasNext()) {
           	  // Calculate the line's share of the order level discount using the discountLineTotal
           	  lineOrderLevelDiscountShare = ((((Money)discountLineTotal).getValue() / cartSubTotalBeforeOrderLevelDiscounts) * orderLevelDiscountTotal);
           	  // Keep running count of the order level discount remainder that we need to forward to next item
           	  orderLevelDiscountRemainder = orderLevelDiscountRemainder - lineOrderLevelDiscountShare;
           }
           else {
           	  // The last line takes the remainder so rounding differences are not lost
              lineOrderLevelDiscountShare = orderLevelDiscountRemainder;
           }
           if (debug)
              System.out.println("TaxPipelineService: step 2a lineOrderLevelDiscountShare = " + lineOrderLevelDiscountShare);
           // Never discount a line below zero
           if ((((Money)discountLineTotal).getValue() - lineOrderLevelDiscountShare) < 0) {
              // For example, a line of 3 with a share of 4 is limited to 3, leaving it at zero.
              lineOrderLevelDiscountShare = ((Money)discountLineTotal).getValue(); // share is greater than the price - set it to the price
           }
           if (debug)
              System.out.println("TaxPipelineService: step 2b lineOrderLevelDiscountShare = " + lineOrderLevelDiscountShare);
           ((Money)discountLineTotal).setValue(((Money)discountLineTotal).getValue() - lineOrderLevelDiscountShare);
           if (debug)
              System.out.println("TaxPipelineService: step 2c discountLineTotal = " + ((Money)discountLineTotal).getValue());
        }


      	((Money)discountAmount).setCurrency(originalUnitPrice.getCurrency());
      	((Money)discountAmount).setValue(((Money)originalLineTotal).getValue() - ((Money)discountLineTotal).getValue());

        if (debug)
           System.out.println("TaxPipelineService: step 3 discountAmount = " + ((Money)discountAmount).getValue());

      	// The calculator receives the gross price plus this amount, rather than the net line
      	// price.
      	taxLine.setDiscountedPriceAmount(discountAmount);
    	// Each cart line uses its product item's tax code.
    	taxLine.setTaxCode(shoppingCartLine.getProductItem().getTaxCode());


        Quantity quantity = QuantityHome.create();
        // Quantity is sent so the calculator can tell unit price from line total.
        quantity.setCount(shoppingCartLine.getQuantity());
        taxLine.setQuantity(quantity);

        if (debug) {
        	System.out.println("************* TaxPipelineService: Tax Line ***********");
        	System.out.println("************* Original Line Total: " + ((Money)originalLineTotal).getValue());
        	System.out.println("************* Original Line Currency: " + ((Money)originalLineTotal).getCurrency());
        	System.out.println("************* Discount Line Total: " + ((Money)discountLineTotal).getValue());
        	System.out.println("************* Discount Line Currency: " + ((Money)discountLineTotal).getCurrency());
        	System.out.println("************* Discount Amount Total: " + ((Money)discountAmount).getValue());
        	System.out.println("************* Discount Amount Currency: " + ((Money)discountAmount).getCurrency());
        	System.out.println("************* Tax Code: " + shoppingCartLine.getProductItem().getTaxCode());
            System.out.println("************* Quantity: " + shoppingCartLine.getQuantity());
        	System.out.println("************* ShippingLineAmount: " + shoppingCartLine.getShipping().getValue());
        	System.out.println("**********************************");
        }

        // Add the tax line to the list sent to the tax calculator
        list.add(taxLine);

      } catch (InvalidArgumentException e) {
        // A line whose money setup throws is printed and left out of the list, and the loop moves
        // on to the next cart line.
        e.printStackTrace();
      }
    }

   	// do shipping as well
   	try {
       // The shipping line is always added, priced from the shipping adjustments alone.
       Price originalShippingPrice = PriceHome.create();
       ((Money)originalShippingPrice).setCurrency(shippingCurrency);
       Price discountShippingAmount = PriceHome.create();
       ((Money)discountShippingAmount).setCurrency(shippingCurrency);
       double discountAmt = 0.0;
       // The price and discount come only from the details of the shipping discount presentations.
       ArrayList discounts = shoppingCart.getShippingDiscountPresentations();
       Iterator disIter = discounts.iterator();
       while (disIter.hasNext())
       {
      	  Adjustment curAd = (Adjustment)disIter.next();
      	  List details = curAd.getDetails();
      	  Iterator detailIter = details.iterator();
          while (detailIter.hasNext())
          {
      	     AdjustmentDetail curDetail = (AdjustmentDetail)detailIter.next();

             if (debug)
              System.out.println("TaxPipelineService: detail: " + curDetail.toString());
      			    // A SHIPPING_CHARGE detail sets the shipping price (the last one wins), while each
      			    // SHIPPING_DISCOUNT detail adds to the shipping discount.
      			    if (curDetail.getType().getInt() == AdjustmentDetail.SHIPPING_CHARGE.getInt()) // shipping charge
      			    {
      				   ((Money)originalShippingPrice).setValue(curDetail.getEndPrice().getValue() - curDetail.getInitialPrice().getValue());
      			    }
      			    else if (curDetail.getType().getInt() == AdjustmentDetail.SHIPPING_DISCOUNT.getInt()) // shipping discount
      			    {
                      // For example, a discount detail from 8 to 5 adds 3 to the discount.
                      discountAmt += curDetail.getInitialPrice().getValue() - curDetail.getEndPrice().getValue();
      			    }
          }
       }
       // Never discount shipping below zero
       if (((Money)originalShippingPrice).getValue() - discountAmt < 0) {
          // For example, a price of 8 with discounts of 10 gives a discount of 8, leaving zero.
          discountAmt = ((Money)originalShippingPrice).getValue(); // discount is greater than the price - set it to the price
       }
       ((Money)discountShippingAmount).setValue(discountAmt);

      if (debug) {
       	 System.out.println("TaxPipelineService: original shipping price: " + ((Money)originalShippingPrice).getValue());
       	 System.out.println("TaxPipelineService: discount shipping amount: " + ((Money)discountShippingAmount).getValue());
      }
      // The shipping line gets no quantity, only a code, a price and a discount amount.
      taxLine = TaxLineHome.create();
      taxLine.setTaxCode("40000");  // hard code the tax code for the shipping cost
      taxLine.setPrice(originalShippingPrice);
      taxLine.setDiscountedPriceAmount(discountShippingAmount);
      if (debug) {
      	System.out.println("************* TaxPipelineService: Shipping Tax Line ***********");
      	System.out.println("************* Original Line Total: " + ((Money)originalShippingPrice).getValue());
      	System.out.println("************* Original Line Currency: " + ((Money)originalShippingPrice).getCurrency());
        System.out.println("************* Discount Amount Total: " + ((Money)discountShippingAmount).getValue());
      	System.out.println("************* Discount Amount Currency: " + ((Money)discountShippingAmount).getCurrency());
      	System.out.println("************* Tax Code: " + taxLine.getTaxCode());
      	System.out.println("**********************************");
      }

      // Appended last; updateShoppingCart treats the final result as shipping tax because of this
      // order.
      list.add(taxLine);
     } catch (InvalidArgumentException e) {
         e.printStackTrace();
     }

    // The calculator receives all lines at once, in insertion order.
    taxLineList.setTaxLineList(list);




    return taxLineList;
  }


  public ShoppingCart updateShoppingCart(TaxResult taxResult, ShoppingCart shoppingCart) {

    // Both lists are cast to LinkedList, so any other list type fails with a ClassCastException.
    LinkedList taxInfoList = (LinkedList)taxResult.getLine();
    LinkedList shoppingCartLineList = (LinkedList)shoppingCart.getShoppingCartLineCollection();
    ShoppingCartLine shoppingCartLine = null;
    TaxInformation taxInformation = null;
    int i = 0;

    // After the loop, i is the index of the shipping result and shoppingCartLine is the last cart
    // line visited.
    for (i = 0; i < (taxInfoList.size()-1); i++)
    {
      shoppingCartLine = (ShoppingCartLine)shoppingCartLineList.get(i);
      taxInformation = (TaxInformation)taxInfoList.get(i);
      shoppingCartLine.setTax(taxInformation.getTotal());

      if (debug)
       System.out.println("TaxPipelineService: Tax for line "+i+" = "+taxInformation.getTotal());
      shoppingCartLineList.set(i,shoppingCartLine);
    }
    // The last tax line is shipping; its tax is added to the last cart line
    Money shippingTax = shoppingCartLine.getTax();
    taxInformation = (TaxInformation)taxInfoList.get(i);
    // For example, a line tax of 2.00 plus a shipping tax of 0.50 gives 2.50 on that line.
    shippingTax.setValue(shippingTax.getValue() + taxInformation.getTotal().getValue());
    if (debug)
     System.out.println("TaxPipelineService: Shipping tax = "+taxInformation.getTotal());
    shoppingCartLine.setTax(shippingTax);
    // Written back at i - 1, the position of the last cart line that received line tax.
    shoppingCartLineList.set(i -1,shoppingCartLine);



      // The changed collection is stored on the cart and the same cart is returned.
      shoppingCart.setShoppingCartLineCollection(shoppingCartLineList);

    return shoppingCart;
  }
  
  /**
   * Looks up the configuration MBean on every call. On any exception it prints the trace and
   * returns null.
   */
  private static TaxServiceClientMBean getTaxServiceClientMBean() {
	  TaxServiceClientMBean taxMBean = null;
	if (taxMBean == null)
	  {
	    try
	      {
	        taxMBean = (TaxServiceClientMBean)ApplicationHelper.getServiceConfigurationMBean("TaxServiceClient");

	      }
	    catch (Exception e)
	      {
	        System.err.println("caught exception getting tax mbean - ");
	        e.printStackTrace();
	      }

	  }
	return taxMBean;
  }

  /**
   * Builds an address from the configured fields: ship-from when the flag is true, otherwise order
   * origin.
   */
  private static Address getTaxAddressFromMBean(boolean isShipFrom)
  {
    Address address = AddressHome.create();
    
    if (isShipFrom)
    {
      address.setState(getTaxServiceClientMBean().getShipFromProvince());   // Province
      address.setCity(getTaxServiceClientMBean().getShipFromCity());      // City
      address.setPostalCode(getTaxServiceClientMBean().getShipFromPostalCode()); // Postal Code
      address.setGeoCode(getTaxServiceClientMBean().getShipFromLocationCode());   // Location Code
      address.setCountry(getTaxServiceClientMBean().getShipFromCountryCode());    // Country Code
    }
    else
    {
      address.setState(getTaxServiceClientMBean().getOrderOriginProvince());   // Province
      address.setCity(getTaxServiceClientMBean().getOrderOriginCity());      // City
      address.setPostalCode(getTaxServiceClientMBean().getOrderOriginPostalCode()); // Postal Code
      address.setGeoCode(getTaxServiceClientMBean().getOrderOriginLocationCode());   // Location Code
      address.setCountry(getTaxServiceClientMBean().getOrderOriginCountryCode());    // Country Code
    }

    return address;
  }



}
