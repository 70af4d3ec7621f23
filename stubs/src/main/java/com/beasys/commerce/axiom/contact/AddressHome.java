// Stand-in for the commerce platform: the factory of addresses.
package com.beasys.commerce.axiom.contact;

public class AddressHome
{
  public static Address create()
  {
    return new Address();
  }
}
