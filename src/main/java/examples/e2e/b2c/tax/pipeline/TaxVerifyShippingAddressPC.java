package examples.e2e.b2c.tax.pipeline;

import com.bea.commerce.mbeans.TaxServiceClientMBean;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.ebusiness.tax.TaxException;

import examples.e2e.b2c.tax.TaxCalculator;

import java.rmi.RemoteException;

/**
 * Looks up alternate addresses for the shipping address and stores them in the
 * pipeline session.
 *
 */
public class TaxVerifyShippingAddressPC extends TaxPC {

	/**
	 * Requires wlcs_shippingAddress; sets wlcs_avsShippingAddresses and, if configured,
	 * wlcs_avsPossibleZipcodes in session scope.
	 */	
	public PipelineSession process( PipelineSession ps, Object context ) 
													throws PipelineException, 
														   RemoteException, 
														   TaxPipelineUserException, 
														   TaxPipelineSystemException {
	    
	    // The namespace is read once so both session writes below use the same scope.
	    String ns = (String)ps.getDefaultNamespace();
		
		Address shippingAddress = (Address)requireDefined( ps, "wlcs_shippingAddress" );
		
		TaxCalculator taxCalculator = getTaxCalculator();
			    
		try {
		    // determine if we want the list of zipcodes to return on zip failure
		    String returnZipString = getTaxServiceClientMBean().getAVSReturnListOnZipFailure();
		    // Any case of "true" turns the list on, such as "TRUE" or "True". A null or any other
		    // value leaves it off.
		    boolean returnZipCodeList = false;
		    if ( (returnZipString != null) &&
		        (returnZipString.compareToIgnoreCase("true") == 0) ) {
		        returnZipCodeList = true;
		    }
		    
		    // A TaxException from this lookup leaves both session attributes unset.
		    Address [] possibleShippingAddresses = taxCalculator.getAlternateAddresses(shippingAddress);
		    
		    // place the possible addresses in the pipeline session
		    PipelineComponentSupport.setSessionAttribute("wlcs_avsShippingAddresses", 
		                possibleShippingAddresses, ns, ps);
		    
			
		    // if system wants possible zipcodes, place them in session scope
		    if (returnZipCodeList) {
		        // This attribute is written only when the MBean flag is on. When the flag is off,
		        // a value from an earlier request stays in the session.
		        PipelineComponentSupport.setSessionAttribute("wlcs_avsPossibleZipcodes", 
		                possibleShippingAddresses, ns, ps);
		    }
			
		    
			
		} catch ( TaxException te ) {
			// The error is rethrown as a plain PipelineException with the original as cause, not
			// as a TaxPipeline exception.
			throw new PipelineException( te.getMessage(), te);
		}
		
		
		return ps;
	}

	
	/**
	 * Looks up the MBean on every call, because taxMBean is local. If the lookup throws, the trace
	 * is printed and null is returned.
	 */
	private static TaxServiceClientMBean getTaxServiceClientMBean() {
		TaxServiceClientMBean taxMBean = null;
		if ( taxMBean == null ) {
			try {
			    taxMBean = (TaxServiceClientMBean) 
				ApplicationHelper.getServiceConfigurationMBean(
						"TaxServiceClient");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return taxMBean; 
	}
	
}
