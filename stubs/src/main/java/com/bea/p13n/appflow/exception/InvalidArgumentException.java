// Stand-in for the host's webflow: thrown by PipelineSession for an attribute name or namespace it cannot take.
package com.bea.p13n.appflow.exception;

public class InvalidArgumentException extends PipelineException
{
  public InvalidArgumentException(String message)
  {
    super(message);
  }
}
