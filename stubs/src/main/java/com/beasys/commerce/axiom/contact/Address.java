// Stand-in for the commerce platform: a postal address (shipping, ship-from, alternates from the
// address verification).
package com.beasys.commerce.axiom.contact;

public class Address implements java.io.Serializable
{
  private String street1;
  private String street2;
  private String city;
  private String state;
  private String postalCode;
  private String county;
  private String countyCode;
  private String country;
  private String geoCode;
  private String poBox;
  private String postalCodeType;

  public String getStreet1()
  {
    return street1;
  }

  public void setStreet1(String street1)
  {
    this.street1 = street1;
  }

  public String getStreet2()
  {
    return street2;
  }

  public void setStreet2(String street2)
  {
    this.street2 = street2;
  }

  public String getCity()
  {
    return city;
  }

  public void setCity(String city)
  {
    this.city = city;
  }

  public String getState()
  {
    return state;
  }

  public void setState(String state)
  {
    this.state = state;
  }

  public String getPostalCode()
  {
    return postalCode;
  }

  public void setPostalCode(String postalCode)
  {
    this.postalCode = postalCode;
  }

  public String getCounty()
  {
    return county;
  }

  public void setCounty(String county)
  {
    this.county = county;
  }

  public String getCountyCode()
  {
    return countyCode;
  }

  public void setCountyCode(String countyCode)
  {
    this.countyCode = countyCode;
  }

  public String getCountry()
  {
    return country;
  }

  public void setCountry(String country)
  {
    this.country = country;
  }

  public String getGeoCode()
  {
    return geoCode;
  }

  public void setGeoCode(String geoCode)
  {
    this.geoCode = geoCode;
  }

  public String getPoBox()
  {
    return poBox;
  }

  public String getPostalCodeType()
  {
    return postalCodeType;
  }
}
