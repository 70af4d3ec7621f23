// Stand-in for the application server's bean container: what the generated homes (X_nnn_HomeImpl)
// call. create builds the bean class that stands beside the EJB object class (X_nnn_EOImpl ->
// X_nnn_Impl), gives it its session context, runs its ejbCreate and returns the EJB object bound
// to it; what the bean's constructor or ejbCreate throws reaches the generated create as thrown.
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

public abstract class BaseEJBHome implements EJBHome
{
  private final Class<?> eoClass;

  protected BaseEJBHome(Class<?> eoClass)
  {
    this.eoClass = eoClass;
  }

  protected EJBObject create(MethodDescriptor md) throws Exception
  {
    return create(md, null, new Object[0]);
  }

  protected EJBObject create(MethodDescriptor md, Method ejbCreate, Object[] args) throws Exception
  {
    String eo = eoClass.getName();
    Class<?> beanClass = Class.forName(eo.substring(0, eo.length() - "EOImpl".length()) + "Impl");
    BaseEJBObject object = (BaseEJBObject) eoClass.getConstructor().newInstance();
    try
    {
      SessionBean bean = (SessionBean) beanClass.getConstructor().newInstance();
      bean.setSessionContext(object.bind(this, bean));
      (ejbCreate == null ? beanClass.getMethod("ejbCreate") : ejbCreate).invoke(bean, args);
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof Error)
        throw (Error) e.getCause();
      throw (Exception) e.getCause();
    }
    return object;
  }

  protected void remove(MethodDescriptor md, Object primaryKey) throws RemoveException
  {
    throw new RemoveException("a session bean has no primary key");
  }

  protected void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException
  {
    handle.getEJBObject().remove();
  }

  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    throw new RemoteException("the stand-in container keeps no bean metadata");
  }

  public HomeHandle getHomeHandle()
  {
    return () -> this;
  }
}
