// Stand-in for the commerce platform's pricing: what is to be priced, for which customer.
package com.bea.commerce.ebusiness.price.service;

import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.ebusiness.customer.CustomerPk;

public class PricingRequestImpl implements java.io.Serializable
{
  CustomerPk customerPK;
  Line[] lines;
  Money baseShipping;

  public void setCustomerPK(CustomerPk customerPK)
  {
    this.customerPK = customerPK;
  }

  public void setLines(Line[] lines)
  {
    this.lines = lines;
  }

  public void setBaseShipping(Money baseShipping)
  {
    this.baseShipping = baseShipping;
  }
}
