// Stand-in for the host's webflow: the exception an input processor throws.
package com.bea.p13n.appflow.exception;

public class ProcessingException extends Exception
{
  public ProcessingException()
  {
  }

  public ProcessingException(String message)
  {
    super(message);
  }

  public ProcessingException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ProcessingException(Throwable cause)
  {
    super(cause);
  }
}
