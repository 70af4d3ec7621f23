/*
 * Holds one line of a tax request: company and document identifiers, an item count and amounts,
 * tax type settings, dates, and address fields for four locations, ship-to, ship-from, origin and
 * poa, each with the same seven fields: city and county names, county, province and country codes,
 * postal code and location code. Plain setters and getters store and return values unchanged. Only
 * saveInvoiceDate and saveDeliveryDate convert, turning a Date into text in the same fields that
 * setInvoiceDate and setDeliveryDate write, so whichever of each pair is called last wins.
 */
package examples.wlcs.sampleapp.tax;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Plain bean for one tax request line; every field starts null and stays null unless set.
 */
public class TaxRequestElement
{
    /**
     * Free text, like documentNumber and divisionCode; nothing here checks them.
     */
    private String companyID = null;
    /**
     * Boxed, so null means unset and is distinct from zero; getNumberOfItems returns null until
     * set.
     */
    private Integer numberOfItems = null;
    /**
     * lineItemAmount, discountedLineItemAmount and freightAmount are the only amounts; each is
     * stored as given, so the discounted amount is never computed from this one.
     */
    private Double lineItemAmount = null;
    /**
     * The province, city, county and federal tax types and typeOfTax are independent strings;
     * setting one changes none of the others.
     */
    private String provinceTaxType = null;
    /**
     * Written either as given by setDeliveryDate or as yyyyMMdd text by saveDeliveryDate.
     */
    private String deliveryDate = null;
    private String originCountyCode = null;
    /**
     * Written either as given by setInvoiceDate or as yyyyMMdd text by saveInvoiceDate.
     */
    private String invoiceDate = null;
    private String originProvinceCode = null;
    private String documentNumber = null;
    /**
     * First of the seven poa fields; its accessors spell the prefix as POA, so under JavaBeans
     * naming the property is POAProvinceCode while the field is poaProvinceCode, and code that
     * maps properties to field names must allow for that.
     */
    private String poaProvinceCode = null;
    private String cityTaxType = null;
    /**
     * Boxed Boolean whose getter is getIsCredit, so the bean property is isCredit; null means
     * unset, not false.
     */
    private Boolean isCredit = null;
    private String transactionType = null;
    /**
     * First of the seven ship-to fields; the ship-to, ship-from, origin and poa groups are set
     * separately, and nothing copies one address into another.
     */
    private String shipToCountyCode = null;
    private String countyTaxType = null;
    private String originCountyName = null;
    private String poaCountyCode = null;
    private String divisionCode = null;
    private String shipToCityName = null;
    private String originPostalCode = null;
    /**
     * Buyer and seller registration numbers are separate strings with no format check.
     */
    private String buyerRegistrationNumber = null;
    private String poaCityName = null;
    private String shipFromCountyCode = null;
    private String sellerRegistrationNumber = null;
    private String taxCode = null;
    private String poaCountryCode = null;
    private String shipToCountyName = null;
    private String originCityName = null;
    private String commodityCode = null;
    private String shipFromCountryCode = null;
    private String poaCountyName = null;
    private String shipToPostalCode = null;
    private String shipFromCityName = null;
    private String shipToLocationCode = null;
    private Double discountedLineItemAmount = null;
    private String shipFromLocationCode = null;
    private String shipFromCountyName = null;
    private String poaPostalCode = null;
    private Double freightAmount = null;
    private String modeOfTransport = null;
    private String shipFromPostalCode = null;
    private String originLocationCode = null;
    private String poaLocationCode = null;
    /**
     * The only currency field in this class; the amounts carry no currency of their own.
     */
    private String primaryCurrencyCode = null;
    private String typeOfTax = null;
    private String federalTaxType = null;
    private String shipToProvinceCode = null;
    private String shipToCountryCode = null;
    private String shipFromProvinceCode = null;
    private String originCountryCode = null;
    private String pointOfTitlePassage = null;

    /**
     * Leaves all fifty-one fields null; boxed numbers and the credit flag stay null rather than
     * zero or false until set.
     */
    public TaxRequestElement()
    {
    }

    public void setCompanyID( final String value )
    {
        companyID = value;
    }

    public String getCompanyID()
    {
        return companyID;
    }

    /**
     * Accepts null to clear the count.
     */
    public void setNumberOfItems( final Integer value )
    {
        numberOfItems = value;
    }

    public Integer getNumberOfItems()
    {
        return numberOfItems;
    }

    /**
     * Stored without rounding; a Double keeps whatever binary value the caller passes.
     */
    public void setLineItemAmount( final Double value )
    {
        lineItemAmount = value;
    }

    public Double getLineItemAmount()
    {
        return lineItemAmount;
    }

