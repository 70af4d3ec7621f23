/*
 * Pipeline exception for a rejected payment authorization, built the same way: each constructor
 * forms its message as namespace, colon, message key, and the overloads that take an exception
 * pass it to the superclass together with that message.
 */
package examples.e2e.b2c.payment.pipeline;

public class AuthorizationRejectedException extends com.bea.p13n.appflow.exception.PipelineException
{
	public AuthorizationRejectedException( java.lang.String namespace, java.lang.String messageKey)
	{
		// For example, namespace "bank" and key "declined" produce "bank:declined".
		super(namespace + ":" + messageKey);
	}
	public AuthorizationRejectedException( java.lang.String namespace, java.lang.String messageKey, java.lang.Exception embeddedException)
	{
		// Hands the caught exception to the superclass with the joined message.
		super(namespace + ":" + messageKey, embeddedException);
	}
	public AuthorizationRejectedException( java.lang.String namespace, java.lang.String messageKey, java.lang.Object arguments[])
	{
		super(namespace + ":" + messageKey);
	}
	public AuthorizationRejectedException( java.lang.String namespace, java.lang.String messageKey, java.lang.Object argument, java.lang.Exception embeddedException)
	{
		super(namespace + ":" + messageKey, embeddedException);
	}
	public AuthorizationRejectedException( java.lang.String namespace, java.lang.String messageKey, java.lang.Object arguments[], java.lang.Exception embeddedException)
	{
		super(namespace + ":" + messageKey, embeddedException);
	}
}
