// Stand-in for the commerce platform's pricing: the price service session bean. Each
// line costs the item's current price times its quantity; the base shipping is taken as the actual
// shipping. No discount rules exist, so nothing is discounted.
package com.bea.commerce.ebusiness.price.service;

import com.bea.commerce.ebusiness.price.quote.Adjustment;
import com.bea.commerce.ebusiness.price.quote.AdjustmentDetail;
import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.commerce.ebusiness.price.quote.Quote;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import java.util.ArrayList;
import java.util.List;

import java.rmi.RemoteException;

public class PriceService
{
  public PricingReply computeSubtotal(PricingRequestImpl request) throws PricingException, RemoteException
  {
    return price(request);
  }

  public PricingReply computeTotal(PricingRequestImpl request) throws PricingException, RemoteException
  {
    return price(request);
  }

  private PricingReply price(PricingRequestImpl request) throws PricingException
  {
    Money shipping = request.baseShipping;
    String currency = shipping.getCurrency();
    double subtotal = 0;
    List<Adjustment> adjustments = new ArrayList<>();
    try
    {
      for (Line line : request.lines)
      {
        Price price = line.productItem.getCurrentPrice();
        if (currency != null && !currency.equals(price.getCurrency()))
          throw new InvalidArgumentException("prices in " + currency + " and " + price.getCurrency());
        currency = price.getCurrency();
        double amount = Math.round(price.getValue() * line.quantity * 100) / 100.0;
        line.total = MoneyHome.create(amount, currency);
        subtotal += amount;
        adjustments.add(applied(line.productItem.getKey() + " x " + line.quantity, AdjustmentDetail.ITEM_PRICE,
                                amount, currency));
      }
      Adjustment shippingCharge = applied("shipping", AdjustmentDetail.SHIPPING_CHARGE, shipping.getValue(), currency);
      adjustments.add(shippingCharge);
      List shippingAdjustments = new ArrayList();
      shippingAdjustments.add(shippingCharge);
      return new PricingReply(request.lines, MoneyHome.create(subtotal, currency), shipping,
                              MoneyHome.create(subtotal + shipping.getValue(), currency), shippingAdjustments,
                              new Quote(adjustments));
    }
    catch (InvalidArgumentException e)
    {
      throw new PricingException("cannot price the request", e);
    }
  }

  private static Adjustment applied(String description, AdjustmentDetail.Type type, double amount, String currency)
  {
    ImmutableMoney end = new ImmutableMoney(amount, currency);
    return new Adjustment(description, end,
                          List.of(new AdjustmentDetail(type, new ImmutableMoney(0, currency), end)));
  }
}
