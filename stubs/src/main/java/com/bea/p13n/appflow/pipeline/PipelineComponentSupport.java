// Stand-in for the host's webflow: base of the pipeline components, with the attribute helpers that
// turn the session's InvalidArgumentException into a PipelineException.
package com.bea.p13n.appflow.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;

public abstract class PipelineComponentSupport implements PipelineComponent
{
  public static Object getSessionAttribute(String name, String namespace, PipelineSession session)
    throws PipelineException
  {
    try
    {
      return session.getSessionScopedAttribute(name, namespace);
    }
    catch (InvalidArgumentException e)
    {
      throw new PipelineException("get.invalid.argument.exception", e);
    }
  }

  public static void setSessionAttribute(String name, Object value, String namespace, PipelineSession session)
    throws PipelineException
  {
    try
    {
      session.setSessionScopedAttribute(name, value, namespace);
    }
    catch (InvalidArgumentException e)
    {
      throw new PipelineException("set.invalid.argument.exception", e);
    }
  }

  public static Object getRequestAttribute(String name, String namespace, Object requestContext,
                                           PipelineSession session) throws PipelineException
  {
    try
    {
      return session.getRequestScopedAttribute(name, namespace, requestContext);
    }
    catch (InvalidArgumentException e)
    {
      throw new PipelineException("get.invalid.argument.exception", e);
    }
  }

  public static void setRequestAttribute(String name, Object value, String namespace, Object requestContext,
                                         PipelineSession session) throws PipelineException
  {
    try
    {
      session.setRequestScopedAttribute(name, value, namespace, requestContext);
    }
    catch (InvalidArgumentException e)
    {
      throw new PipelineException("set.invalid.argument.exception", e);
    }
  }
}
