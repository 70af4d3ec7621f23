// Stand-in for the application server's bean container: the base of the generated EJB objects of
// stateless session beans.
package weblogic.ejb20.internal;

public abstract class StatelessEJBObject extends BaseEJBObject
{
}
