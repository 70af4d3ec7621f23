package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.commerce.ebusiness.price.quote.Money;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * @commerce.documented
 *
 * Representation of a quote for a purchase. It contains information pertaining
 * to the quote and has methods to compare two quotes for equality, compute
 * the total quote, and generate a String representation of the quote.
 */
public class PurchaseQuoteImpl implements PurchaseQuote {

   /**
    * One formatter instance is shared by every quote and is used only by toString, one thread at a
    * time, to render the three dates as day, short month name and four-digit year.
    */
   private static final SimpleDateFormat format = 
         new SimpleDateFormat("dd MMM yyyy");
   private static final  String EMPTY_STRING = "";

   // Properties of the Quote
   private String quoteId;
   private String description;
   private String productId;
   private Calendar promiseDate;
   private Calendar qpaCreationDate;
   private Calendar quoteDate;
   private long quotedQty;
   private Money quotedUnitPrice;
   private String requestId;
   private String supplierName;

   /**
    * Package-private no-argument constructor leaves every reference field null and the quantity
    * zero, so the setters must run before total or toString is called.
    */
   PurchaseQuoteImpl() {
   }

   /**
    * Creates a Purchase Quote instance from the passed parameters. 
    * Each of the parameters represents an element of the generated quote, such 
    * as an identifier for the quote, the provider of the quote, the date the
    * quote was created, and the date the quote was sent.
    * 
    * @param requestId The pending request identifier.
    * @param quoteId   The quote identifier.
    * @param qpaCreationDate The date that the qpa created the pending request.
    * @param quoteDate The date the quote was sent.
    * @param supplierName The name of the quoted supplier.
    * @param productId The product identifier.
    * @param description The product description.
    * @param quotedQty The quoted quantity.
    * @param quotedUnitPrice  The quoted price.
    * @param promiseDate  The quoted delivery date.
    *
    */
   public PurchaseQuoteImpl (
      String requestId,
      String quoteId,
      Calendar qpaCreationDate,
      Calendar quoteDate,
      String supplierName,
      String productId,
      String description,
      long quotedQty,
      Money quotedUnitPrice,
      Calendar promiseDate) {
      this.requestId = requestId;
      this.quoteId = quoteId;
      this.qpaCreationDate = qpaCreationDate;
      this.quoteDate = quoteDate;
      this.supplierName = supplierName;
      this.productId = productId;
      this.description = description;
      this.quotedQty = quotedQty;
      this.quotedUnitPrice = quotedUnitPrice;
      this.promiseDate = promiseDate;
   }

    /**
    * Returns the description of the desired product.
    * @return java.lang.String  The description of the desired product.
    */
   public String description() {
      return description;
   }

   /**
    * Determines whether quotes are the same. The quotedId of the quotes are
    * used to determine equality.
    *
    * @param obj  Obj to compare the execution against.
    *
    * @return boolean <b>true</b> if they are the same; <b>false</b> otherwise.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Only exact same-class instances compare equal, so a subclass instance is never equal to a
      // PurchaseQuoteImpl even when the quote identifiers match.
      if ((obj == null) || (getClass() != obj.getClass())) {
         return false;
      }
      PurchaseQuote other = (PurchaseQuote)obj;
      // Equality rests on the quote identifier alone, so two quotes with different prices or
      // quantities but the same quoteId are equal. A null quoteId on this instance throws
      // NullPointerException here.
      return (this.quoteId().equals(other.quoteId()));
   }

   /**
    * Returns a hash code value for this quote.
    *
    * @return int Integer representing a hash code value for this quote.
    */
   public int hashCode(){
      // Uses the same single field as equals, which keeps equal quotes in the same hash bucket.
      // Changing the quoteId of an instance already stored in a hash set or map strands it under
      // its old hash.
      return quoteId().hashCode();
   }

   /**
    * Return the product identifier. 
    * @return java.lang.String Unique identifier for the desired product.
    */
   public String productId() {
      return productId;
   }
   
   /**
    * Return the promise delivery date of the quote.  
    *
    * @return Calendar the requested delivery date.
    */
   public Calendar promiseDate() {
      return promiseDate;
   }

   /**
    * Return the creation date of the QPA.
    *
    * @return Calendar the creation date of the QPA.
    */
   public Calendar qpaCreationDate() {
      return qpaCreationDate;
   }

   /**
    * Return the creation date of the quote.
    *
    * @return Calendar the creation date of the quote.
    */
   public Calendar quoteDate() {
      return quoteDate;
   }

   /**
    * Return the quantity quoted by the supplier. 
    *
    * @return long Quoted quantity.
    */
   public long quotedQty() {
      return quotedQty;
   }

