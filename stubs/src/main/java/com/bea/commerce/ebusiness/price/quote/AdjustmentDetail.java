// Stand-in for the commerce platform's pricing: one price change an adjustment made, from an
// initial to an end price, with its type (item price, shipping discount, shipping charge).
package com.bea.commerce.ebusiness.price.quote;

public class AdjustmentDetail implements java.io.Serializable
{
  public static final Type ITEM_PRICE = new Type(1, "item price");
  public static final Type SHIPPING_DISCOUNT = new Type(4, "shipping discount");
  public static final Type SHIPPING_CHARGE = new Type(8, "shipping charge");

  private final Type type;
  private final Money initialPrice;
  private final Money endPrice;

  public AdjustmentDetail(Type type, Money initialPrice, Money endPrice)
  {
    this.type = type;
    this.initialPrice = initialPrice;
    this.endPrice = endPrice;
  }

  public Type getType()
  {
    return type;
  }

  public Money getInitialPrice()
  {
    return initialPrice;
  }

  public Money getEndPrice()
  {
    return endPrice;
  }

  public String toString()
  {
    return type + " " + initialPrice + " -> " + endPrice;
  }

  public static class Type implements java.io.Serializable
  {
    private final int value;
    private final String name;

    Type(int value, String name)
    {
      this.value = value;
      this.name = name;
    }

    public int getInt()
    {
      return value;
    }

    public String toString()
    {
      return name;
    }
  }
}
