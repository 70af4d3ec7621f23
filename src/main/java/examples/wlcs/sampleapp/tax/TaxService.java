/*
 * Yields a TaxServicePort, with or without a username and password.
 */
package examples.wlcs.sampleapp.tax;

public interface TaxService
{
    public TaxServicePort getTaxServicePort() ;

    public TaxServicePort getTaxServicePort( String username, String passwd ) ;
}
