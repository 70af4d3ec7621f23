package examples.e2e.b2c.payment.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ServerConfiguration;
import com.bea.p13n.util.debug.Debug;
import com.beasys.commerce.axiom.contact.CreditCard;
import com.beasys.commerce.axiom.units.Money;

import org.priravio.www.Authorize;
import org.priravio.www.Capture;
import org.priravio.www.Settle;
import org.priravio.www.x2002.x04.soap.conversation.ContinueHeader;
import org.priravio.www.x2002.x04.soap.conversation.StartHeader;

import lorveLor.PaymentSoap;
import lorveLor.Payment_Impl;

import weblogic.management.configuration.ServerMBean;

/**
 * This pipeline component is responsible for processing a credit card.
 */
public class CajunBasedPaymentPC extends PipelineComponentSupport
{
	private static final Debug DEBUG = Debug.getInstance(CajunBasedPaymentPC.class);

	/**
	 * This field is rewritten at the start of every process call, before it is first read.
	 */
	private String connectString = null;
/**
 *
 *
 * The <code>process</code> method makes a call out to the Bank Authorization web service
 * to perform an Authorize-Capture-Settle operation.
 *
 * @param pipelineSession, the <code>PipelineSession</code> object
 * @param requestContext, the <code>java.lang.Object</code> object representing the
 * request object.  The requestContext is not used by the component and may be
 * <code>null</code>.
 * @return a <code>PipelineSession</code> object.
 * @exception com.bea.p13n.appflow.exception.PipelineException
 */
public PipelineSession process(PipelineSession pipelineSession, Object requestContext) throws com.bea.p13n.appflow.exception.PipelineException, java.rmi.RemoteException
{
	Payment_Impl proxy = null;
	PaymentSoap proxySoap = null;
	// The transaction ID is a new random UUID, as text. The start header and the continue header
	// both carry it, so authorize, capture and settle share one conversation.
	String transactionID = "" + java.util.UUID.randomUUID();

	if (DEBUG.ON)
		DEBUG.out("process()");

	//get the host and port of this Weblogic
	try
	{
		ServerMBean localmbean = ServerConfiguration.getServerMBean();
		String localhost = null;

		if (localmbean == null)
		{
			throw new com.bea.p13n.appflow.exception.PipelineException("serverMBean is NULL");
		}

		localhost = (localmbean.getListenAddress() == null) ? "localhost" : localmbean.getListenAddress();

		connectString = "http://" + localhost + ":" + localmbean.getListenPort();
	}
	catch(Exception e)
	{
		e.printStackTrace();
		// Any failure in this block is reported with this one message, including the exception
		// thrown above for a null MBean.
		throw new com.bea.p13n.appflow.exception.PipelineException("CajunBasedPaymentPC:error computing provider url");
	}

	String namespace;
	CreditCard cc;
	com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart sc;

	namespace = (String)pipelineSession.getDefaultNamespace();

	cc = (CreditCard) getSessionAttribute("wlcs_payment_creditCard", namespace, pipelineSession);


	sc = (com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart) getSessionAttribute("wlcs_shoppingCart", namespace, pipelineSession);
	Money amt = sc.getTotal();

	if (cc == null)
	{
		if (DEBUG.ON) DEBUG.out("cc is null");
		throw new com.bea.p13n.appflow.exception.PipelineException("CajunBasedPaymentPC:cc is null");
	}

	if (amt == null)
	{
		if (DEBUG.ON) DEBUG.out("amount is null");
		throw new com.bea.p13n.appflow.exception.PipelineException("CajunBasedPaymentPC:amount is null");
	}

	if (DEBUG.ON) DEBUG.out("amount:" + amt.getValue());

	try{
		proxy = new Payment_Impl(connectString + "/workshop/lorveLor/Payment.jws?WSDL");
		if (DEBUG.ON) DEBUG.out("proxy instantiated");
	}
	catch(Exception ex){
		if (DEBUG.ON) DEBUG.out("error gettting proxy handle");
		ex.printStackTrace();
		throw new com.bea.p13n.appflow.exception.PipelineException("CajunBasedPaymentPC:error getting proxy handle");
	}
	proxySoap = proxy.getPaymentSoap();

	try{

		if (DEBUG.ON) DEBUG.out("setting up header objects");

		//Setup an authenticate request
		StartHeader startH = new StartHeader( transactionID, connectString + "/workshop/lorveLor/Payment.jws" );
		ContinueHeader continueH = new ContinueHeader( transactionID );

		Authorize a = new Authorize( cc.getNumber(), amt.getValue() );
		long response = proxySoap.authorize( a, startH ).getAuthorizeResult();

		// A negative authorization result ends the flow before capture or settle. The code is
		// stored in the session rather than thrown.
		if ( response < 0 )
		{
			//Authorization Failed
			setSessionAttribute("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", new Long(response), namespace, pipelineSession);

			return pipelineSession;
		}
		else
		{
			//Authorization succeeded
			if (DEBUG.ON) DEBUG.out("auth response: " + response);

			//Capture the charge
			Capture c = new Capture(amt.getValue());
			// Capture uses the continue header, so the service ties it to the authorization
			// started above.
			long response2 = proxySoap.capture( c, continueH ).getCaptureResult();

			if (DEBUG.ON) DEBUG.out("capture response: " + response2);

			if ( response2 < 0 )
			{
				//Capture Failed
				setSessionAttribute("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", new Long(response2), namespace, pipelineSession);

				return pipelineSession;
			}
			else
			{
				//Capture succeeded
				//Do a settle
				Settle s = new Settle( amt.getValue());
				long response3 = proxySoap.settle( s, continueH ).getSettleResult();

				if (DEBUG.ON) DEBUG.out("settle response: " + response3);

				// The settle result is stored whatever its sign. So the session value is the
				// negative code of the first failing step, or else the settle result.
				setSessionAttribute("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", new Long(response3), namespace, pipelineSession);

				return pipelineSession;
			}
		}
	}
	catch(java.rmi.RemoteException ex){
		ex.printStackTrace();
			if (DEBUG.ON) DEBUG.out("remote exception");
		// Remote failures reach the pipeline only as this message.
		throw new com.bea.p13n.appflow.exception.PipelineException("CajunBasedPaymentPC:remote exception");
	}
}
}
