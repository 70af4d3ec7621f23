package examples.wlcs.sampleapp.tax;

/**
 * Plain bean for an address verification answer: a response code and message and the addresses found.
 */
public class AVSResponse
{
    private String responseMessage = null;
    private String responseCode = null;
    /**
     * The getter and setter pass the same array reference without copying it, so later changes to
     * its slots are seen on both sides.
     */
    private AVSResponseElement[] responseArray = null;

    public AVSResponse()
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

    public void setResponseArray( final AVSResponseElement[] value )
    {
        responseArray = value;
    }

    public AVSResponseElement[] getResponseArray()
    {
        return responseArray;
    }

    /**
     * Marks the answer as successful.
     */
    public void makeResponseOK()
    {
        // Sets only the code and message. responseArray is left as it was, which may be null.
        responseCode = "AVS_OK";
        responseMessage = "OK";
    }
}
