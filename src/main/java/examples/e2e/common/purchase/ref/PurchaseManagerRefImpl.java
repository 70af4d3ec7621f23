/*
 * Stateless session bean that turns an order, purchase quote or QPA request into XML with
 * PurchaseXMLHelper. It hands that XML, with the queue connection settings, to a SendOrderAction
 * whose run method is called directly on the calling thread. ejbCreate must run first: it reads
 * the connection-factory and queue names from the bean's environment and builds a t3 URL from this
 * server's listen address and port, and every queue method reads those fields. A failure to
 * produce XML surfaces as an E2EException wrapping the cause.
 */
package examples.e2e.common.purchase.ref;

import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.license.LicenseHelper;
import com.bea.p13n.management.ServerConfiguration;
import com.bea.p13n.util.JndiHelper;
import com.bea.p13n.util.debug.Debug;
import com.beasys.commerce.ebusiness.order.OrderValue;

import examples.e2e.common.E2EException;
import examples.e2e.common.PurchaseQuote;
import examples.e2e.common.PurchaseXMLHelper;
import examples.e2e.common.QPA;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import weblogic.management.configuration.ServerMBean;

/**
 * Purchase Manager that sends orders, purchase quotes and QPA requests
 * as XML to a JMS queue
 */
public class PurchaseManagerRefImpl implements SessionBean
{
  private SessionContext ctx;

  /**
   * Static, so after one successful license check later constructions skip it; a check that throws
   * leaves it false so the next construction retries.
   */
  private static boolean checkedLicense = false;

  private static final Debug DEBUG = Debug.getInstance( PurchaseManagerRefImpl.class );

	//connection parameters for initializing jms queue
	private String connectString_;
	private static final String INITIAL_CONTEXT_FACTORY =
    "weblogic.jndi.WLInitialContextFactory";
	/**
	 * Environment entries whose String values are the JNDI names of the connection factory and the
	 * queue; those values are passed on as they are.
	 */
	private static final String QUEUE_FACTORY_LOOKUP =
    "java:comp/env/MyQueueConnectionFactory";
	private static final String QUEUE_NAME_LOOKUP =
    "java:comp/env/MyQueue";
	
  private String queueFactory_;
  private String queueName_;
	
  public PurchaseManagerRefImpl()
  {
    if( ! checkedLicense )
    {
      LicenseHelper LC = LicenseHelper.getInstance();
      LC.checkLicense( P13nProduct.CORE );
      checkedLicense = true;
    }

  }

	public void ejbActivate()
	{
		if ( DEBUG.ON )
			DEBUG.out( "ejbActivate called" );
	}

	public void ejbCreate() throws CreateException
	{
			if ( DEBUG.ON )
			DEBUG.out( "ejbCreate called" );
			
			try
			{
				InitialContext jndiContext = (InitialContext) JndiHelper.getContext();
				// The casts require both entries to be Strings; a ClassCastException or
				// NamingException is turned into a CreateException by the catch below, keeping
				// only its message.
				queueFactory_ = (String)jndiContext.lookup(QUEUE_FACTORY_LOOKUP);
			    queueName_ = (String)jndiContext.lookup(QUEUE_NAME_LOOKUP);
			
			    ServerMBean server =	ServerConfiguration.getServerMBean();
			    if ( server == null)
				    throw new CreateException("serverMBean is NULL");
				    
			    String host = server.getListenAddress();
			    if (host == null)
				    host = "localhost";
			    connectString_ = "t3://"+host+":"+server.getListenPort();
			}
			catch (Exception ex)
			{
				// This also catches the null-MBean CreateException thrown above and rewraps it
				// with the same message.
				throw new CreateException(ex.getMessage());
			}
	}

	public void ejbPassivate()
	{
		if ( DEBUG.ON )
			DEBUG.out( "ejbPassivate called" );
	}

	public void ejbRemove()
	{
		if ( DEBUG.ON )
			DEBUG.out( "ejbRemove called" );

	}

	public void setSessionContext( SessionContext ctx )
	{
		if ( DEBUG.ON )
			DEBUG.out( "setSessionContext called" );
		this.ctx = ctx;
	}

	public void queueOrder(OrderValue aOrder, String transactionID) throws IllegalArgumentException, com.bea.p13n.exceptions.ApplicationException, RemoteException
	{

     // Only the order is checked; a null transactionID goes on to generateXML unchanged.
     if ( aOrder == null )
     {
			 //error condition ## OrderValue cannot be null."
			throw new IllegalArgumentException("Purchase Manager: Order is null");
     }
     //send the order to a jms queue
     String xmlRep = null;
     // Any exception from XML generation, including an IllegalArgumentException, is wrapped in
     // E2EException rather than passed through.
     try
     {
       xmlRep = PurchaseXMLHelper.generateXML(aOrder, transactionID);
     }
     catch (Exception ex)
     {
       throw new E2EException (ex);
     }
     
     //send JMS 
     SendOrderAction so = new SendOrderAction(connectString_, INITIAL_CONTEXT_FACTORY, 
            queueFactory_, queueName_,
            xmlRep);
     so.run();

	}
	public void queuePORequest(PurchaseQuote aQuote) throws IllegalArgumentException, ApplicationException, RemoteException
	{
     //send the quote to a jms queue
     String xmlRep = null;
     try
     {
       // Unlike queueOrder, this method has no null check; whatever generateXML throws on a null
       // quote is wrapped like any other failure.
       xmlRep = PurchaseXMLHelper.generateXML(aQuote);
     }
     catch (Exception ex)
     {
       throw new E2EException (ex);
     }
     
     //send JMS 
     SendOrderAction so = new SendOrderAction(connectString_, INITIAL_CONTEXT_FACTORY, 
            queueFactory_, queueName_,
            xmlRep);
     so.run();
	}
	public void queueQPA(QPA aQPARequest) throws IllegalArgumentException, ApplicationException, RemoteException
	{
    //send the QPA request to a jms queue
     String xmlRep = null;
     try
     {
       xmlRep = PurchaseXMLHelper.generateXML(aQPARequest);
     }
     catch (Exception ex)
     {
       throw new E2EException (ex);
     }
     
     //send JMS 
     SendOrderAction so = new SendOrderAction(connectString_, INITIAL_CONTEXT_FACTORY, 
            queueFactory_, queueName_,
            xmlRep);
     so.run();
	}

}
