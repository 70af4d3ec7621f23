// Stand-in for the application server's bean container: what preInvoke hands to an EJB object.
package weblogic.ejb20.interfaces;

public interface InvocationWrapper
{
  Object getBean();
}
