// Stand-in for the commerce platform: the factory of order lines.
package com.beasys.commerce.ebusiness.order;

public class OrderLineHome
{
  public static OrderLine create()
  {
    return new OrderLine();
  }
}