  /**
   * Return the unit price of the quote.
   *
   * @return Money the quoted unit price.
   */
   public Money quotedUnitPrice() {
      return quotedUnitPrice;
   }

   /**
    * Returns the quote identifier. 
    *
    * @return java.lang.String The quote identifier.
    */
   public String quoteId() {
      return quoteId;
   }
   
   /**
    * Returns the identifier of the underlying procurement request.
    * @return String The pending request identifier. 
    */
   public String requestId() {
      return requestId;
   }

   /**
    * Returns the total amount in the quote.
    *
    * @return Money  The total amount.
    */
   public Money total() {
      // The total is the unit price value multiplied by the quoted quantity, in the unit price's
      // currency. For example, a unit price of 2.5 with a quantity of 4 gives 10.0. A new money
      // object is built on each call, so the stored unit price is never changed. A null unit price
      // throws NullPointerException here.
      return new ImmutableMoney((quotedUnitPrice().getValue() * quotedQty()), 
                  quotedUnitPrice.getCurrency());
   }

   /**
    * Sets the description of the desired product.
    * @param description Written text describing the desired product. 
    */
   public void setDescription(String description){
       this.description = description;
   }
   
   /**
    * Sets the product identifier.
    * @param productId Unique identifier for the desired product.
    */
   public void setProductId(String productId){
      this.productId = productId;
   } 

   /**
    * Sets the promise delivery date of the desired product.
    *
    * @param promiseDate The promise delivery date.
    */
   public void setPromiseDate(Calendar promiseDate){
      this.promiseDate = promiseDate;
   }

   /**
    * Sets the creation date of the QPA that initiated the pending request.
    *
    * @param qpaCreationDate The creation date of the QPA.
    */
   public void setQpaCreationDate(Calendar qpaCreationDate){
      this.qpaCreationDate = qpaCreationDate;
   }
   
   /**
    * Set quote date, which is the date the supplier prepared this quote.
    *
    * @param quoteDate The creation date of the quote.
    */
   public void setQuoteDate(Calendar quoteDate){
      this.quoteDate = quoteDate;
   }

   /**
    * Sets the quoted quantity.
    *
    * @param quantity The quoted quantity.
    */
   public void setQuotedQty(long quantity) {
      this.quotedQty = quantity;
   }

   /**
    * Sets the quoted Unit Price.
    *
    * @param unitPrice Unit price quoted by supplier.
    */
   public void setQuotedUnitPrice(Money unitPrice){
      this.quotedUnitPrice = unitPrice;
   }

   /**
    * Sets the PurchaseQuote identifier.
    * @param quoteId The PurchaseQuote identifier.
    *
    */
   public void setQuoteId(String quoteId){
      this.quoteId = quoteId;
   }

   /**
    * Sets the identifier of the underlying procurement request.
    * @param requestId The pending request identifier. 
    */
   public void setRequestId(String requestId) {
      this.requestId = requestId;
   }
   
   /**
    * Sets the name of the supplier who prepared the quote.
    * @param supplierName The name of the supplier who prepared the quote.
    */
   public void setSupplierName(String supplierName){
      this.supplierName = supplierName;
   }
   
   /**
    * Returns the name of the supplier who prepared the quote.
    * @return String The name of the supplier who prepared the quote.
    */
   public String supplierName() {
      return supplierName;
   }

   /**
    * Returns a String representation of the quote.
    *
    * @return String  The String representation of the quote.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer(256);
      sb.append(this.getClass().getName() + "[ ");
      synchronized (format) {
         sb.append("requestId( " + requestId() + " )");
         // Each date is dereferenced without a null check, so toString throws NullPointerException
         // unless the creation, quote and promise dates have all been set.
         sb.append(", qpa creation date( " +
                   format.format(qpaCreationDate().getTime()) + " )");
         sb.append(", quoteId( " + quoteId() + " )");
         sb.append(", responseDate( " +
                format.format(quoteDate().getTime()) + " )");
         sb.append(", supplierName( " + supplierName() + " )");
         sb.append(", productID( " + productId() + " )");
         sb.append(", quotedQty( " + quotedQty() + " )");
         // The unit price is appended through its own string form, so its layout depends on the money
         // implementation rather than on this class.
         sb.append(", unit price( " + quotedUnitPrice() + " )");
         sb.append(", promiseDate( " +
                 format.format(promiseDate().getTime()) + " )");
         sb.append(", description( " + description() + " )");
      }
      sb.append(" ]");
      return sb.toString();
   }
} // End PurchaseQuoteImpl.
