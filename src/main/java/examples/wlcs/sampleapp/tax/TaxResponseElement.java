/*
 * Holds the result of a tax calculation as nullable fields. There is a code and message pair for
 * the general outcome and for each of country, province, county and city, a calculated tax amount
 * for each of those four levels, and a system date kept as text. Every field starts null and
 * changes only through its setter. The system date has two access paths: setSystemDate and
 * getSystemDate pass the raw string through, while saveSystemDate and obtainSystemDate convert
 * between Date and an eight-digit yyyyMMdd string. toString renders every field, one per line.
 */
package examples.wlcs.sampleapp.tax;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TaxResponseElement
{
    private String generalResponseCode = null;
    private String generalResponseMessage = null;

    private String countryResponseCode = null;
    private String countryResponseMessage = null;
    private String provinceResponseCode = null;
    private String provinceResponseMessage = null;
    private String countyResponseCode = null;
    private String countyResponseMessage = null;
    private String cityResponseCode = null;
    private String cityResponseMessage = null;
    /**
     * Stored as a string; when written by saveSystemDate it is four year digits, two month digits
     * and two day digits, eight characters in all.
     */
    private String systemDate = null;

    /**
     * Boxed Double rather than double, so null can stand for an amount that was never set.
     */
    private Double countryCalculatedTaxAmount = null;
    private Double provinceCalculatedTaxAmount = null;
    private Double countyCalculatedTaxAmount = null;
    private Double cityCalculatedTaxAmount = null;

    /**
     * Leaves every field null; TaxResponseElementCodec creates instances through this constructor.
     */
    public TaxResponseElement()
    {
    }

    public void setGeneralResponseCode( final String code )
    {
        generalResponseCode = code;
    }

    public String getGeneralResponseCode()
    {
        return generalResponseCode;
    }

    public void setGeneralResponseMessage( final String message )
    {
        generalResponseMessage = message;
    }

    public String getGeneralResponseMessage()
    {
        return generalResponseMessage;
    }

    public void setCountryResponseCode( final String code )
    {
        countryResponseCode = code;
    }

    public String getCountryResponseCode()
    {
        return countryResponseCode;
    }

    public void setCountryResponseMessage( final String message )
    {
        countryResponseMessage = message;
    }

    public String getCountryResponseMessage()
    {
        return countryResponseMessage;
    }

    public void setProvinceResponseCode( final String code )
    {
        provinceResponseCode = code;
    }

    public String getProvinceResponseCode()
    {
        return provinceResponseCode;
    }

    public void setProvinceResponseMessage( final String message )
    {
        provinceResponseMessage = message;
    }

    public String getProvinceResponseMessage()
    {
        return provinceResponseMessage;
    }

    public void setCountyResponseCode( final String code )
    {
        countyResponseCode = code;
    }

    public String getCountyResponseCode()
    {
        return countyResponseCode;
    }

    public void setCountyResponseMessage( final String message )
    {
        countyResponseMessage = message;
    }

    public String getCountyResponseMessage()
    {
        return countyResponseMessage;
    }

    public void setCityResponseCode( final String code )
    {
        cityResponseCode = code;
    }

    public String getCityResponseCode()
    {
        return cityResponseCode;
    }

    public void setCityResponseMessage( final String message )
    {
        cityResponseMessage = message;
    }

    public String getCityResponseMessage()
    {
        return cityResponseMessage;
    }

    /**
     * Stores the string unchecked, so a value set here need not match the yyyyMMdd pattern that
     * obtainSystemDate expects.
     */
    public void setSystemDate( final String aDate )
    {
        systemDate = aDate;
    }

    public String getSystemDate()
    {
        return systemDate;
    }

    public void saveSystemDate( final Date date )
    {
        // A fresh formatter per call means no SimpleDateFormat state is shared between threads; it
        // uses the default time zone, so the stored day is the day of the given date in that zone.
        final SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMdd" );
        systemDate = formatter.format( date );
    }

    public Date obtainSystemDate()
    {
        // Uses the same yyyyMMdd pattern as saveSystemDate so a saved value parses back; the
        // result is midnight of that day in the default time zone, so any time of day in the saved
        // Date is lost.
        final SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMdd" );
        final ParsePosition position = new ParsePosition( 0 );
        // This parse overload returns null rather than throwing when the text does not match, and
        // it does not require the whole string to be consumed.
        return formatter.parse( systemDate, position );
    }

    public void setCountryCalculatedTaxAmount( final Double amount )
    {
        countryCalculatedTaxAmount = amount;
    }

    public Double getCountryCalculatedTaxAmount()
    {
        return countryCalculatedTaxAmount;
    }

    public void setProvinceCalculatedTaxAmount( final Double amount )
    {
        provinceCalculatedTaxAmount = amount;
    }

    public Double getProvinceCalculatedTaxAmount( )
    {
        return provinceCalculatedTaxAmount;
    }

    public void setCountyCalculatedTaxAmount( final  Double amount )
    {
        countyCalculatedTaxAmount = amount;
    }

    public Double getCountyCalculatedTaxAmount( )
    {
        return countyCalculatedTaxAmount;
    }

    public void setCityCalculatedTaxAmount( final Double amount )
    {
        cityCalculatedTaxAmount = amount;
    }

    public Double getCityCalculatedTaxAmount( )
    {
        return cityCalculatedTaxAmount;
    }

    public String toString()
    {
        // Null fields appear as the text null inside the quotes, because string concatenation
        // renders a null reference that way; a Double of 12.5 appears as 12.5.
        final StringBuffer outputBuffer = new StringBuffer();
        // Uses the platform line separator so each field ends up on its own line on the host
        // system.
        final String lineSeparator = System.getProperty( "line.separator" );
        outputBuffer.append( "TaxResponseElement contents:" + lineSeparator );

        outputBuffer.append( "\tgeneral response code: \"" + getGeneralResponseCode() + "\"" + lineSeparator );
        outputBuffer.append( "\tgeneral response message: \"" + getGeneralResponseMessage() + "\"" + lineSeparator );

        outputBuffer.append( "\tcountry response code: \"" + getCountryResponseCode() + "\"" + lineSeparator );
        outputBuffer.append( "\tcountry response message: \"" + getCountryResponseMessage() + "\"" + lineSeparator );

        outputBuffer.append( "\tprovince response code: \"" + getProvinceResponseCode() + "\"" + lineSeparator );
        outputBuffer.append( "\tprovince response message: \"" + getProvinceResponseMessage() + "\"" + lineSeparator );

        outputBuffer.append( "\tcounty response code: \"" + getCountyResponseCode() + "\"" + lineSeparator );
        outputBuffer.append( "\tcounty response message: \"" + getCountyResponseMessage() + "\"" + lineSeparator );

        outputBuffer.append( "\tcity response code: \"" + getCityResponseCode() + "\"" + lineSeparator );
        outputBuffer.append( "\tcity response message: \"" + getCityResponseMessage() + "\"" + lineSeparator );

        outputBuffer.append( "\tsystem date: \"" + getSystemDate() + "\"" + lineSeparator );

        outputBuffer.append( "\tcountry calulated tax amount: \"" + getCountryCalculatedTaxAmount() + "\"" + lineSeparator );
        outputBuffer.append( "\tprovince calulated tax amount: \"" + getProvinceCalculatedTaxAmount() + "\"" + lineSeparator );
        outputBuffer.append( "\tcounty calulated tax amount: \"" + getCountyCalculatedTaxAmount() + "\"" + lineSeparator );
        outputBuffer.append( "\tcity calulated tax amount: \"" + getCityCalculatedTaxAmount() + "\"" + lineSeparator );

        return outputBuffer.toString();
    }
}
