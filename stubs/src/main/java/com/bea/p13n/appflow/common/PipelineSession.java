// Stand-in for the host's webflow: one visitor's session, with session-scoped attributes and
// request-scoped ones (kept per request context object), each under a namespace.
package com.bea.p13n.appflow.common;

import com.bea.p13n.appflow.exception.InvalidArgumentException;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class PipelineSession
{
  private final String defaultNamespace;
  private final Map<String, Object> sessionAttributes = new HashMap<>();
  private final Map<Object, Map<String, Object>> requestAttributes = new IdentityHashMap<>();

  public PipelineSession(String defaultNamespace)
  {
    this.defaultNamespace = defaultNamespace;
  }

  public Object getDefaultNamespace()
  {
    return defaultNamespace;
  }

  /** The webflow context: the namespace the current request runs in. */
  public Context getContext()
  {
    return new Context();
  }

  public class Context
  {
    public Object getCurrentNamespace()
    {
      return defaultNamespace;
    }
  }

  private static String key(String name, String namespace) throws InvalidArgumentException
  {
    if (name == null || namespace == null)
      throw new InvalidArgumentException("attribute name and namespace are required: " + name + ", " + namespace);
    return namespace + ":" + name;
  }

  public Object getSessionScopedAttribute(String name, String namespace) throws InvalidArgumentException
  {
    return sessionAttributes.get(key(name, namespace));
  }

  public void setSessionScopedAttribute(String name, Object value, String namespace) throws InvalidArgumentException
  {
    sessionAttributes.put(key(name, namespace), value);
  }

  public void removeSessionScopedAttribute(String name, String namespace) throws InvalidArgumentException
  {
    sessionAttributes.remove(key(name, namespace));
  }

  private Map<String, Object> request(Object requestContext) throws InvalidArgumentException
  {
    if (requestContext == null)
      throw new InvalidArgumentException("request context is required");
    return requestAttributes.computeIfAbsent(requestContext, r -> new HashMap<>());
  }

  public Object getRequestScopedAttribute(String name, String namespace, Object requestContext)
    throws InvalidArgumentException
  {
    return request(requestContext).get(key(name, namespace));
  }

  public void setRequestScopedAttribute(String name, Object value, String namespace, Object requestContext)
    throws InvalidArgumentException
  {
    request(requestContext).put(key(name, namespace), value);
  }

  public void removeRequestScopedAttribute(String name, String namespace, Object requestContext)
    throws InvalidArgumentException
  {
    request(requestContext).remove(key(name, namespace));
  }
}
