// Stand-in for the commerce platform's tax data: a province (state) of a country.
package com.bea.commerce.ebusiness.tax;

public class Province
{
  private final String code;
  private final String name;

  Province(String code, String name)
  {
    this.code = code;
    this.name = name;
  }

  public String getTwoCharacterAbbreviation()
  {
    return code;
  }

  boolean is(String codeOrName)
  {
    return code.equalsIgnoreCase(codeOrName.trim()) || name.equalsIgnoreCase(codeOrName.trim());
  }
}
