// Stand-in for the application server's bean container: the base of the generated homes of
// stateful session beans.
package weblogic.ejb20.internal;

public abstract class StatefulEJBHome extends BaseEJBHome
{
  protected StatefulEJBHome(Class<?> eoClass)
  {
    super(eoClass);
  }
}
