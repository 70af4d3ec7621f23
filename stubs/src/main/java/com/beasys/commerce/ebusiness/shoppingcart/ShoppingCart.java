// Stand-in for the commerce platform: the visitor's shopping cart (also used for the saved list):
// one line per SKU, kept in a LinkedList, and the totals and discount presentations pricing sets.
package com.beasys.commerce.ebusiness.shoppingcart;

import com.bea.commerce.ebusiness.price.quote.Adjustment;
import com.bea.commerce.ebusiness.price.quote.AdjustmentDetail;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.ebusiness.catalog.ProductItem;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class ShoppingCart implements java.io.Serializable
{
  /** Parts of the total that getTotal(int) sums: the lines' shipping, the lines' tax, less the shipping discounts. */
  public static final int SHIPPING = 4;
  public static final int TAX = 8;
  public static final int SHIPPING_DISCOUNT = 32;

  private LinkedList lines = new LinkedList();
  private Money subtotal;
  private Money total;
  private Money shipping;
  private ArrayList orderDiscountPresentations = new ArrayList();
  private ArrayList shippingDiscountPresentations = new ArrayList();

  /** Adds the quantity to the item's line, making the line on the item's first add. */
  public void addProductItem(ProductItem item, double quantity) throws InvalidArgumentException
  {
    if (item == null || quantity <= 0)
      throw new InvalidArgumentException("cannot add " + quantity + " of " + item);
    ShoppingCartLine line = findShoppingCartLine(item.getKey().getIdentifier());
    if (line == null)
      lines.add(new ShoppingCartLine(item, quantity));
    else
      line.setQuantity(line.getQuantity() + quantity);
  }

  /** The line of the SKU, or null. */
  public ShoppingCartLine findShoppingCartLine(String sku)
  {
    for (Object line : lines)
      if (((ShoppingCartLine) line).getProductItem().getKey().getIdentifier().equals(sku))
        return (ShoppingCartLine) line;
    return null;
  }

  /** Removes the SKU's line and returns its item. */
  public ProductItem removeProductItem(String sku) throws InvalidArgumentException
  {
    ShoppingCartLine line = findShoppingCartLine(sku);
    if (line == null)
      throw new InvalidArgumentException("not in the cart: " + sku);
    lines.remove(line);
    return line.getProductItem();
  }

  public boolean isEmpty()
  {
    return lines.isEmpty();
  }

  public Iterator shoppingCartLineCollectionIterator()
  {
    return lines.iterator();
  }

  public int shoppingCartLineCollectionSize()
  {
    return lines.size();
  }

  public Collection getShoppingCartLineCollection()
  {
    return lines;
  }

  public void setShoppingCartLineCollection(Collection lines)
  {
    this.lines = new LinkedList(lines);
  }

  public Money getSubtotal()
  {
    return subtotal;
  }

  public void setSubtotal(Money subtotal)
  {
    this.subtotal = subtotal;
  }

  public Money getTotal()
  {
    return total;
  }

  public void setTotal(Money total)
  {
    this.total = total;
  }

  /** Sums the parts of the total chosen by the bits of parts (SHIPPING, TAX, SHIPPING_DISCOUNT). */
  public Money getTotal(int parts) throws InvalidArgumentException
  {
    Money sum = MoneyHome.create();
    for (Object o : lines)
    {
      ShoppingCartLine line = (ShoppingCartLine) o;
      if ((parts & SHIPPING) != 0 && line.getShipping() != null)
        add(sum, line.getShipping().getValue(), line.getShipping().getCurrency());
      if ((parts & TAX) != 0 && line.getTax() != null)
        add(sum, line.getTax().getValue(), line.getTax().getCurrency());
    }
    if ((parts & SHIPPING_DISCOUNT) != 0)
      for (Object adjustment : shippingDiscountPresentations)
        for (AdjustmentDetail detail : ((Adjustment) adjustment).getDetails())
          if (detail.getType() == AdjustmentDetail.SHIPPING_DISCOUNT)
            add(sum, detail.getEndPrice().getValue() - detail.getInitialPrice().getValue(),
                detail.getEndPrice().getCurrency());
    return sum;
  }

  private static void add(Money sum, double value, String currency) throws InvalidArgumentException
  {
    sum.setValue(sum.getValue() + value);
    sum.setCurrency(currency);
  }

  public Money getShipping()
  {
    return shipping;
  }

  public void setShipping(Money shipping)
  {
    this.shipping = shipping;
  }

  public ArrayList getOrderDiscountPresentations()
  {
    return orderDiscountPresentations;
  }

  public void setOrderDiscountPresentations(ArrayList orderDiscountPresentations)
  {
    this.orderDiscountPresentations = orderDiscountPresentations;
  }

  public ArrayList getShippingDiscountPresentations()
  {
    return shippingDiscountPresentations;
  }

  public void setShippingDiscountPresentations(ArrayList shippingDiscountPresentations)
  {
    this.shippingDiscountPresentations = shippingDiscountPresentations;
  }

  public String toString()
  {
    return lines + ", subtotal " + subtotal + ", shipping " + shipping + ", total " + total;
  }
}
