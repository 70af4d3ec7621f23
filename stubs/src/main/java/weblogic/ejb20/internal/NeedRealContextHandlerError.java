// Stand-in for the application server's bean container: preInvoke's demand for a context handler
// with the call's arguments (the stand-in never makes it).
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error
{
}
