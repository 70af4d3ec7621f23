// Stand-in for the host platform: the names of its licensed products.
package com.bea.p13n.common;

public class P13nProduct
{
  public static final String CORE = "p13n.core";
}
