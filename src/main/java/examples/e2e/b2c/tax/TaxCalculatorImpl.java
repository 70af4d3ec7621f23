package examples.e2e.b2c.tax;

import com.bea.commerce.common.CommerceProduct;
import com.bea.commerce.ebusiness.tax.Country;
import com.bea.commerce.ebusiness.tax.CountryInformation;
import com.bea.commerce.ebusiness.tax.Province;
import com.bea.p13n.license.LicenseHelper;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.contact.AddressHome;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.axiom.units.Price;
import com.beasys.commerce.axiom.units.PriceHome;
import com.beasys.commerce.axiom.units.Quantity;
import com.beasys.commerce.axiom.units.QuantityHome;
import com.beasys.commerce.ebusiness.tax.TaxException;
import com.beasys.commerce.ebusiness.tax.TaxInformation;
import com.beasys.commerce.ebusiness.tax.TaxInformationHome;
import com.beasys.commerce.ebusiness.tax.TaxLine;
import com.beasys.commerce.ebusiness.tax.TaxLineHome;
import com.beasys.commerce.ebusiness.tax.TaxLineList;
import com.beasys.commerce.ebusiness.tax.TaxLineListHome;
import com.beasys.commerce.ebusiness.tax.TaxLineResult;
import com.beasys.commerce.ebusiness.tax.TaxLineResultHome;
import com.beasys.commerce.ebusiness.tax.TaxParameters;
import com.beasys.commerce.ebusiness.tax.TaxResult;
import com.beasys.commerce.ebusiness.tax.TaxResultHome;
import com.beasys.commerce.ebusiness.tax.TaxUserException;
import com.beasys.commerce.foundation.SessionImpl;
import com.beasys.commerce.foundation.exception.InvalidArgumentException;
import com.beasys.commerce.foundation.exception.SystemException;
import com.beasys.commerce.util.MessageCatalog;

import examples.wlcs.sampleapp.tax.AVSRequest;
import examples.wlcs.sampleapp.tax.AVSResponse;
import examples.wlcs.sampleapp.tax.AVSResponseElement;
import examples.wlcs.sampleapp.tax.TaxRequest;
import examples.wlcs.sampleapp.tax.TaxRequestElement;
import examples.wlcs.sampleapp.tax.TaxResponse;
import examples.wlcs.sampleapp.tax.TaxResponseElement;
import examples.wlcs.sampleapp.tax.TaxServicePort;
import examples.wlcs.sampleapp.tax.TaxWebServiceHelper;

import java.sql.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.common.LogServicesDef;
import weblogic.common.T3Exception;
import weblogic.common.T3Services;

public class TaxCalculatorImpl extends SessionImpl {

	/**
	 * Currency taken from the "currency" attribute of the tax calculation parameters
	 */
	private String currency = null;

	public TaxCalculatorImpl(){
		// The license check runs at construction, so the bean cannot be created without the core
		// license.
		LicenseHelper.getInstance().checkLicense(CommerceProduct.CORE);
	}

	public void ejbActivate() throws EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws EJBException {
		super.ejbPassivate();
	}

	public void ejbRemove() throws EJBException {
		super.ejbRemove();
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		super.setSessionContext(ctx);
	}

