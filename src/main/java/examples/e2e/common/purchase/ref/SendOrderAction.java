package examples.e2e.common.purchase.ref;

import examples.e2e.common.E2EException;

/**
 * Holds the send arguments and runs one JMSQueueSender send when run() is called.
 */
public class SendOrderAction
{
	String url_ = null;
	String connFactory_ = null;
	String queue_ = null;
	String xml_ = null;
	String initContextFactory_ = null;

	/**
	 * Returns null once the send is done; an exception from the send is printed and rethrown as
	 * E2EException.
	 */
	public Object run() throws E2EException
	{
		try
		{
			JMSQueueSender sender = new JMSQueueSender();
			sender.send(
				url_,
				initContextFactory_,
				connFactory_,
			queue_,
			xml_);
		}
		catch (Exception excp)
		{
			excp.printStackTrace();
			throw new E2EException(excp);
		}
		return null;
	}
	/**
	 * Parameter order differs from field declaration order; callers must match it exactly.
	 */
	public SendOrderAction(
		String url,
		String initContextFactory,
		String connFactory,
	String queue,
	String xml)
	{
		url_ = url;
		initContextFactory_ = initContextFactory;
		connFactory_ = connFactory;
		queue_ = queue;
		xml_ = xml;
	}
}
