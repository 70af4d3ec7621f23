// Stand-in for the commerce platform: the order manager session bean. Orders are rows of
// WLCS_ORDER, their lines rows of WLCS_ORDER_LINE (the application's tables) and the adjustments of
// their quote rows of the host's ORDER_ADJUSTMENT table.
package com.beasys.commerce.ebusiness.order;

import com.bea.commerce.ebusiness.price.quote.Adjustment;
import com.bea.commerce.ebusiness.price.quote.ImmutableMoney;
import com.bea.commerce.ebusiness.price.quote.Quote;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.MoneyHome;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.ebusiness.customer.CustomerPk;
import com.beasys.commerce.ebusiness.util.ScrollableModel;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.Handle;

import weblogic.Server;

public class OrderManager
{
  /** Stores the order, its lines and the quote's adjustments in one transaction. */
  public Handle createOrder(OrderPk key, OrderValue order, Quote quote) throws RemoteException
  {
    try (Connection c = Server.dataSource().getConnection())
    {
      c.setAutoCommit(false);
      Address a = order.shippingAddress;
      String currency = order.price.getCurrency();
      update(c, "INSERT INTO WLCS_ORDER (ORDER_ID, CUSTOMER_ID, CREATED_DATE, CURRENCY, PRICE, SUBTOTAL, SHIPPING,"
             + " SHIPPING_METHOD, SPECIAL_INSTRUCTIONS, SPLITTING_PREFERENCE, STREET1, STREET2, CITY, STATE,"
             + " POSTAL_CODE, COUNTY, COUNTRY, GEOCODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
             key.identifier, order.customer.getIdentifier(), new java.sql.Date(order.createdDate.getTime()), currency,
             order.price.getValue(), order.subtotal, value(order.shipping), order.shippingMethod,
             order.specialInstructions, order.splittingPreference, a.getStreet1(), a.getStreet2(), a.getCity(),
             a.getState(), a.getPostalCode(), a.getCounty(), a.getCountry(), a.getGeoCode());
      for (Object o : order.orderLines)
      {
        OrderLine l = (OrderLine) o;
        update(c, "INSERT INTO WLCS_ORDER_LINE (ORDER_LINE_ID, ORDER_ID, SKU, DESCRIPTION, QUANTITY, UNIT_PRICE, MSRP,"
               + " TAX, SHIPPING, TOTAL_LINE_AMOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
               l.getId(), key.identifier, l.getProductIdentifier(), l.getDescription(), l.getQuantity(),
               value(l.getUnitPrice()), value(l.getMsrp()), value(l.getTax()), value(l.getShipping()),
               l.getTotalLineAmount());
      }
      int position = 0;
      for (Adjustment adjustment : quote.getAdjustments())
        update(c, "INSERT INTO ORDER_ADJUSTMENT VALUES (?, ?, ?, ?, ?)", key.identifier, position++,
               adjustment.getDescription(), adjustment.getAdjustmentAmount().getValue(),
               adjustment.getAdjustmentAmount().getCurrency());
      c.commit();
      return new Order(key.identifier, null, order.price).getHandle();
    }
    catch (SQLException e)
    {
      throw new RemoteException("order " + key.identifier + " not stored", e);
    }
  }

  /** The customer's orders, oldest first, each with its lines. */
  public Collection findByCustomer(CustomerPk customer) throws RemoteException
  {
    List<OrderValue> found = new ArrayList<>();
    query("SELECT ORDER_ID, CREATED_DATE, CURRENCY, PRICE, SUBTOTAL, SHIPPING, SHIPPING_METHOD, SPECIAL_INSTRUCTIONS,"
          + " SPLITTING_PREFERENCE, STREET1, STREET2, CITY, STATE, POSTAL_CODE, COUNTY, COUNTRY, GEOCODE"
          + " FROM WLCS_ORDER WHERE CUSTOMER_ID = ? ORDER BY CREATED_DATE, CAST(ORDER_ID AS BIGINT)", rs ->
    {
      OrderValue order = new OrderValue();
      String currency = rs.getString(3);
      order.identifier = rs.getString(1);
      order.createdDate = rs.getDate(2);
      order.price = money(rs.getDouble(4), currency);
      order.subtotal = rs.getDouble(5);
      order.shipping = money(rs.getObject(6, Double.class), currency);
      order.shippingMethod = rs.getString(7);
      order.specialInstructions = rs.getString(8);
      order.splittingPreference = rs.getString(9);
      Address a = order.shippingAddress = AddressHome.create();
      a.setStreet1(rs.getString(10));
      a.setStreet2(rs.getString(11));
      a.setCity(rs.getString(12));
      a.setState(rs.getString(13));
      a.setPostalCode(rs.getString(14));
      a.setCounty(rs.getString(15));
      a.setCountry(rs.getString(16));
      a.setGeoCode(rs.getString(17));
      order.orderLines = new ArrayList();
      found.add(order);
    }, customer.identifier);
    for (OrderValue order : found)
      query("SELECT ORDER_LINE_ID, SKU, DESCRIPTION, QUANTITY, UNIT_PRICE, MSRP, TAX, SHIPPING, TOTAL_LINE_AMOUNT"
            + " FROM WLCS_ORDER_LINE WHERE ORDER_ID = ? ORDER BY ORDER_LINE_ID", rs ->
      {
        String currency = order.price.getCurrency();
        OrderLine line = OrderLineHome.create();
        line.setId(rs.getLong(1));
        line.setProductIdentifier(rs.getString(2));
        line.setDescription(rs.getString(3));
        line.setQuantity(rs.getDouble(4));
        line.setUnitPrice(money(rs.getObject(5, Double.class), currency));
        line.setMsrp(money(rs.getObject(6, Double.class), currency));
        line.setTax(money(rs.getObject(7, Double.class), currency));
        line.setShipping(money(rs.getObject(8, Double.class), currency));
        line.setTotalLineAmount(rs.getDouble(9));
        order.orderLines.add(line);
      }, order.identifier);
    return found;
  }

  public ScrollableModel findByCustomer(CustomerPk customer, int pageSize) throws RemoteException
  {
    return new ScrollableModel(new ArrayList<>(findByCustomer(customer)), pageSize);
  }

  /** Fills the order's adjustments with those stored for the order of that key. */
  public void queryOrderAdjusments(OrderPk key, OrderValue order) throws RemoteException
  {
    List<Adjustment> adjustments = new ArrayList<>();
    query("SELECT DESCRIPTION, AMOUNT, CURRENCY FROM ORDER_ADJUSTMENT WHERE ORDER_ID = ? ORDER BY POSITION", rs ->
      adjustments.add(new Adjustment(rs.getString(1), new ImmutableMoney(rs.getDouble(2), rs.getString(3)),
                                     new ArrayList<>())), key.identifier);
    order.adjustments = adjustments;
  }

  private static Double value(Price price)
  {
    return price == null ? null : price.getValue();
  }

  static Money money(Double value, String currency) throws SQLException
  {
    try
    {
      return value == null ? null : MoneyHome.create(value, currency);
    }
    catch (InvalidArgumentException e)
    {
      throw new SQLException(e);
    }
  }

  private static void update(Connection c, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.executeUpdate();
    }
  }

  interface Row
  {
    void read(ResultSet rs) throws SQLException;
  }

  static void query(String sql, Row row, Object... args) throws RemoteException
  {
    try (Connection c = Server.dataSource().getConnection(); PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          row.read(rs);
      }
    }
    catch (SQLException e)
    {
      throw new RemoteException("order query failed", e);
    }
  }
}
