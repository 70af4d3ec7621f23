package lorveLor;

import java.util.HashMap;
import java.util.Map;

/**
 * The client stub for the PaymentSoap Port port.<br>
 * @see lorveLor.PaymentSoap
 */
public class PaymentSoap_Stub extends weblogic.webservice.core.rpc.StubImpl
   implements PaymentSoap 
{
   

   /**
    * Constructs a stub with the specified Port from a generated ServiceImpl.
    *
    * @param port						The Port to be used on the invocations.
    */
   public PaymentSoap_Stub(weblogic.webservice.Port port)
   {
 	 super( port,
		    PaymentSoap.class );
}

   

  		
  /** 
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public org.priravio.www.CaptureResponse capture
      ( org.priravio.www.Capture parameters,
        org.priravio.www.x2002.x04.soap.conversation.ContinueHeader ContinueHeader )
    throws java.rmi.RemoteException 
  {
  	// The map keys must match the part names the operation expects, including the capitalised
  	// "ContinueHeader" header part.
  	Map _args = new HashMap();
    	_args.put( "parameters", _wrap(parameters) );
    	_args.put( "ContinueHeader", _wrap(ContinueHeader) );
    	try
    	{
    	   // The operation name passed here must match the operation in the port description
    	   // exactly.
    	   Object _result = _invoke( "Capture", _args );
    	   return (org.priravio.www.CaptureResponse) _result;
    	}
    	catch ( javax.xml.rpc.JAXRPCException jex )
    	{
    		// Both kinds of JAX-RPC failure are rethrown as RemoteException so that callers handle
    		// only the exception declared on PaymentSoap.
    		throw new java.rmi.RemoteException( jex.getMessage(), jex.getLinkedCause() );
    	}
    	catch ( javax.xml.rpc.soap.SOAPFaultException sfex )
    	{
    	  // The fault text is put into the message, and the fault itself is kept as the cause.
    	  throw new java.rmi.RemoteException( "SOAP Fault:"+sfex, sfex );
    	}
  }
   
  /** 
   * @wsdl.documentation 
   *         Capture money
   *        
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public long capture
      ( double amountToCapture,
        org.priravio.www.x2002.x04.soap.conversation.ContinueHeader continueHeader )
    throws java.rmi.RemoteException 
  {

    // This convenience form wraps the single amount in a request object and unwraps the long
    // result, so every call still goes through the document-style overload.
    org.priravio.www.Capture _input = new org.priravio.www.Capture();
    
     _input.setAmountToCapture(amountToCapture);
			
    org.priravio.www.CaptureResponse _result = capture( _input, continueHeader );

		// If the invoke result is null, this line throws a NullPointerException rather than a
		// RemoteException.
		return _result.getCaptureResult();

  }
   	
  		
  /** 
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public org.priravio.www.AuthorizeAndCaptureResponse authorizeAndCapture
      ( org.priravio.www.AuthorizeAndCapture parameters,
        org.priravio.www.x2002.x04.soap.conversation.StartHeader StartHeader )
    throws java.rmi.RemoteException 
  {
  	// Start operations carry a StartHeader; capture and settle instead carry a ContinueHeader.
  	Map _args = new HashMap();
    	_args.put( "parameters", _wrap(parameters) );
    	_args.put( "StartHeader", _wrap(StartHeader) );
    	try
    	{
    	   Object _result = _invoke( "AuthorizeAndCapture", _args );
    	   return (org.priravio.www.AuthorizeAndCaptureResponse) _result;
    	}
    	catch ( javax.xml.rpc.JAXRPCException jex )
    	{
    		throw new java.rmi.RemoteException( jex.getMessage(), jex.getLinkedCause() );
    	}
    	catch ( javax.xml.rpc.soap.SOAPFaultException sfex )
    	{
    	  throw new java.rmi.RemoteException( "SOAP Fault:"+sfex, sfex );
    	}
  }
   
  /** 
   * @wsdl.documentation 
   *         Authorize funds with the option to charge immediately
   *        
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public long authorizeAndCapture
      ( java.lang.String creditCardNumber,
        double amount,
        org.priravio.www.x2002.x04.soap.conversation.StartHeader startHeader )
    throws java.rmi.RemoteException 
  {

    org.priravio.www.AuthorizeAndCapture _input = new org.priravio.www.AuthorizeAndCapture();
    
     _input.setCreditCardNumber(creditCardNumber);
			
     _input.setAmount(amount);
			
    org.priravio.www.AuthorizeAndCaptureResponse _result = authorizeAndCapture( _input, startHeader );

		// Returns the transaction identifier from the response wrapper.
		return _result.getAuthorizeAndCaptureResult();

  }
   	
  		
  /** 
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public org.priravio.www.SettleResponse settle
      ( org.priravio.www.Settle parameters,
        org.priravio.www.x2002.x04.soap.conversation.ContinueHeader ContinueHeader )
    throws java.rmi.RemoteException 
  {
  	Map _args = new HashMap();
    	_args.put( "parameters", _wrap(parameters) );
    	_args.put( "ContinueHeader", _wrap(ContinueHeader) );
    	try
    	{
    	   Object _result = _invoke( "Settle", _args );
    	   return (org.priravio.www.SettleResponse) _result;
    	}
    	catch ( javax.xml.rpc.JAXRPCException jex )
    	{
    		throw new java.rmi.RemoteException( jex.getMessage(), jex.getLinkedCause() );
    	}
    	catch ( javax.xml.rpc.soap.SOAPFaultException sfex )
    	{
    	  throw new java.rmi.RemoteException( "SOAP Fault:"+sfex, sfex );
    	}
  }
   
  /** 
   * @wsdl.documentation 
   *         Settle previous authorization for dispute-free revenue recognition
   *        
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public long settle
      ( double amountToSettle,
        org.priravio.www.x2002.x04.soap.conversation.ContinueHeader continueHeader )
    throws java.rmi.RemoteException 
  {

    org.priravio.www.Settle _input = new org.priravio.www.Settle();
    
     _input.setAmountToSettle(amountToSettle);
			
    // Delegating to the wrapper overload keeps the error mapping in one place.
    org.priravio.www.SettleResponse _result = settle( _input, continueHeader );

		return _result.getSettleResult();

  }
   	
  		
  /** 
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public org.priravio.www.AuthorizeResponse authorize
      ( org.priravio.www.Authorize parameters,
        org.priravio.www.x2002.x04.soap.conversation.StartHeader StartHeader )
    throws java.rmi.RemoteException 
  {
  	Map _args = new HashMap();
    	_args.put( "parameters", _wrap(parameters) );
    	_args.put( "StartHeader", _wrap(StartHeader) );
    	try
    	{
    	   Object _result = _invoke( "Authorize", _args );
    	   return (org.priravio.www.AuthorizeResponse) _result;
    	}
    	catch ( javax.xml.rpc.JAXRPCException jex )
    	{
    		throw new java.rmi.RemoteException( jex.getMessage(), jex.getLinkedCause() );
    	}
    	catch ( javax.xml.rpc.soap.SOAPFaultException sfex )
    	{
    	  throw new java.rmi.RemoteException( "SOAP Fault:"+sfex, sfex );
    	}
  }
   
  /** 
   * @wsdl.documentation 
   *         Authorize funds 
   *        
   * @exception java.rmi.RemoteException if experienced a network failure communicating with the server.
   * @exception java.rmi.RemoteException if an error occurs accessing the service.
   */
  public long authorize
      ( java.lang.String creditCardNumber,
        double openToBuy,
        org.priravio.www.x2002.x04.soap.conversation.StartHeader startHeader )
    throws java.rmi.RemoteException 
  {

    // Only the card number and the open-to-buy amount are set; any other fields on the request
    // keep their defaults.
    org.priravio.www.Authorize _input = new org.priravio.www.Authorize();
    
     _input.setCreditCardNumber(creditCardNumber);
			
     _input.setOpenToBuy(openToBuy);
			
    org.priravio.www.AuthorizeResponse _result = authorize( _input, startHeader );

		return _result.getAuthorizeResult();

  }
   	
   
}
