// Stand-in for the application server's naming: every initial context, whatever provider URL it is
// given, reaches the one in-memory naming context of this process.
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory
{
  private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<>();

  public Context getInitialContext(Hashtable<?, ?> environment)
  {
    return new MemoryContext(environment);
  }

  static class MemoryContext implements Context
  {
    private final Hashtable<Object, Object> environment = new Hashtable<>();

    MemoryContext(Hashtable<?, ?> environment)
    {
      if (environment != null)
        this.environment.putAll(environment);
    }

    public Object lookup(String name) throws NamingException
    {
      // Names are flat keys in one map, so "a/b" is not split into parts and no subcontexts exist.
      // WebLogic's naming tree is hierarchical and creates subcontexts.
      Object found = BINDINGS.get(name);
      if (found == null)
        throw new NameNotFoundException(name);
      return found;
    }

    public void bind(String name, Object obj) throws NamingException
    {
      if (BINDINGS.putIfAbsent(name, obj) != null)
        throw new javax.naming.NameAlreadyBoundException(name);
    }

    public void rebind(String name, Object obj)
    {
      BINDINGS.put(name, obj);
    }

    public void unbind(String name)
    {
      BINDINGS.remove(name);
    }

    public Hashtable<?, ?> getEnvironment()
    {
      return environment;
    }

    public void close()
    {
    }

    public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
    public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
    public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
    public void unbind(Name name) { unbind(name.toString()); }
    public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
    public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
    /**
     * Listing throws OperationNotSupportedException here, whereas WebLogic's context lists the
     * bindings under a name.
     */
    public NamingEnumeration<javax.naming.NameClassPair> list(Name name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<javax.naming.NameClassPair> list(String name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<javax.naming.Binding> listBindings(Name name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<javax.naming.Binding> listBindings(String name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    public NameParser getNameParser(Name name) throws NamingException { throw unsupported(); }
    public NameParser getNameParser(String name) throws NamingException { throw unsupported(); }
    public Name composeName(Name name, Name prefix) throws NamingException { throw unsupported(); }
    public String composeName(String name, String prefix) { return prefix + "/" + name; }
    public Object addToEnvironment(String propName, Object propVal) { return environment.put(propName, propVal); }
    public Object removeFromEnvironment(String propName) { return environment.remove(propName); }
    public String getNameInNamespace() { return ""; }

    private static NamingException unsupported()
    {
      return new OperationNotSupportedException("not supported by the in-memory naming context");
    }
  }
}
