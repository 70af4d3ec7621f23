// Stand-in for the commerce platform: the names of its licensed products.
package com.bea.commerce.common;

public class CommerceProduct
{
  public static final String CORE = "commerce.core";
}
