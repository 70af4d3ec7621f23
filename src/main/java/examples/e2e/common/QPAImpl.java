/*
 * Holds one quote purchase request. The constructor sets every field, and the class has accessors
 * but no setters. Equality and hashing depend on requestId alone, so equals and hashCode agree.
 * toString renders every field and formats both dates through one shared static formatter, which
 * it uses under a lock.
 */
package examples.e2e.common;

import com.bea.commerce.ebusiness.price.quote.Money;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class QPAImpl implements QPA {

  // attrs

  private String productId;
  private String requestId;
  private String description;
  private Money desiredUnitPrice;
  private long desiredQty;
  private Calendar creationDate;
  private Calendar desiredDate;

  // static definitions

  private static final SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");

  // construction

  public QPAImpl(final String productId,
                 final String requestId,
                 final String description,
                 final Money desiredUnitPrice,
                 final long desiredQty,
                 final Calendar creationDate,
                 final Calendar desiredDate) {
    this.productId = productId;
    this.requestId = requestId;
    this.description = description;
    this.desiredUnitPrice = desiredUnitPrice;
    this.desiredQty = desiredQty;
    this.creationDate = creationDate;
    this.desiredDate = desiredDate;
  }

  // impl

  public Calendar creationDate() { return this.creationDate; }

  public String description() { return this.description; }

  public Calendar desiredDate() { return this.desiredDate; }

  public long desiredQty() { return this.desiredQty; }

  public Money desiredUnitPrice() { return this.desiredUnitPrice; }

  /**
   * Two objects are equal only when they are of exactly the same class and have equal requestIds;
   * all other fields are ignored. This side's requestId must be non-null, because equals is called
   * on it.
   */
  public boolean equals(final Object obj) {

    if (obj == this) { return true; }

    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain QPAImpl, which keeps equals symmetric.
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }

    final QPA qpARequest = (QPA) obj;

    return this.requestId().equals(qpARequest.requestId());
  }

  /**
   * Hash comes from requestId alone, as equals compares requestId only.
   */
  public int hashCode() { return this.requestId().hashCode(); }

  public String productId() { return this.productId; }

  public String requestId() { return this.requestId; }

  /**
   * Dates print in "dd MMM yyyy" form, e.g. 05 Mar 2004, through one shared formatter, which one
   * thread at a time uses.
   */
  public String toString() {

    StringBuffer sb = new StringBuffer(64);

    //  marker

    sb.append(getClass().getName() + "[ ");

    //  productId

    sb.append("productID( " + this.productId() + " )");

    //  requestId

    sb.append(", requestId( " + this.requestId() + " )");

    //  description

    sb.append(", description( " + this.description() + " )");

    //  desiredUnitPrice

    sb.append(", unit price( " + this.desiredUnitPrice() + " )");

    //  desiredQty

    sb.append(", desiredQty( " + this.desiredQty() + " )");

    // getTime() is called on both date accessors, so creationDate and desiredDate must be non-null
    // when this runs.
    synchronized (format) {

      //  creationDate

      sb.append(", creation date( " +
                this.format.format(this.creationDate().getTime()) +
                " )");

      //  desiredDate

      sb.append(", deliveryDate( " +
                this.format.format(this.desiredDate().getTime()) +
                " )");
    }

    sb.append(" ]");

    return sb.toString();
  }
}
