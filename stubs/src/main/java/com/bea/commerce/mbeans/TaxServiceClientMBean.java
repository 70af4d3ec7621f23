// Stand-in for the commerce platform's configuration of the tax service client, read from the
// settings file (keys "tax.*"); the WSDL URL points at the tax service on this machine's listen
// address and port.
package com.bea.commerce.mbeans;

import weblogic.Server;

public class TaxServiceClientMBean
{
  public String getTaxCalculatorWSDL()
  {
    return "http://" + Server.setting("listen.address") + ":" + Server.setting("listen.port")
      + Server.setting("tax.wsdl.path");
  }

  public String getTaxCalculatorJNDIName()
  {
    return Server.setting("tax.calculator.jndi.name");
  }

  public String getAVSReturnListOnZipFailure()
  {
    return Server.setting("tax.avs.return.list.on.zip.failure");
  }

  public String getCurrency()
  {
    return Server.setting("tax.currency");
  }

  public String getTitlePassageLocation()
  {
    return Server.setting("tax.title.passage.location");
  }

  public String getCompanyID()
  {
    return Server.setting("tax.company.id");
  }

  public String getBusinessLocationCode()
  {
    return Server.setting("tax.business.location.code");
  }

  public String getTaxType()
  {
    return Server.setting("tax.type");
  }

  public String getSellerRegistrationNumber()
  {
    return Server.setting("tax.seller.registration.number");
  }

  public String getTaxDebug()
  {
    return Server.setting("tax.debug");
  }

  public String getShipFromProvince()
  {
    return Server.setting("tax.ship.from.province");
  }

  public String getShipFromCity()
  {
    return Server.setting("tax.ship.from.city");
  }

  public String getShipFromPostalCode()
  {
    return Server.setting("tax.ship.from.postal.code");
  }

  public String getShipFromLocationCode()
  {
    return Server.setting("tax.ship.from.location.code");
  }

  public String getShipFromCountryCode()
  {
    return Server.setting("tax.ship.from.country.code");
  }

  public String getOrderOriginProvince()
  {
    return Server.setting("tax.order.origin.province");
  }

  public String getOrderOriginCity()
  {
    return Server.setting("tax.order.origin.city");
  }

  public String getOrderOriginPostalCode()
  {
    return Server.setting("tax.order.origin.postal.code");
  }

  public String getOrderOriginLocationCode()
  {
    return Server.setting("tax.order.origin.location.code");
  }

  public String getOrderOriginCountryCode()
  {
    return Server.setting("tax.order.origin.country.code");
  }
}
