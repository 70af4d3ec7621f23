// Stand-in for the application server's bean container: the base of the generated EJB objects of
// stateful session beans.
package weblogic.ejb20.internal;

public abstract class StatefulEJBObject_Activatable extends BaseEJBObject
{
}
