// Stand-in for the host platform: the checked exception of application-level failures.
package com.bea.p13n.exceptions;

public class ApplicationException extends Exception
{
  public ApplicationException(String message)
  {
    super(message);
  }

  public ApplicationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
