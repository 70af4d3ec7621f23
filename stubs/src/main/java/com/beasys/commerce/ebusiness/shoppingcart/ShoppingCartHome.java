// Stand-in for the commerce platform: the factory of shopping carts.
package com.beasys.commerce.ebusiness.shoppingcart;

public class ShoppingCartHome
{
  public static ShoppingCart create()
  {
    return new ShoppingCart();
  }
}
