/*
 * Service object that builds the tax port proxy from a WSDL location and caches it. Both getters
 * hand back that same stub instance.
 */
package examples.wlcs.sampleapp.tax;

public class TaxService_Impl extends weblogic.webservice.core.rpc.ServiceImpl implements TaxService {
    
    TaxServicePort taxServicePort;
    
    public TaxService_Impl() throws java.io.IOException {
        this("examples/wlcs/sampleapp/tax/TaxService.wsdl");
    }
    
    public TaxService_Impl(java.lang.String wsdlLocation) throws java.io.IOException {
        super(wsdlLocation,"examples.wlcs.sampleapp.tax.TaxService");
    }

    public TaxServicePort getTaxServicePort() {
        // Created only on the first request; every later call reuses the cached stub.
        if (taxServicePort == null) {
            taxServicePort = new examples.wlcs.sampleapp.tax.TaxServicePort_Stub(_getPort("TaxServicePort"));
        }
        return taxServicePort;
    }
    
    public TaxServicePort getTaxServicePort(java.lang.String username,java.lang.String password) {
        // The credentials are applied to the shared cached stub, so they also affect callers that
        // got the port without credentials.
        _setUser(username,password,getTaxServicePort());
        return getTaxServicePort();
    }

}