	public Address[] getAlternateAddresses(Address address)
	throws SystemException,
	TaxException {
		AVSRequest avsRequest = new AVSRequest();
		AVSResponse avsResponse = null;
		//
		// Convert the address passed in into something the webservice understands
		//
		avsRequest.setStreetAddress1(address.getStreet1());
		avsRequest.setStreetAddress2(address.getStreet2());
		avsRequest.setCityName(address.getCity());
		avsRequest.setProvinceName(address.getState());
		avsRequest.setPostalCode(address.getPostalCode());
		avsRequest.setCountyName(address.getCounty());
		avsRequest.setCountyCode(address.getCountyCode());
		avsRequest.setCountryName(address.getCountry());
		try {
			//
			// Make the call to the Tax webservice
			//
			TaxWebServiceHelper twsHelper = new TaxWebServiceHelper();
			TaxServicePort taxPort = twsHelper.getTaxWebService();
			// Any failure other than a TaxException, including a failure to obtain the port, is
			// reported as the generic calculate error so callers see only TaxException.
			avsResponse = taxPort.getAlternateAddresses(avsRequest);
		} catch (TaxException te) {
			throw te;
		} catch (Exception re) {
			throw new TaxException("ebusiness-tax", "tax.pipeline.error.calculate");
		}
		//
		// Convert the responses from the tax webservice to a list of addresses
		//
		Address alternateAddresses[] = new Address[avsResponse.getResponseArray().length];
		Object[] responses = avsResponse.getResponseArray();
		for (int i = 0; i < responses.length; i++) {
			// Each response element becomes a new Address in the same order, and its location code
			// is stored as the geo code.
			alternateAddresses[i] = AddressHome.create();
			AVSResponseElement nextResponseElement = (AVSResponseElement) responses[i];
			alternateAddresses[i].setStreet1(nextResponseElement.getStreetAddress1());
			alternateAddresses[i].setStreet2(nextResponseElement.getStreetAddress2());
			alternateAddresses[i].setCity(nextResponseElement.getCityName());
			alternateAddresses[i].setState(nextResponseElement.getProvinceName());
			alternateAddresses[i].setPostalCode(nextResponseElement.getPostalCode1());
			alternateAddresses[i].setGeoCode(nextResponseElement.getLocationCode());
			alternateAddresses[i].setCounty(nextResponseElement.getCountyName());
			alternateAddresses[i].setCountyCode(nextResponseElement.getCountyCode());
			alternateAddresses[i].setCountry(nextResponseElement.getCountryName());
		}
		return alternateAddresses;
	}

	/**
	 * Calculates the total tax for a single price, treated as one tax line
	 * with quantity one and the optional "freight" attribute as freight.
	 */
	public Price calculateTotalTax(TaxParameters params, 
			Price total) 
			throws SystemException,
			TaxException {
		TaxLineList tll = TaxLineListHome.create();
		TaxLine tl = TaxLineHome.create();
		// This zero-valued price doubles as the default freight when no "freight" attribute is
		// given, so it needs the currency before use.
		Price holder = PriceHome.create();
		((Money)holder).setValue(0.00);

		currency = (String)params.getAttrib("currency");
		try{
			((Money)holder).setCurrency(currency);
		}catch(InvalidArgumentException iae){
			System.out.println("can't set currency to \"" + currency + "\"");
			// An unusable currency ends the calculation with null instead of a TaxException, so
			// callers must check for null.
			return null;
		}

		Price freightCost = (Price)params.getAttrib("freight");
		if(freightCost == null) freightCost = holder;
		tl.setFreight(freightCost);
		tl.setPrice(total);
		Quantity quantity = QuantityHome.create();
		
		quantity.setCount(1.00);	
		tl.setQuantity(quantity);
		// An empty tax code is sent as the commodity code of this single line.
		tl.setTaxCode("");
		LinkedList list = new LinkedList();
		list.add(tl);
		tll.setTaxLineList(list);
    //
    // Now --- make the call and digest the replies
    //
		return calculateTax(params, tll).getTotal().getTotal();	
    }

