// Stand-in for the commerce platform: an order as a value object, one row of WLCS_ORDER with its
// lines and, once queried, its adjustments.
package com.beasys.commerce.ebusiness.order;

import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.ebusiness.customer.Customer;

import java.util.Date;
import java.util.List;

import javax.ejb.Handle;

public class OrderValue implements java.io.Serializable
{
  public String identifier;
  public Customer customer;
  public Handle customerHandle;
  public Date createdDate;
  public Price price;
  public double subtotal;
  public Money shipping;
  public String shippingMethod;
  public Address shippingAddress;
  public String specialInstructions;
  public String splittingPreference;
  public List orderLines;
  public List adjustments;

  public String toString()
  {
    return "order " + identifier + " of " + createdDate + ", " + price + ", " + orderLines.size() + " lines"
      + (adjustments == null ? "" : ", adjustments " + adjustments);
  }
}
