package examples.wlcs.sampleapp.tax;

/**
 * Plain bean for a tax answer: a response code and message and one tax result per request element.
 */
public class TaxResponse
{
    private String responseMessage = null;
    private String responseCode = null;
    private TaxResponseElement[] responseArray = null;

    public TaxResponse()
    {
    }

    public void setResponseMessage( final String value )
    {
        responseMessage = value;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }

    public void setResponseCode( final String value )
    {
        responseCode = value;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setResponseArray( final TaxResponseElement[] value )
    {
        responseArray = value;
    }

    /**
     * Returns the stored array itself, and the setter keeps the caller's array, so a change to an
     * element through either side shows in both.
     */
    public TaxResponseElement[] getResponseArray()
    {
        return responseArray;
    }
}
