// Stand-in for the commerce platform: the primary key of a customer, the user name.
package com.beasys.commerce.ebusiness.customer;

public class CustomerPk implements java.io.Serializable
{
  public String identifier;

  public CustomerPk(String identifier)
  {
    this.identifier = identifier;
  }
}
