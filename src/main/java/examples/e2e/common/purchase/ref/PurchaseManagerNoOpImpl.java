/*
 * Session bean with the same queue operations as the JMS-backed purchase manager, but each one
 * returns at once without reading its arguments. The lifecycle callbacks only log, and only when
 * debugging is on.
 */
package examples.e2e.common.purchase.ref;

import com.bea.p13n.common.P13nProduct;
import com.bea.p13n.exceptions.ApplicationException;
import com.bea.p13n.license.LicenseHelper;
import com.bea.p13n.util.debug.Debug;
import com.beasys.commerce.ebusiness.order.OrderValue;

import examples.e2e.common.PurchaseQuote;
import examples.e2e.common.QPA;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class PurchaseManagerNoOpImpl implements SessionBean
{
  private SessionContext ctx;
  /**
   * Shared by all instances: once one constructor's license check completes, later constructions
   * skip it. If checkLicense throws, the flag stays false and the next construction tries again.
   */
  private static boolean checkedLicense = false;

  private static final Debug DEBUG = Debug.getInstance( PurchaseManagerNoOpImpl.class );

	public PurchaseManagerNoOpImpl()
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
	/**
	 * A null order or transaction ID is accepted here, since nothing is read.
	 */
	public void queueOrder(OrderValue aOrder, String transactionID) throws java.lang.IllegalArgumentException, ApplicationException, RemoteException
	{
	}
	public void queuePORequest(PurchaseQuote aQuote) throws java.lang.IllegalArgumentException, ApplicationException, RemoteException
	{
	}
	public void queueQPA(QPA aQPARequest) throws java.lang.IllegalArgumentException, ApplicationException, RemoteException
	{
	}
}
