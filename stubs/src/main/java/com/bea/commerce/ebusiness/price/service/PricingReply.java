// Stand-in for the commerce platform's pricing: the priced lines, totals, discounts applied and the
// quote describing all adjustments.
package com.bea.commerce.ebusiness.price.service;

import com.bea.commerce.ebusiness.price.quote.Quote;
import com.beasys.commerce.axiom.units.Money;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PricingReply implements java.io.Serializable
{
  final Line[] lines;
  final Money subtotal;
  final Money actualShipping;
  final Money total;
  final List shippingDiscounts;
  final Quote quote;
  final List orderDiscounts = new ArrayList();
  final Set userDiscounts = new HashSet();
  final Set globalDiscounts = new HashSet();

  PricingReply(Line[] lines, Money subtotal, Money actualShipping, Money total, List shippingDiscounts, Quote quote)
  {
    this.lines = lines;
    this.subtotal = subtotal;
    this.actualShipping = actualShipping;
    this.total = total;
    this.shippingDiscounts = shippingDiscounts;
    this.quote = quote;
  }

  public Line[] getLines()
  {
    return lines;
  }

  public Money getSubtotal()
  {
    return subtotal;
  }

  public Money getActualShipping()
  {
    return actualShipping;
  }

  public Money getTotal()
  {
    return total;
  }

  /** Adjustments applied to shipping: the shipping charge (discounts when rules give any). */
  public List getShippingDiscounts()
  {
    return shippingDiscounts;
  }

  public List getOrderDiscounts()
  {
    return orderDiscounts;
  }

  /** Identifiers of the customer's own discounts used. */
  public Set getUserDiscounts()
  {
    return userDiscounts;
  }

  /** Identifiers of the discounts for everyone used. */
  public Set getGlobalDiscounts()
  {
    return globalDiscounts;
  }

  public Quote getQuote()
  {
    return quote;
  }
}
