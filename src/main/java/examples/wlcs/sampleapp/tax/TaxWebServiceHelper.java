package examples.wlcs.sampleapp.tax;

import com.bea.commerce.mbeans.TaxServiceClientMBean;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.debug.Debug;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.ebusiness.tax.TaxException;

/**
 * This class is responsible for communicating with the tax 
 * web-service:
 *
 * <ul>
 * <li>Reporting (in debug mode) whether JAXRPCEnabler is present
 * <li>Looking up the WSDL location of the tax web-service
 * <li>Getting an instance of the web-service proxy
 * <li>Converting addresses to and from the web-service types
 * </ul>
 */

public class TaxWebServiceHelper {
	/**
	 * One debug channel per class; debug.ON gates all the diagnostic output below.
	 */
	private Debug debug = Debug.getInstance(TaxWebServiceHelper.class);
	
    /** 
     * Convenience method for fetching a reference to the Tax web service. 
     * We create a webservice instance and get a reference to 
     * the service port interface using methods defined by JAXRPC stub. 
     * The wsdl url is looked up using the TaxServiceClientMBean.
     *
     * @return TaxServicePort 
     * @exception TaxException 
     */
	public TaxServicePort getTaxWebService() throws TaxException{
		String wsdlURL = null;
		// The JAXRPC check only logs, so it runs only when debug output is on.
		if (debug.ON) checkJAXRPCEnabled(); 
		
		try {
			// lookup the web-service wsdl url via the TaxServiceClient mbean.
			wsdlURL = getTaxServiceClientMBean().getTaxCalculatorWSDL();
			// A null WSDL location gets a specific message key, but the catch below replaces it
			// with the general lookup error.
			if ( wsdlURL == null ) {
                throw new TaxException( "ebusiness-tax","webservice.mbean.lookup" ); 
            }
                       
         // create an instance of the web service using the wsdl url: 
			TaxService_Impl service = new TaxService_Impl(wsdlURL);

			// get a reference of the web-service port
			TaxServicePort taxPort =  service.getTaxServicePort();

			return taxPort;
		} catch (Exception e) {
			if (debug.ON) e.printStackTrace();

			// Every failure, including a null mbean or a bad WSDL, is reported as one lookup
			// exception carrying the URL, which may be null.
			throw new TaxException("ebusiness-tax", "tax.pipeline.lookup.exception", wsdlURL);
		}
	}

	/**
	 * Returns one Address per response element, in the same order; an empty response array gives
	 * an empty array.
	 */
	public Address[] extractAddresses(AVSResponse avsResponse) {
		//
		// Build a collection of tax addresses from the AVS response
		//
		AVSResponseElement[] srcVector = avsResponse.getResponseArray();
        
		Address[] addrList = new Address[srcVector.length];
		
		AVSResponseElement elem = null;
		for (int i = 0; i < srcVector.length; i++) {
        	elem = srcVector[i];
			addrList[i] = toAddress(elem);
		}
		return addrList;		
	}

    /**
     * Create a AVSRequest from an Axiom style address.
     */
	public AVSRequest convertToAVSRequest(Address addr) {
		// County code is copied even though the request also carries the county name, so both
		// reach the service.
		AVSRequest avsRequest = new AVSRequest();
		avsRequest.setStreetAddress1(addr.getStreet1());
		avsRequest.setStreetAddress2(addr.getStreet2());
		avsRequest.setCityName(addr.getCity());
		avsRequest.setProvinceName(addr.getState());
		avsRequest.setPostalCode(addr.getPostalCode());
		avsRequest.setCountyName(addr.getCounty());
		avsRequest.setCountyCode(addr.getCountyCode());
		avsRequest.setCountryName(addr.getCountry());
		return avsRequest;
	}

	/**
	 * The response is not inspected; this always throws.
	 */
	public void handleError( AVSResponse avsResponse ) throws TaxException {
		// Every AVS error is reported as a general system exception
		throw new TaxException( "ebusiness-tax","tax.verazip.system.general.exception" );	
	}

	private Address toAddress(AVSResponseElement avsElement) {
		Address addr = AddressHome.create();
		addr.setStreet1(avsElement.getStreetAddress1());
		 addr.setStreet2(avsElement.getStreetAddress2());
		addr.setCity(avsElement.getCityName());
		addr.setState(avsElement.getProvinceName());
		// Only the first postal code of the element is used.
		addr.setPostalCode(avsElement.getPostalCode1());
		addr.setCounty(avsElement.getCountyName());
		addr.setCountyCode(avsElement.getCountyCode());
		addr.setCountry(avsElement.getCountryName());
		return addr;
	}

	public static TaxServiceClientMBean getTaxServiceClientMBean() {
		TaxServiceClientMBean taxMBean = null;
		// The local was just set to null, so this check always passes and the mbean is looked up
		// on every call.
		if ( taxMBean == null ) {
			try {
				taxMBean = (TaxServiceClientMBean)ApplicationHelper.getServiceConfigurationMBean( "TaxServiceClient" );
				
			} catch (Exception e) {
				// A failed lookup is only logged; the method then returns null, and callers must
				// handle that.
				System.err.println("caught exception getting tax mbean - ");
				e.printStackTrace();	
			}
		}	     
		return taxMBean;
	}

	/** Checks - using Class.forName - if JAXRPC has been enabled. 
	 */   	
	private void checkJAXRPCEnabled(){
			try {
			 // Loading the class is enough to tell whether the enabler is on the classpath;
			 // nothing is done with it.
			 Class.forName("weblogic.webservice.core.rpc.JAXRPCEnabler"); 
             debug.out("JAXRPC is enabled.");
         } catch (ClassNotFoundException cnfe) {
         	debug.out("JAXRPC is disabled.");
         }
	}


}
