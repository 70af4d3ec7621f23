package lorveLor;

/**
 * The interface of the PaymentSoap Port.
 * @wsdl.port name="PaymentSoap"
 */
public interface PaymentSoap extends java.rmi.Remote
{

   
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @param parameters	
     * @param ContinueHeader	
     */
    public org.priravio.www.CaptureResponse capture( org.priravio.www.Capture parameters,
                                                    org.priravio.www.x2002.x04.soap.conversation.ContinueHeader ContinueHeader )
      throws java.rmi.RemoteException ;

    
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @wsdl.documentation 
     *         Capture money
     *        
     * @param amountToCapture	
     * @param continueHeader	
     * @return #
     *         Unique identifier for transaction
     *        
     */
    public long capture( double amountToCapture,
                         org.priravio.www.x2002.x04.soap.conversation.ContinueHeader continueHeader )
      throws java.rmi.RemoteException ;

   
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @param parameters	
     * @param StartHeader	
     */
    public org.priravio.www.AuthorizeAndCaptureResponse authorizeAndCapture( org.priravio.www.AuthorizeAndCapture parameters,
                                                                            org.priravio.www.x2002.x04.soap.conversation.StartHeader StartHeader )
      throws java.rmi.RemoteException ;

    
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @wsdl.documentation 
     *         Authorize funds with the option to charge immediately
     *        
     * @param creditCardNumber	credit card number
     * @param amount	amount to charge
     * @param startHeader	
     * @return #
     *         Unique identifier for transaction.
     *        
     */
    public long authorizeAndCapture( java.lang.String creditCardNumber,
                                     double amount,
                                     org.priravio.www.x2002.x04.soap.conversation.StartHeader startHeader )
      throws java.rmi.RemoteException ;

  
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @param parameters	
     * @param ContinueHeader	
     */
    public org.priravio.www.SettleResponse settle( org.priravio.www.Settle parameters,
                                                  org.priravio.www.x2002.x04.soap.conversation.ContinueHeader ContinueHeader )
      throws java.rmi.RemoteException ;

    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @wsdl.documentation 
     *         Settle previous authorization for dispute-free revenue recognition
     *        
     * @param amountToSettle	amount to settle
     * @param continueHeader	
     * @return #
     *         Unique identifier for transaction.
     *        
     */
    public long settle( double amountToSettle,
                        org.priravio.www.x2002.x04.soap.conversation.ContinueHeader continueHeader )
      throws java.rmi.RemoteException ;

   
    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @param parameters	
     * @param StartHeader	
     */
    public org.priravio.www.AuthorizeResponse authorize( org.priravio.www.Authorize parameters,
                                                        org.priravio.www.x2002.x04.soap.conversation.StartHeader StartHeader )
      throws java.rmi.RemoteException ;

    /**
     * 
     * @exception java.rmi.RemoteException	if experienced a network failure communicating with the server.
     * @exception java.rmi.RemoteException	if an error occurs accessing the service.
     * @wsdl.documentation 
     *         Authorize funds 
     *        
     * @param creditCardNumber	credit card number
     * @param openToBuy	amount to charge
     * @param startHeader	
     * @return #
     *         Unique identifier for transaction.
     *        
     */
    public long authorize( java.lang.String creditCardNumber,
                           double openToBuy,
                           org.priravio.www.x2002.x04.soap.conversation.StartHeader startHeader )
      throws java.rmi.RemoteException ;

  
}
