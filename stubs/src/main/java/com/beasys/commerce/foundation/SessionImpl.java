// Stand-in for the commerce platform: the base class of commerce session beans: lifecycle callbacks
// and the bean's environment entries, read from naming under java:comp/env/.
package com.beasys.commerce.foundation;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class SessionImpl implements SessionBean
{
  private SessionContext sessionContext;

  public void ejbCreate() throws CreateException
  {
  }

  public void ejbPostCreate() throws CreateException
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void ejbRemove()
  {
  }

  public void setSessionContext(SessionContext sessionContext)
  {
    this.sessionContext = sessionContext;
  }

  public Object getEnvironmentProperty(String name) throws NamingException
  {
    return new InitialContext().lookup("java:comp/env/" + name);
  }
}
