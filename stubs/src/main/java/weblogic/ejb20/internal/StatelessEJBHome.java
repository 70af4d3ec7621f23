// Stand-in for the application server's bean container: the base of the generated homes of
// stateless session beans.
package weblogic.ejb20.internal;

public abstract class StatelessEJBHome extends BaseEJBHome
{
  protected StatelessEJBHome(Class<?> eoClass)
  {
    super(eoClass);
  }
}
