// Stand-in for the tax web service (outside the project) that the TaxCalculator calls, served at the
// path of the tax client's WSDL URL on the listen port. calculateTax answers, for each request
// element, the province, county and city tax on its amount less its discount plus its freight, at
// the rates of its ship-to country and province (none known: no tax, code NO_RATE).
// getAlternateAddresses answers the places the address table knows for the request's postal code,
// with the request's street (an unknown code: none).
package weblogic.webservice.server;

import examples.wlcs.sampleapp.tax.AVSRequest;
import examples.wlcs.sampleapp.tax.AVSResponse;
import examples.wlcs.sampleapp.tax.AVSResponseElement;
import examples.wlcs.sampleapp.tax.TaxRequest;
import examples.wlcs.sampleapp.tax.TaxRequestElement;
import examples.wlcs.sampleapp.tax.TaxResponse;
import examples.wlcs.sampleapp.tax.TaxResponseElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import weblogic.Server;

public class TaxService extends SoapService
{
  public static final String PATH = Server.setting("tax.wsdl.path").replaceFirst("(?i)\\?wsdl$", "");

  /** Province, county and city rates by ship-to country and province code. */
  private static final Map<String, double[]> RATES = Map.of(
    "US-CA", new double[] {0.0725, 0.01, 0},
    "US-CO", new double[] {0.029, 0.01, 0.035},
    "US-MA", new double[] {0.0625, 0, 0},
    "US-NY", new double[] {0.04, 0.045, 0},
    "US-TX", new double[] {0.0625, 0, 0.02},
    "CA-BC", new double[] {0.07, 0, 0},
    "CA-ON", new double[] {0.13, 0, 0},
    "CA-QC", new double[] {0.09975, 0, 0});

  /** Postal code, city, county, county code, province code and name, country code and name, location code. */
  private static final String[][] ADDRESSES = {
    {"80301", "Boulder", "Boulder", "013", "CO", "Colorado", "US", "United States", "0601"},
    {"80301", "Gunbarrel", "Boulder", "013", "CO", "Colorado", "US", "United States", "0602"},
    {"80202", "Denver", "Denver", "031", "CO", "Colorado", "US", "United States", "0603"},
    {"94105", "San Francisco", "San Francisco", "075", "CA", "California", "US", "United States", "0501"},
    {"02108", "Boston", "Suffolk", "025", "MA", "Massachusetts", "US", "United States", "2201"},
    {"10001", "New York", "New York", "061", "NY", "New York", "US", "United States", "3301"},
  };

  protected Object answer(Call call) throws Exception
  {
    switch (call.operation())
    {
      case "calculateTax":
        return calculateTax(call.part("taxRequest", TaxRequest.class));
      case "getAlternateAddresses":
        return alternateAddresses(call.part("aVSRequest", AVSRequest.class));
      default:
        throw new IllegalArgumentException("no operation " + call.operation());
    }
  }

  private static TaxResponse calculateTax(TaxRequest request)
  {
    TaxRequestElement[] lines = request.getRequestArray();
    TaxResponseElement[] taxes = new TaxResponseElement[lines.length];
    for (int i = 0; i < lines.length; i++)
    {
      TaxRequestElement line = lines[i];
      double[] rates = RATES.get(line.getShipToCountryCode() + "-" + line.getShipToProvinceCode());
      double base = value(line.getLineItemAmount()) - value(line.getDiscountedLineItemAmount())
        + value(line.getFreightAmount());
      TaxResponseElement tax = new TaxResponseElement();
      tax.setGeneralResponseCode(rates == null ? "NO_RATE" : "OK");
      if (rates == null)
        rates = new double[3];
      tax.setProvinceCalculatedTaxAmount(cents(base * rates[0]));
      tax.setCountyCalculatedTaxAmount(cents(base * rates[1]));
      tax.setCityCalculatedTaxAmount(cents(base * rates[2]));
      tax.saveSystemDate(new Date());
      taxes[i] = tax;
    }
    TaxResponse response = new TaxResponse();
    response.setResponseCode("OK");
    response.setResponseArray(taxes);
    return response;
  }

  private static AVSResponse alternateAddresses(AVSRequest request)
  {
    List<AVSResponseElement> found = new ArrayList<>();
    for (String[] row : ADDRESSES)
      if (row[0].equals(request.getPostalCode()))
      {
        AVSResponseElement address = new AVSResponseElement();
        address.setStreetAddress1(request.getStreetAddress1());
        address.setStreetAddress2(request.getStreetAddress2());
        address.setPostalCode1(row[0]);
        address.setCityName(row[1]);
        address.setCountyName(row[2]);
        address.setCountyCode(row[3]);
        address.setProvinceCode(row[4]);
        address.setProvinceName(row[5]);
        address.setCountryCode(row[6]);
        address.setCountryName(row[7]);
        address.setLocationCode(row[8]);
        found.add(address);
      }
    AVSResponse response = new AVSResponse();
    response.setResponseArray(found.toArray(new AVSResponseElement[0]));
    response.makeResponseOK();
    return response;
  }

  private static double value(Double amount)
  {
    return amount == null ? 0 : amount;
  }

  private static Double cents(double amount)
  {
    return Math.round(amount * 100) / 100.0;
  }
}
