// Stand-in for the commerce platform: the primary key of an order, its identifier.
package com.beasys.commerce.ebusiness.order;

public class OrderPk implements java.io.Serializable
{
  public String identifier;

  public OrderPk()
  {
  }

  public OrderPk(String identifier)
  {
    this.identifier = identifier;
  }
}
