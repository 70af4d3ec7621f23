// Stand-in for the application server's bean container: describes one bean method; the stand-in
// container needs nothing from it.
package weblogic.ejb20.internal;

public class MethodDescriptor
{
}
