package lorveLor;

/**
 * The implementation of Payment service.
 */

public class Payment_Impl extends weblogic.webservice.core.rpc.ServiceImpl implements Payment
{
   /**
    * Created lazily and then reused, so every call on this service object shares the same stub.
    */
   PaymentSoap paymentSoap  ;


   

   /**
    * Constructs a Payment from a generated
    * WSDL file description.
    */
   public Payment_Impl()
      throws java.io.IOException
   {
      // With no argument, the WSDL path given here is used.
      this( "lorveLor/Payment.wsdl" );
   }

   /**
    * Constructs a Payment from a given
    * WSDL file description.
    *
    * @param wsdlurl The URL to the location of the WSDL.
    */
   public Payment_Impl( String wsdlurl )
      throws java.io.IOException
   {
      super( wsdlurl, "lorveLor.Payment" );

      
   }

   /**
    * The lazy creation is not synchronized, so concurrent first calls can each create a stub and
    * only the last one is kept.
    */
   public PaymentSoap getPaymentSoap() 
   {
   	  if ( paymentSoap == null ) 
   	  	paymentSoap = new PaymentSoap_Stub( this._getPort( "PaymentSoap" ) );
   	  return paymentSoap;
   }

   public PaymentSoap getPaymentSoap( String username, 
                                                                   String password ) 
   {
   	  // Credentials are set on the shared stub, so they also apply to later calls made through the
   	  // no-argument getter.
   	  this._setUser( username, password, getPaymentSoap() );
   	  return getPaymentSoap();
   }

   
}
