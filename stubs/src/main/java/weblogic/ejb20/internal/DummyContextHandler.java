// Stand-in for the application server's bean container: the shared context handler that carries no
// arguments.
package weblogic.ejb20.internal;

public class DummyContextHandler extends EJBContextHandler
{
  public static final DummyContextHandler THE_ONE = new DummyContextHandler();

  private DummyContextHandler()
  {
    super(null, new Object[0]);
  }
}