	/**
	 * Converts the province, county and city tax amounts of a response element
	 * into tax information, summing them into the total.
	 */
	private TaxInformation getCalculatedTaxes(TaxResponseElement responseElement)
			throws TaxException {
		TaxInformation result = TaxInformationHome.create();
		TaxLineResult tlr;
		Price total = PriceHome.create();
		try {
			((Money)total).setCurrency(currency);
		}catch(InvalidArgumentException iae){
			System.out.println("getCalculatedTaxes() - can't set currency to \"" + currency + "\"");
			return null;
		}	
		((Money)total).setValue(0.00);

		Double taxState = responseElement.getProvinceCalculatedTaxAmount();
		// Only positive amounts become entity tax lines; null, zero or negative amounts are
		// skipped and add nothing to the total.
		if (taxState != null && taxState.doubleValue() > 0.0) {
			Price statePrice = PriceHome.create();
			((Money)statePrice).setValue(taxState.doubleValue());
			try{
				((Money)statePrice).setCurrency(currency);
			}catch(InvalidArgumentException iae){
				System.out.println("getCalculatedTaxes() - statePrice - can't set currency to \"" + currency + "\"");
				return null;
			}
			tlr = TaxLineResultHome.create();
			tlr.setTax(statePrice);
			result.addEntityTax(tlr);
			((Money)total).setValue(((Money)total).getValue() + ((Money)statePrice).getValue());
		}
	
		Double taxCounty = responseElement.getCountyCalculatedTaxAmount();
		if (taxCounty != null && taxCounty.doubleValue() > 0.0) {
			Price countyPrice = PriceHome.create();
			((Money)countyPrice).setValue(taxCounty.doubleValue());
			try{
				((Money)countyPrice).setCurrency(currency);
			}catch(InvalidArgumentException iae){
				System.out.println("getCalculatedTaxes() - countryPrice - can't set currency to \"" + currency + "\"");
				return null;
			}
			tlr = TaxLineResultHome.create();
			tlr.setTax(countyPrice);
			result.addEntityTax(tlr);
			((Money)total).setValue(((Money)total).getValue() + ((Money)countyPrice).getValue());
		}
	
		Double taxCity = responseElement.getCityCalculatedTaxAmount();
		if (taxCity != null && taxCity.doubleValue() > 0.0) {
			Price cityPrice = PriceHome.create();
			((Money)cityPrice).setValue(taxCity.doubleValue());
			try{
				((Money)cityPrice).setCurrency(currency);
			}catch(InvalidArgumentException iae){
				System.out.println("getCalculatedTaxes() - cityPrice - can't set currency to \"" + currency + "\"");
				return null;
			}
			tlr = TaxLineResultHome.create();
			tlr.setTax(cityPrice);
			result.addEntityTax(tlr);
			((Money)total).setValue(((Money)total).getValue() + ((Money)cityPrice).getValue());
		}
		
		result.setTotal(total);
		return result;
    }


	private String getMessageBundleName() {
		return "ebusiness-tax";
	}


	
	
	public String getString(String id) {
		// Messages are looked up in the same "ebusiness-tax" bundle used by the exceptions thrown
		// here.
		return MessageCatalog.getUserMessage(getMessageBundleName(), id);
	}

