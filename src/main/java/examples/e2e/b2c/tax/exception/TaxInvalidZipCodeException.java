/*
 * Pipeline processing exception for a ZIP code that was not found, with a fixed bundle-prefixed
 * message key.
 */
package examples.e2e.b2c.tax.exception;

import com.bea.p13n.appflow.exception.ProcessingException;

/**
 * Invalid ZIP code exception.
 */
public class TaxInvalidZipCodeException extends ProcessingException {

    public TaxInvalidZipCodeException() {
        super("ebusiness-tax:tax.avs.user.exception.zipNotFound");
    }

}
