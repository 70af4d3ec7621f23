/*
 * Serializable value bean that holds a card number and the amount to authorize and capture.
 * Equality and hashing both go by these two fields.
 */
package org.priravio.www;

import java.io.Serializable;

import weblogic.xml.schema.binding.RuntimeUtils;

public class AuthorizeAndCapture implements Serializable {
    private String creditCardNumber;
    private double amount;

    public AuthorizeAndCapture() {
    }

    public AuthorizeAndCapture(String p_creditCardNumber, double p_amount) {
        this.creditCardNumber = p_creditCardNumber;
        this.amount = p_amount;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String value) {
        this.creditCardNumber = value;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double value) {
        this.amount = value;
    }

    public String toString() {
        return "AuthorizeAndCapture { " +
                "creditCardNumber=<" + getCreditCardNumber() + ">" +
                " amount=<" + getAmount() + ">" +
                "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthorizeAndCapture) {
            AuthorizeAndCapture oo = (AuthorizeAndCapture) o;
            // The amounts are compared with ==, so 0.0 matches -0.0 and a NaN amount fails against
            // any other instance. The card numbers are compared through
            // RuntimeUtils.compareObjects.
            return this.amount == oo.getAmount() && RuntimeUtils.compareObjects(this.creditCardNumber, oo.getCreditCardNumber());
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 17;
        h = 37 * h + (creditCardNumber == null ? 0 : creditCardNumber.hashCode());
        // The cast truncates toward zero, so 12.5 contributes 12 and -3.7 contributes -3. Amounts
        // that differ only in their fraction share a hash without breaking equals.
        h = 37 * h + (int) this.amount;
        return h;
    }
}
