// Stand-in for the commerce platform's tax data: the countries known to the tax service, each with
// its provinces and their two-character codes.
package com.bea.commerce.ebusiness.tax;

public class CountryInformation
{
  private static final Country[] COUNTRIES = {
    new Country("US", "USA", "United States",
      new Province("CA", "California"), new Province("CO", "Colorado"), new Province("MA", "Massachusetts"),
      new Province("NY", "New York"), new Province("TX", "Texas")),
    new Country("CA", "CAN", "Canada",
      new Province("BC", "British Columbia"), new Province("ON", "Ontario"), new Province("QC", "Quebec")),
  };

  /** The country with the given code or name, or null for an unknown one. */
  public static Country getCountry(String codeOrName)
  {
    for (Country country : COUNTRIES)
      if (codeOrName != null && country.is(codeOrName))
        return country;
    return null;
  }
}
