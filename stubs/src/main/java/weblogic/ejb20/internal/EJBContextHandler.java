// Stand-in for the application server's bean container: the call's arguments, offered to preInvoke
// when it asks for them (the stand-in never does).
package weblogic.ejb20.internal;

public class EJBContextHandler
{
  public EJBContextHandler(MethodDescriptor md, Object[] arguments)
  {
  }
}
