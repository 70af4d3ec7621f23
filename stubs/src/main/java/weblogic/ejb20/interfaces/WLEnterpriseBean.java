// Stand-in for the application server's bean container: the generated bean class (X_nnn_Impl) as
// its EJB object drives it.
package weblogic.ejb20.interfaces;

public interface WLEnterpriseBean
{
  int __WL_getMethodState();

  void __WL_setMethodState(int state);
}
