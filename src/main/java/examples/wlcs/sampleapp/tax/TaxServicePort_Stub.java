/*
 * Client-side proxy for the tax port. Each operation puts its single request bean, passed through
 * _wrap, into a parameter map. It then invokes the inherited call machinery under the operation's
 * name and casts the returned object to the expected response type. JAX-RPC errors and SOAP faults
 * are rethrown as RemoteException, the one checked exception the port interface declares.
 */
package examples.wlcs.sampleapp.tax;

public class TaxServicePort_Stub extends weblogic.webservice.core.rpc.StubImpl implements examples.wlcs.sampleapp.tax.TaxServicePort {

public TaxServicePort_Stub(weblogic.webservice.Port _port) {
    super(_port,TaxServicePort.class);
}

public examples.wlcs.sampleapp.tax.TaxResponse calculateTax(examples.wlcs.sampleapp.tax.TaxRequest taxRequest) throws java.rmi.RemoteException {
    java.util.HashMap _parameters = new java.util.HashMap();
_parameters.put("taxRequest",_wrap(taxRequest));
    try {
        	Object _result = _invoke("calculateTax",_parameters);
        return (examples.wlcs.sampleapp.tax.TaxResponse)_result;
    } catch (javax.xml.rpc.JAXRPCException e) {
        // The message and linked cause are kept, so the underlying failure stays reachable through
        // the RemoteException's cause.
        throw new java.rmi.RemoteException(e.getMessage(),e.getLinkedCause());
    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
        // The fault's text is folded into the message after the "SOAP Fault:" prefix, and the
        // fault itself becomes the cause.
        throw new java.rmi.RemoteException("SOAP Fault:"+e,e);
    }
}

    public examples.wlcs.sampleapp.tax.AVSResponse getAlternateAddresses(examples.wlcs.sampleapp.tax.AVSRequest aVSRequest) throws java.rmi.RemoteException {
        java.util.HashMap _parameters = new java.util.HashMap();
        _parameters.put("aVSRequest",_wrap(aVSRequest));
        try {
                Object _result = _invoke("getAlternateAddresses",_parameters);
            return (examples.wlcs.sampleapp.tax.AVSResponse)_result;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(),e.getLinkedCause());
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            throw new java.rmi.RemoteException("SOAP Fault:"+e,e);
        }
    }

}
