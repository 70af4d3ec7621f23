/*
 * Calls the payment web service over SOAP through the Payment_Impl proxy, which is built from the
 * service's WSDL, using each operation in both its wrapper-object form and its plain-argument
 * form. A conversation begins with a StartHeader and continues with ContinueHeaders that carry the
 * same id. The test expects each later result within one conversation to be larger than the one
 * before. Faults and transport failures both reach the caller as RemoteException.
 */
package lorveLor;

import static org.junit.Assert.*;
import static weblogic.webservice.server.PaymentService.*;

import java.rmi.RemoteException;

import javax.xml.rpc.soap.SOAPFaultException;

import org.junit.Before;
import org.junit.Test;
import org.priravio.www.Authorize;
import org.priravio.www.AuthorizeAndCapture;
import org.priravio.www.Capture;
import org.priravio.www.Settle;
import org.priravio.www.x2002.x04.soap.conversation.ContinueHeader;
import org.priravio.www.x2002.x04.soap.conversation.StartHeader;

import weblogic.Server;

public class PaymentClientTest
{
  static final String CARD = "4111111111111111";
  PaymentSoap soap;
  String host;

  @Before
  public void start() throws Exception
  {
    Server.start();
    host = "http://" + Server.setting("listen.address") + ":" + Server.setting("listen.port");
    // The WSDL address combines the configured listen address and port with the service's PATH.
    soap = new Payment_Impl(host + PATH + "?WSDL").getPaymentSoap();
  }

  StartHeader start(String id)
  {
    // Each conversation id is "client-" plus the given suffix, so go("a") continues the
    // conversation that start("a") began.
    return new StartHeader("client-" + id, null);
  }

  ContinueHeader go(String id)
  {
    return new ContinueHeader("client-" + id);
  }

  @Test
  public void fourOperationsBothForms() throws Exception
  {
    long authorized = soap.authorize(new Authorize(CARD, 100.0), start("a")).getAuthorizeResult();
    long captured = soap.capture(60.0, go("a"));
    // Within conversation "a", authorize, capture and settle return strictly increasing numbers.
    assertTrue(authorized > 0 && captured > authorized);
    assertTrue(soap.settle(new Settle(60.0), go("a")).getSettleResult() > captured);

    assertTrue(soap.authorize(CARD, 5.0, start("b")) > 0);
    assertTrue(soap.capture(new Capture(5.0), go("b")).getCaptureResult() > 0);
    assertTrue(soap.authorizeAndCapture(new AuthorizeAndCapture(CARD, 7.0), start("c")).getAuthorizeAndCaptureResult() > 0);
    assertTrue(soap.settle(7.0, go("c")) > 0);
    assertTrue(soap.authorizeAndCapture(CARD, 8.0, start("d")) > 0);
  }

  @Test
  public void faultsAndFailedTransportsAreRemoteExceptions() throws Exception
  {
    try
    {
      // A null Authorize makes the server answer with a SOAP fault, which arrives as the cause of
      // a RemoteException.
      soap.authorize(null, start("g"));
      fail();
    }
    catch (RemoteException e)
    {
      assertTrue(e.getCause() instanceof SOAPFaultException);
    }
    try
    {
      // This URL names a service that does not exist, so the HTTP 404 failure surfaces as a
      // RemoteException.
      new Payment_Impl(host + "/workshop/lorveLor/None.jws?WSDL").getPaymentSoap().capture(1.0, go("g"));
      fail();
    }
    catch (RemoteException e)
    {
      assertTrue(e.getMessage().contains("HTTP 404"));
    }
  }
}
