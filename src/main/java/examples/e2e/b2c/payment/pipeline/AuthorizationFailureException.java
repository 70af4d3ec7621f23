/*
 * Pipeline exception for a payment authorization failure: every constructor joins a namespace and
 * a message key with a colon to form the message, and the overloads that take an exception also
 * hand it to the superclass as the embedded cause.
 */
package examples.e2e.b2c.payment.pipeline;

public class AuthorizationFailureException extends com.bea.p13n.appflow.exception.PipelineException
{
	public AuthorizationFailureException(java.lang.String namespace, java.lang.String messageKey)
	{
		// For example, namespace "payment" and key "auth.failed" give the message
		// "payment:auth.failed"; a null namespace yields "null:auth.failed" through string
		// concatenation.
		super(namespace + ":" + messageKey);
	}
	public AuthorizationFailureException(java.lang.String namespace, java.lang.String messageKey, java.lang.Exception embeddedException)
	{
		// The embedded exception goes to the superclass constructor alongside the joined message.
		super(namespace + ":" + messageKey, embeddedException);
	}
	public AuthorizationFailureException(java.lang.String namespace, java.lang.String messageKey, java.lang.Object[] arguments)
	{
		super(namespace + ":" + messageKey);
	}
	public AuthorizationFailureException(java.lang.String namespace, java.lang.String messageKey, java.lang.Object argument, java.lang.Exception embeddedException)
	{
		super(namespace + ":" + messageKey, embeddedException);
	}
	public AuthorizationFailureException(java.lang.String namespace, java.lang.String messageKey, java.lang.Object[] arguments, java.lang.Exception embeddedException)
	{
		super(namespace + ":" + messageKey, embeddedException);
	}
}
