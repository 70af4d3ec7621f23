package lorveLor;

/**
 * The interface of the Payment Service.
 *
 * @wsdl.service name="Payment"
 */

public interface Payment
{

    
    /**
     * @return Returns the PaymentSoap Port.
     */
    public PaymentSoap getPaymentSoap() ;

    /**
     * @return Returns the PaymentSoap Port.
     *
     * @param username The username used to access the port.
     * @param password The password used to access the port.
     */
    public PaymentSoap getPaymentSoap( String username,
                                       String password ) ;

    
}
