// Stand-in for the host's webflow: the exception a pipeline component throws to stop the pipeline.
package com.bea.p13n.appflow.exception;

public class PipelineException extends Exception
{
  public PipelineException(String message)
  {
    super(message);
  }

  public PipelineException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
