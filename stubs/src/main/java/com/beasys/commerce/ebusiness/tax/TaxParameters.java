// Stand-in for the commerce platform's tax data: the parameters of one tax calculation, its named
// addresses ("shipTo", "shipFrom", "orderOrigin") and its named attributes ("currency"...).
package com.beasys.commerce.ebusiness.tax;

import com.beasys.commerce.axiom.contact.Address;

import java.util.HashMap;
import java.util.Map;

public class TaxParameters implements java.io.Serializable
{
  private final Map<String, Address> locations = new HashMap<>();
  private final Map<String, Object> attribs = new HashMap<>();

  public void putLocation(String name, Address address)
  {
    locations.put(name, address);
  }

  public Map getLocationMap()
  {
    return locations;
  }

  public void addAttrib(String name, Object value)
  {
    attribs.put(name, value);
  }

  public Object getAttrib(String name)
  {
    return attribs.get(name);
  }
}
