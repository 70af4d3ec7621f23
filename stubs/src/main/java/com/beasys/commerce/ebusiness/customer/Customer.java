// Stand-in for the commerce platform: a customer entity bean's EJB object, one row of the host's
// CUSTOMER table.
package com.beasys.commerce.ebusiness.customer;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class Customer implements EJBObject, CustomerDelegate
{
  private final String identifier;

  Customer(String identifier)
  {
    this.identifier = identifier;
  }

  public String getIdentifier()
  {
    return identifier;
  }

  /**
   * Null here; EJB containers return the home.
   */
  public EJBHome getEJBHome()
  {
    return null;
  }

  public Object getPrimaryKey()
  {
    return new CustomerPk(identifier);
  }

  public void remove()
  {
  }

  public Handle getHandle()
  {
    return () -> this;
  }

  public boolean isIdentical(EJBObject other)
  {
    return other instanceof Customer && ((Customer) other).identifier.equals(identifier);
  }
}
