/*
 * Holds the fields of one address verification request: two street lines, city, county, province
 * and country as names and codes, and a postal code. Each setter stores its argument as given and
 * each getter returns it, with no checks or conversion, so null and empty strings pass through
 * unchanged.
 */
package examples.wlcs.sampleapp.tax;

/**
 * Plain bean for one address verification request; every field starts null and stays null unless set.
 */
public class AVSRequest
{
    /**
     * Names and codes are kept apart for county, province and country, so a caller may set either
     * or both; nothing here keeps a name and its code consistent.
     */
    private String postalCode = null;
    private String streetAddress2 = null;
    private String countryName = null;
    private String streetAddress1 = null;
    private String countryCode = null;
    private String provinceName = null;
    private String provinceCode = null;
    private String cityName = null;
    private String countyName = null;
    private String countyCode = null;

    /**
     * Leaves all ten fields null; they change only through the setters.
     */
    public AVSRequest()
    {
    }

    public void setPostalCode( final String value )
    {
        postalCode = value;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public void setStreetAddress2( final String value )
    {
        streetAddress2 = value;
    }

    public String getStreetAddress2()
    {
        return streetAddress2;
    }

    public void setCountryName( final String value )
    {
        countryName = value;
    }

    public String getCountryName()
    {
        return countryName;
    }

    public void setStreetAddress1( final String value )
    {
        streetAddress1 = value;
    }

    public String getStreetAddress1()
    {
        return streetAddress1;
    }

    public void setCountryCode( final String value )
    {
        countryCode = value;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public void setProvinceName( final String value )
    {
        provinceName = value;
    }

    public String getProvinceName()
    {
        return provinceName;
    }

    public void setProvinceCode( final String value )
    {
        provinceCode = value;
    }

    public String getProvinceCode()
    {
        return provinceCode;
    }

    public void setCityName( final String value )
    {
        cityName = value;
    }

    public String getCityName()
    {
        return cityName;
    }

    public void setCountyName( final String value )
    {
        countyName = value;
    }

    public String getCountyName()
    {
        return countyName;
    }

    public void setCountyCode( final String value )
    {
        countyCode = value;
    }

    public String getCountyCode()
    {
        return countyCode;
    }
}