	private void setParams(TaxParameters params,TaxRequestElement requestElement)
			throws SystemException, TaxException {
		Map locations = params.getLocationMap();
		Address address = null;
		Country country = null;
		Province province = null;

		//
		// A ship to address parameter is required. Its country is looked
		// up, and its province too when a state is given.
		//
		address = (Address) locations.get("shipTo");

		if (address == null) {
			logError("ship to address parameter is null");
			throw new TaxUserException("ebusiness-tax", "tax.ship.exception");
		}
		//
		// Look up the ship to country
		//
		try {
			country = CountryInformation.getCountry(address.getCountry());
		} catch (Exception e) {
			logError("exception getting ship to country - input country is "
					+ "\"" + address.getCountry() + "\"");
			throw new TaxUserException("ebusiness-tax", "tax.country.exception",
					address.getCountry());
		}
		if (country == null) {
			logError("ship to country information is null - input country is "
					+ "\"" + address.getCountry() + "\"");
			throw new TaxUserException("ebusiness-tax", "tax.country.exception",
					address.getCountry());
		}

		// A blank or whitespace-only state skips the province lookup, so province stays null and
		// no province code is set.
		if (address.getState() != null && address.getState().trim().length() > 0) {
			try {
				//
				// do the lookup.
				//
				province = country.getProvince(address.getState());
			} catch (Exception e) {
				logError("exception getting ship to province - input "
						+ "province is " + "\"" + address.getState() + "\"");
				throw new TaxUserException("ebusiness-tax",
						"tax.country.exception", address.getState());
			}
		}
		//
		// Stick the country and province codes in the request. The ship
		// to country and province are also used as the point of sale
		// (POA) country and province.
		//
		requestElement.setShipToCountryCode(country.getTwoCharacterAbbreviation());
		// The point of sale country is always taken from the ship to address, not from the order
		// origin.
		requestElement.setPOACountryCode(country.getTwoCharacterAbbreviation());
		if (province != null) {
			requestElement.setShipToProvinceCode(province.getTwoCharacterAbbreviation());
			requestElement.setPOAProvinceCode(province.getTwoCharacterAbbreviation());
		}
		//
		// Stick the county, city, postal and location codes of the ship
		// to address in the request
		//
		requestElement.setShipToCountyName(address.getCounty());
		requestElement.setShipToCountyCode(address.getCountyCode());
		requestElement.setShipToCityName(address.getCity());
		requestElement.setShipToPostalCode(address.getPostalCode());
		requestElement.setShipToLocationCode(address.getGeoCode());
		//
		// Stick the POA information in the request too
		//
		requestElement.setPOACountyCode(address.getCountyCode());
		requestElement.setPOACityName(address.getCity());
		requestElement.setPOAPostalCode(address.getPostalCode());
		requestElement.setPOALocationCode(address.getGeoCode());
		
		// The province is cleared, so a ship from address with no state sends no ship from province.
		province = null;
		address = (Address) locations.get("shipFrom");
		//
		// Check to see if we have a ship from address parameter
		//
		if (address == null) {
			logError("ship from address parameter is null");
			throw new TaxUserException("ebusiness-tax", "tax.ship.exception");
		}
		//
		// code above put this in request as ship to country.
		// Now get the ship from country info as well.
		//
		try {
			country = CountryInformation.getCountry(address.getCountry());
		} catch (Exception e) {
			logError("exception getting ship from country - input "
					+ "country is " + "\"" + address.getCountry() + "\"");
			throw new TaxUserException("ebusiness-tax", "tax.country.exception",
					address.getCountry());
		}
		if (country == null) {
			logError("ship from country information is null - input "
					+ "country is " + "\"" + address.getCountry() + "\"");
			throw new TaxUserException("ebusiness-tax", "tax.country.exception",
					address.getCountry());
		}
		//
		// Same for province, if one is specified
		//
		if (address.getState() != null && address.getState().trim().length() > 0) {
			try {
				//
				// do the lookup
				//
				province = country.getProvince(address.getState());
			} catch (Exception e) {
				logError("exception getting ship from province - input "
						+ "province is " + "\"" + address.getState() + "\"");
				throw new TaxUserException("ebusiness-tax",
						"tax.country.exception", address.getState());
			}
		}
		
		// The currency is read from the field set by calculateTax, so setParams must run after
		// that assignment.
		requestElement.setPrimaryCurrencyCode(currency);	
		//
		// Now stick them in the request
		//
		requestElement.setShipFromCountryCode(country.getTwoCharacterAbbreviation());
		if (province != null) {
			requestElement.setShipFromProvinceCode(province.getTwoCharacterAbbreviation());
		}
		//
		// county, city and postal codes are taken from the ship from address
		//
		requestElement.setShipFromCountyName(address.getCounty());
		requestElement.setShipFromCountyCode(address.getCountyCode());
		requestElement.setShipFromCityName(address.getCity());
		requestElement.setShipFromPostalCode(address.getPostalCode());
		requestElement.setShipFromLocationCode(address.getGeoCode());

		String seller_registration_number = (String) params.getAttrib("sellerRegNum");
        if (seller_registration_number != null) {
            // The seller's registration number is prefixed with the two-letter ship from country
            // code, so "123" in a US ship from gives "US123"; the buyer's with the ship to one.
            requestElement.setSellerRegistrationNumber(country.getTwoCharacterAbbreviation() + seller_registration_number);
		}
		String buyer_registration_number = (String) params.getAttrib("buyerRegNum");
        if (buyer_registration_number != null) {
            requestElement.setBuyerRegistrationNumber(requestElement.getShipToCountryCode() + buyer_registration_number);
		}
		//
		// ok - if we have an order origin address, stick it in the
		// requestElement. If we don't have an orderOrigin, default to
		// using the ship from information.
		//
		address = (Address) locations.get("orderOrigin");

		// Without an order origin, the origin fields are copied from the ship from fields already
		// set above, so those must be set first.
		if (address != null) {
			//
			// get the origin country first
			//
			try {
				country = CountryInformation.getCountry(address.getCountry());
			} catch (Exception e) {
				logError("exception getting order origin country - "
						+ "input country is " + "\"" + address.getCountry()
						+ "\"");
				throw new TaxUserException("ebusiness-tax",
						"tax.country.exception", address.getCountry());
			}
			if (country == null) {
				logError("order origin country information is null - "
						+ "input country is " + "\"" + address.getCountry()
						+ "\"");
				throw new TaxUserException("ebusiness-tax",
						"tax.country.exception", address.getCountry());
			}
			requestElement.setOriginCountryCode(country.getTwoCharacterAbbreviation());

			//
			// Same for province, if one is specified
			//
			province = null;
			if (address.getState() != null && address.getState().trim().length() > 0) {
				try {
					//
					// do the lookup
					//
					province = country.getProvince(address.getState());
				} catch (Exception e) {
					logError("exception getting origin province - input "
							+ "province is " + "\"" + address.getState() + "\"");
					throw new TaxUserException("ebusiness-tax",
							"tax.country.exception", address.getState());
				}
			}
			if (province != null) {
				requestElement.setOriginProvinceCode(province.getTwoCharacterAbbreviation());
			}
			//
			// county, city and postal codes are taken from the order origin address
			//
			requestElement.setOriginCountyName(address.getCounty());
			requestElement.setOriginCountyCode(address.getCountyCode());
            requestElement.setOriginCityName(address.getCity());
            requestElement.setOriginPostalCode(address.getPostalCode());
            requestElement.setOriginLocationCode(address.getGeoCode());
		} else {
			//
			// default use the ship from information
			//
			requestElement.setOriginCountryCode(requestElement.getShipFromCountryCode());
			requestElement.setOriginProvinceCode(requestElement.getShipFromProvinceCode());
			requestElement.setOriginCountyName(requestElement.getShipFromCountyName());
			requestElement.setOriginCountyCode(requestElement.getShipFromCountyCode());
			requestElement.setOriginCityName(requestElement.getShipFromCityName());
			requestElement.setOriginPostalCode(requestElement.getShipFromPostalCode());
			requestElement.setOriginLocationCode(requestElement.getShipFromLocationCode());
		}

		//
		// Set the indicate if it is a credit transaction attrib
		//
		Boolean boolCheck = (Boolean) params.getAttrib("credit");
		// Anything other than an explicit true, including a missing attribute, marks the
		// transaction as not a credit.
		if (boolCheck != null && boolCheck.booleanValue()) {
            requestElement.setIsCredit(new Boolean(true));
		} else {
            requestElement.setIsCredit(new Boolean(false));
		}
		//
		// Set the POINT OF TITLE PASSAGE attrib
		//
		String strCheck = (String) params.getAttrib("titlePassage");
        if (strCheck != null) {
            requestElement.setPointOfTitlePassage(strCheck);
        }
        //
		// Set the companyID and divisionCode, with defaults
		//
        strCheck = (String) params.getAttrib("companyID");
        // A missing company ID or business location code is replaced with a fixed default.
        if (strCheck != null) {
            requestElement.setCompanyID(strCheck);
		} else {
            requestElement.setCompanyID("Widgets R Us");
        }
        strCheck = (String) params.getAttrib("businessLocationCode");
        if (strCheck != null) {
            requestElement.setDivisionCode(strCheck);
        } else {
        	requestElement.setDivisionCode("Boulder Loc");
        }
		//
		// Set the invoice and delivery date attribs. If not set, then default to
        // the current system date.
		//		
	    Date dateCheck = (Date) params.getAttrib("date");
	    // With no "date" attribute both the invoice and delivery dates are today's date.
	    if(dateCheck == null){
	    	dateCheck = new Date(System.currentTimeMillis());
	    }
		requestElement.saveInvoiceDate(dateCheck);
		requestElement.saveDeliveryDate(dateCheck);

		strCheck = (String) params.getAttrib("taxType");
		if (strCheck != null){
			try {
				// One tax type is applied to all four levels; a failure is printed and the
				// remaining levels are left as they were.
				requestElement.setFederalTaxType(strCheck);
				requestElement.setProvinceTaxType(strCheck);
				requestElement.setCountyTaxType(strCheck);
				requestElement.setCityTaxType(strCheck);
			}	catch (Exception e) {
				e.printStackTrace();
			}
		}
		//
		// Set the attributes: transType, wtCode, docNum,  modeOfTransport
		//
        String tempString = (String) params.getAttrib("transType");
        if (tempString != null) {
        	requestElement.setTransactionType(tempString);
        }

       tempString = (String) params.getAttrib("wtCode");
        if (tempString != null) {
        	// The "wtCode" attribute is sent as the request tax code, separate from each line's
        	// commodity code.
        	requestElement.setTaxCode(tempString);
        }

        tempString = (String) params.getAttrib("docNum");
        if (tempString != null) {
        	requestElement.setDocumentNumber(tempString);
        }

        tempString = (String) params.getAttrib("modeOfTransport");
        if (tempString != null) {
        	requestElement.setModeOfTransport(tempString);
        }
    }

