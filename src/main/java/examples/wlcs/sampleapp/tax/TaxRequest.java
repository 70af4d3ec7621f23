package examples.wlcs.sampleapp.tax;

/**
 * Plain bean for one tax request: its parameters and one element per line.
 */
public class TaxRequest
{
    private String requestParameters = null;
    private TaxRequestElement[] requestArray = null;

    public TaxRequest()
    {
    }

    public void setRequestParameters( final String value )
    {
        requestParameters = value;
    }

    public String getRequestParameters()
    {
        return requestParameters;
    }

    /**
     * Stored and returned as the same array, not copied. It is null until set.
     */
    public void setRequestArray( final TaxRequestElement[] value )
    {
        requestArray = value;
    }

    public TaxRequestElement[] getRequestArray()
    {
        return requestArray;
    }
}