    public void setProvinceTaxType( final String value )
    {
        provinceTaxType = value;
    }

    public String getProvinceTaxType()
    {
        return provinceTaxType;
    }

    /**
     * Takes text as given, with no check that it matches the yyyyMMdd form saveDeliveryDate
     * writes.
     */
    public void setDeliveryDate( final String value )
    {
        deliveryDate = value;
    }

    public String getDeliveryDate()
    {
        return deliveryDate;
    }

    public void setOriginCountyCode( final String value )
    {
        originCountyCode = value;
    }

    public String getOriginCountyCode()
    {
        return originCountyCode;
    }

    /**
     * Takes text as given, with no check that it matches the yyyyMMdd form saveInvoiceDate writes.
     */
    public void setInvoiceDate( final String value )
    {
        invoiceDate = value;
    }

    public String getInvoiceDate()
    {
        return invoiceDate;
    }

    public void setOriginProvinceCode( final String value )
    {
        originProvinceCode = value;
    }

    public String getOriginProvinceCode()
    {
        return originProvinceCode;
    }

    public void setDocumentNumber( final String value )
    {
        documentNumber = value;
    }

    public String getDocumentNumber()
    {
        return documentNumber;
    }

    public void setPOAProvinceCode( final String value )
    {
        poaProvinceCode = value;
    }

    public String getPOAProvinceCode()
    {
        return poaProvinceCode;
    }

    public void setCityTaxType( final String value )
    {
        cityTaxType = value;
    }

    public String getCityTaxType()
    {
        return cityTaxType;
    }

    /**
     * Null clears the flag back to unset.
     */
    public void setIsCredit( final Boolean value )
    {
        isCredit = value;
    }

    public Boolean getIsCredit()
    {
        return isCredit;
    }

    public void setTransactionType( final String value )
    {
        transactionType = value;
    }

    public String getTransactionType()
    {
        return transactionType;
    }

    public void setShipToCountyCode( final String value )
    {
        shipToCountyCode = value;
    }

    public String getShipToCountyCode()
    {
        return shipToCountyCode;
    }

    public void setCountyTaxType( final String value )
    {
        countyTaxType = value;
    }

    public String getCountyTaxType()
    {
        return countyTaxType;
    }

    public void setOriginCountyName( final String value )
    {
        originCountyName = value;
    }

    public String getOriginCountyName()
    {
        return originCountyName;
    }

    public void setPOACountyCode( final String value )
    {
        poaCountyCode = value;
    }

    public String getPOACountyCode()
    {
        return poaCountyCode;
    }

    public void setDivisionCode( final String value )
    {
        divisionCode = value;
    }

    public String getDivisionCode()
    {
        return divisionCode;
    }

    public void setShipToCityName( final String value )
    {
        shipToCityName = value;
    }

    public String getShipToCityName()
    {
        return shipToCityName;
    }

    public void setOriginPostalCode( final String value )
    {
        originPostalCode = value;
    }

    public String getOriginPostalCode()
    {
        return originPostalCode;
    }

    public void setBuyerRegistrationNumber( final String value )
    {
        buyerRegistrationNumber = value;
    }

    public String getBuyerRegistrationNumber()
    {
        return buyerRegistrationNumber;
    }

    public void setPOACityName( final String value )
    {
        poaCityName = value;
    }

    public String getPOACityName()
    {
        return poaCityName;
    }

    public void setShipFromCountyCode( final String value )
    {
        shipFromCountyCode = value;
    }

    public String getShipFromCountyCode()
    {
        return shipFromCountyCode;
    }

    public void setSellerRegistrationNumber( final String value )
    {
        sellerRegistrationNumber = value;
    }

    public String getSellerRegistrationNumber()
    {
        return sellerRegistrationNumber;
    }

    public void setTaxCode( final String value )
    {
        taxCode = value;
    }

    public String getTaxCode()
    {
        return taxCode;
    }

    public void setPOACountryCode( final String value )
    {
        poaCountryCode = value;
    }

    public String getPOACountryCode()
    {
        return poaCountryCode;
    }

    public void setShipToCountyName( final String value )
    {
        shipToCountyName = value;
    }

    public String getShipToCountyName()
    {
        return shipToCountyName;
    }

    public void setOriginCityName( final String value )
    {
        originCityName = value;
    }

    public String getOriginCityName()
    {
        return originCityName;
    }

    public void setCommodityCode( final String value )
    {
        commodityCode = value;
    }

    public String getCommodityCode()
    {
        return commodityCode;
    }

    public void setShipFromCountryCode( final String value )
    {
        shipFromCountryCode = value;
    }

    public String getShipFromCountryCode()
    {
        return shipFromCountryCode;
    }

    public void setPOACountyName( final String value )
    {
        poaCountyName = value;
    }