	public TaxResult calculateTax(TaxParameters params,
			TaxLineList taxLineList)
			throws SystemException, TaxException {

		TaxRequest request = new TaxRequest();
		TaxResult result = null;
		List lines = taxLineList.getTaxLineList();
		String fallback_document_number = null;
		TaxRequestElement reqElements[] = new TaxRequestElement[lines.size()];
		
		// currency is an instance field set on every call, so later helpers in the same call
		// (setParams, getCalculatedTaxes, the final total) read this value rather than the one
		// from a previous call.
		currency = (String)params.getAttrib("currency");
		
		for (int i = 0; i < lines.size(); i++) {
			TaxRequestElement requestElement = new TaxRequestElement();
			// setParams rebuilds the same addresses, lookups and attributes for every line, so
			// each request element carries identical header data and differs only in the amounts
			// set below.
			setParams(params, requestElement);
			TaxLine tl = (TaxLine) lines.get(i);
			Double tempDBL = null;
			requestElement.setLineItemAmount(new Double(((Money)(tl.getPrice())).getValue()));
			requestElement.setDiscountedLineItemAmount(new Double(((Money)tl.getDiscountedPriceAmount()).getValue()));
			tempDBL = new Double(tl.getQuantity().getCount());
			// The quantity count is truncated toward zero by intValue, so a count of 2.7 is sent
			// as 2 items and 0.5 as 0.
			requestElement.setNumberOfItems(new Integer(tempDBL.intValue()));
			requestElement.setCommodityCode(tl.getTaxCode());

			requestElement.setFreightAmount(new Double(((Money)tl.getFreight()).getValue()));

			//
			// generate a fallback document number
			//
			if (requestElement.getDocumentNumber() == null) {
				if (fallback_document_number == null) {
					fallback_document_number = (new Long(System.currentTimeMillis())).toString();
				}
				requestElement.setDocumentNumber(fallback_document_number);
			}
			reqElements[i] = requestElement;
		}
		request.setRequestArray(reqElements);
		//
		// Now --- make the call and digest the replies
		//
		TaxResponse taxResponse = null;
		try {
			//
			// Make the call to the Tax webservice
			//
			TaxWebServiceHelper twsHelper = new TaxWebServiceHelper();
			TaxServicePort taxPort = twsHelper.getTaxWebService();
			taxResponse = taxPort.calculateTax(request);
		} catch (TaxException te) {
			throw te;
		} catch (Exception e) {
			throw new TaxException("ebusiness-tax", "tax.pipeline.error.calculate");
		}
		//
		// Iterate through the responses and convert them to tax information
		//		
		LinkedList list = new LinkedList();
		// The response array is indexed by line position, so the tax service must return exactly
		// one element per request element in the same order; a shorter array throws
		// ArrayIndexOutOfBoundsException here.
		TaxResponseElement[] responseElements = taxResponse.getResponseArray();
		for (int i = 0; i < lines.size(); i++) {
			TaxResponseElement responseElement = responseElements[i];
			TaxLine tl = (TaxLine) lines.get(i);
			// getCalculatedTaxes returns null on a bad currency, which fails the calculation.
			TaxInformation recInfo = getCalculatedTaxes(responseElement);
			if (recInfo == null)
				throw new TaxException("ebusiness-tax", "tax.pipeline.error.calculate");
			list.add(recInfo);
		}
		//
		// Construct the taxResult and get the total for all the lines
		//
		result = TaxResultHome.create();
		result.setLine(list);
		//
		// This should be called after the information parsing above
		//
		result.calculateTotals();
		try{
			// The summed total may not carry the currency of the lines, so it is set again here; a
			// failure is only printed and the result is still returned.
			Price price = result.getTotal().getTotal();
			((Money)price).setCurrency(currency);
			result.getTotal().setTotal(price);						
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	private void logError(String message) {
		logit(true, message);
	}

	private void logInfo(String message) {
		logit(false, message);
	}

	/**
	 * Logging falls back to standard error when the server log rejects the message, so a log
	 * failure never stops the tax call.
	 */
	private void logit(boolean error, String message) {
		//
		// Log normally to weblogic
		//
		LogServicesDef log = T3Services.getT3Services().log();
		try {
			if (error) {
				log.error(message);
			} else {
				log.info(message);
			}
		} catch (T3Exception e) {
			System.err.println("Can't log message to weblogic log.  Message is");
			System.err.println(message);
			System.err.println("weblogic log stack trace is");
			e.printStackTrace();
		}
	}

	/**
	 * Returns one element per request element with a province tax of 5% of the line amount, so
	 * 40.00 gives 2.00; a null line amount throws NullPointerException.
	 */
	private TaxResponse localCalculateTax(TaxRequest taxRequest) {
		TaxResponse taxResponse = new TaxResponse();
		TaxRequestElement[] requestArray = taxRequest.getRequestArray();
		TaxResponseElement[] responseArray = new TaxResponseElement[requestArray.length];
		for (int i = 0; i < requestArray.length; i++) {
			TaxResponseElement nextResponseElement = new TaxResponseElement();
			TaxRequestElement nextRequestElement = requestArray[i];
			//
			// Calculate a tax amount just for local-mode
			// Just add a 5% province tax to each line item
			//
			Double lineItemAmount = nextRequestElement.getLineItemAmount();
			nextResponseElement.setProvinceCalculatedTaxAmount(
					new Double(lineItemAmount.doubleValue() * 0.05));
			responseArray[i] = nextResponseElement;
		}
		taxResponse.setResponseArray(responseArray);
		return taxResponse;
	}


    /**
     * Echoes the request back as the only alternate address with location code "00"; a null
     * request gets an error response code and no response array.
     */
    private AVSResponse localGetAlternateAddresses(AVSRequest avsRequest) {
        AVSResponse avsResponse = new AVSResponse();
        AVSResponseElement addrElement = new AVSResponseElement();

        // This check comes after the element is created but before any field of the request is
        // read.
        if (avsRequest == null) {
            avsResponse.setResponseCode("AVS_INVALID_ADDRESS");
            avsResponse.setResponseMessage("AVS Request is NULL.");
            return avsResponse;
        }

        addrElement.setStreetAddress1(avsRequest.getStreetAddress1());
        addrElement.setStreetAddress2(avsRequest.getStreetAddress2());
        addrElement.setCityName(avsRequest.getCityName());
        addrElement.setProvinceName(avsRequest.getProvinceName());
        addrElement.setProvinceCode(avsRequest.getProvinceCode());
        addrElement.setPostalCode1(avsRequest.getPostalCode());
        addrElement.setCountyName(avsRequest.getCountyName());
        addrElement.setCountyCode(avsRequest.getCountyCode());
        addrElement.setCountryName(avsRequest.getCountryName());
        addrElement.setCountryCode(avsRequest.getCountryCode());
        addrElement.setLocationCode("00");

        AVSResponseElement[] resp = new AVSResponseElement[1];
        resp[0] = addrElement;
        avsResponse.setResponseArray(resp);
        avsResponse.makeResponseOK();

        return avsResponse;
    }

}
