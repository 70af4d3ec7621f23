// Stand-in for the application server's utilities: the error thrown for a case that cannot happen.
package weblogic.utils;

public class AssertionError extends java.lang.AssertionError
{
  public AssertionError(String message)
  {
    super(message);
  }
}
