// Stand-in for the host platform's naming helper, over the one in-memory naming context.
package com.bea.p13n.util;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JndiHelper
{
  public static Context getContext() throws NamingException
  {
    return new InitialContext();
  }

  public static Object lookupNarrow(String name, Class<?> type) throws NamingException
  {
    Object found = getContext().lookup(name);
    if (!type.isInstance(found))
      throw new NamingException(name + " is not a " + type.getName());
    return found;
  }
}
