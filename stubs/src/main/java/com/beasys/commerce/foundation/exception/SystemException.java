// Stand-in for the commerce platform: a failure of the system under a commerce call (database,
// naming...), named by a message bundle and key, with message parameters and the cause.
package com.beasys.commerce.foundation.exception;

import com.bea.p13n.appflow.exception.PipelineException;

public class SystemException extends PipelineException
{
  public SystemException(String bundle, String key, Throwable cause)
  {
    super(bundle + ":" + key, cause);
  }

  public SystemException(String bundle, String key, Object[] parameters)
  {
    this(bundle, key, parameters, null);
  }

  public SystemException(String bundle, String key, Object[] parameters, Throwable cause)
  {
    super(bundle + ":" + key + ":" + java.util.Arrays.toString(parameters), cause);
  }
}