    public String getPOACountyName()
    {
        return poaCountyName;
    }

    public void setShipToPostalCode( final String value )
    {
        shipToPostalCode = value;
    }

    public String getShipToPostalCode()
    {
        return shipToPostalCode;
    }

    public void setShipFromCityName( final String value )
    {
        shipFromCityName = value;
    }

    public String getShipFromCityName()
    {
        return shipFromCityName;
    }

    public void setShipToLocationCode( final String value )
    {
        shipToLocationCode = value;
    }

    public String getShipToLocationCode()
    {
        return shipToLocationCode;
    }

    /**
     * Not checked against lineItemAmount; it may be larger, equal or null.
     */
    public void setDiscountedLineItemAmount( final Double value )
    {
        discountedLineItemAmount = value;
    }

    public Double getDiscountedLineItemAmount()
    {
        return discountedLineItemAmount;
    }

    public void setShipFromLocationCode( final String value )
    {
        shipFromLocationCode = value;
    }

    public String getShipFromLocationCode()
    {
        return shipFromLocationCode;
    }

    public void setShipFromCountyName( final String value )
    {
        shipFromCountyName = value;
    }

    public String getShipFromCountyName()
    {
        return shipFromCountyName;
    }

    public void setPOAPostalCode( final String value )
    {
        poaPostalCode = value;
    }

    public String getPOAPostalCode()
    {
        return poaPostalCode;
    }

    /**
     * Stored per line as given; nothing here spreads freight across lines.
     */
    public void setFreightAmount( final Double value )
    {
        freightAmount = value;
    }

    public Double getFreightAmount()
    {
        return freightAmount;
    }

    public void setModeOfTransport( final String value )
    {
        modeOfTransport = value;
    }

    public String getModeOfTransport()
    {
        return modeOfTransport;
    }

    public void setShipFromPostalCode( final String value )
    {
        shipFromPostalCode = value;
    }

    public String getShipFromPostalCode()
    {
        return shipFromPostalCode;
    }

    public void setOriginLocationCode( final String value )
    {
        originLocationCode = value;
    }

    public String getOriginLocationCode()
    {
        return originLocationCode;
    }

    public void setPOALocationCode( final String value )
    {
        poaLocationCode = value;
    }

    public String getPOALocationCode()
    {
        return poaLocationCode;
    }

    /**
     * Free text; no check that it names a currency.
     */
    public void setPrimaryCurrencyCode( final String value )
    {
        primaryCurrencyCode = value;
    }

    public String getPrimaryCurrencyCode()
    {
        return primaryCurrencyCode;
    }

    public void setTypeOfTax( final String value )
    {
        typeOfTax = value;
    }

    public String getTypeOfTax()
    {
        return typeOfTax;
    }

    public void setFederalTaxType( final String value )
    {
        federalTaxType = value;
    }

    public String getFederalTaxType()
    {
        return federalTaxType;
    }

    public void setShipToProvinceCode( final String value )
    {
        shipToProvinceCode = value;
    }

    public String getShipToProvinceCode()
    {
        return shipToProvinceCode;
    }

    public void setShipToCountryCode( final String value )
    {
        shipToCountryCode = value;
    }

    public String getShipToCountryCode()
    {
        return shipToCountryCode;
    }

    public void setShipFromProvinceCode( final String value )
    {
        shipFromProvinceCode = value;
    }

    public String getShipFromProvinceCode()
    {
        return shipFromProvinceCode;
    }

    public void setOriginCountryCode( final String value )
    {
        originCountryCode = value;
    }

    public String getOriginCountryCode()
    {
        return originCountryCode;
    }

    public void setPointOfTitlePassage( final String value )
    {
        pointOfTitlePassage = value;
    }

    public String getPointOfTitlePassage()
    {
        return pointOfTitlePassage;
    }

    /**
     * Overwrites invoiceDate, even a value set through setInvoiceDate. The pattern gives eight
     * digits with no separators: a four-digit year, then the month and day as two digits each,
     * with months counted from one. The day comes from the JVM's default time zone, so the same
     * instant can yield a different day on a machine in another zone. A new formatter per call
     * keeps calls from sharing one SimpleDateFormat, which is not thread-safe.
     */
    public void saveInvoiceDate( final Date date )
    {
        // Stored as yyyyMMdd text, like TaxResponseElement's system date.
        invoiceDate = new SimpleDateFormat( "yyyyMMdd" ).format( date );
    }

    /**
     * Same conversion as saveInvoiceDate, overwriting deliveryDate, including any value from
     * setDeliveryDate.
     */
    public void saveDeliveryDate( final Date date )
    {
        deliveryDate = new SimpleDateFormat( "yyyyMMdd" ).format( date );
    }
}
