// Stand-in for the application server's bean container: what the generated EJB objects
// (X_nnn_EOImpl) call. Each EJB object is bound to the one bean its home created: preInvoke hands
// that bean over, postInvoke rethrows what the bean threw, remove runs ejbRemove and ends the bean.
package weblogic.ejb20.internal;

import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class BaseEJBObject implements EJBObject
{
  private BaseEJBHome home;
  private SessionBean bean;

  /** Binds this object to its home and bean; returns the bean's session context. */
  SessionContext bind(BaseEJBHome home, SessionBean bean)
  {
    this.home = home;
    this.bean = bean;
    // Everything else, even toString, equals and hashCode, throws IllegalStateException; an EJB
    // container's context also answers getCallerPrincipal and isCallerInRole.
    return (SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SessionContext.class},
      (context, method, args) ->
      {
        if (method.getName().equals("getEJBObject"))
          return this;
        if (method.getName().equals("getEJBHome"))
          return home;
        throw new IllegalStateException(method.getName() + " is not offered by the stand-in container");
      });
  }

  protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler handler) throws RemoteException
  {
    SessionBean current = bean;
    if (current == null)
      throw new NoSuchObjectException("the bean of this EJB object was removed");
    return () -> current;
  }

  protected void postInvoke(InvocationWrapper wrapper, Throwable thrown) throws Exception
  {
    if (thrown instanceof Error)
      throw (Error) thrown;
    if (thrown != null)
      throw (Exception) thrown;
  }

  protected void remove(MethodDescriptor md) throws RemoteException, RemoveException
  {
    preInvoke(md, DummyContextHandler.THE_ONE);
    bean.ejbRemove();
    bean = null;
  }

  public EJBHome getEJBHome()
  {
    return home;
  }

  public Object getPrimaryKey() throws RemoteException
  {
    throw new RemoteException("a session bean has no primary key");
  }

  public Handle getHandle()
  {
    return () -> this;
  }

  public boolean isIdentical(EJBObject other)
  {
    return other == this;
  }
}
