// Stand-in for the commerce platform's discounts: the home of the discount association manager.
package com.bea.commerce.ebusiness.discount.association;

public class DiscountAssociationMgrHome
{
  public DiscountAssociationMgr create()
  {
    return new DiscountAssociationMgr();
  }
}
