// Stand-in for the commerce platform: the customer seen through its identifier.
package com.beasys.commerce.ebusiness.customer;

public interface CustomerDelegate
{
  String getIdentifier();
}
