// Stand-in for the host's utilities: the error the generated codecs throw for an impossible case.
package weblogic.utils;

public class AssertionError extends java.lang.AssertionError
{
  public AssertionError(String message)
  {
    super(message);
  }
}
