// Stand-in for the commerce platform's tax data: a country (known by its two- or three-character code
// or its name) and its provinces.
package com.bea.commerce.ebusiness.tax;

public class Country
{
  private final String code;
  private final String code3;
  private final String name;
  private final Province[] provinces;

  Country(String code, String code3, String name, Province... provinces)
  {
    this.code = code;
    this.code3 = code3;
    this.name = name;
    this.provinces = provinces;
  }

  public String getTwoCharacterAbbreviation()
  {
    return code;
  }

  /** The province of this country with the given code or name, or null for none. */
  public Province getProvince(String codeOrName)
  {
    for (Province province : provinces)
      if (province.is(codeOrName))
        return province;
    return null;
  }

  boolean is(String codeOrName)
  {
    String text = codeOrName.trim();
    return code.equalsIgnoreCase(text) || code3.equalsIgnoreCase(text) || name.equalsIgnoreCase(text);
  }
}
