/*
 * Serializable value bean that holds a card number and an open-to-buy amount. Equality and hashing
 * both go by these two fields.
 */
package org.priravio.www;

import java.io.Serializable;

import weblogic.xml.schema.binding.RuntimeUtils;

public class Authorize implements Serializable {
    private String creditCardNumber;
    private double openToBuy;

    public Authorize() {
    }

    public Authorize(String p_creditCardNumber, double p_openToBuy) {
        this.creditCardNumber = p_creditCardNumber;
        this.openToBuy = p_openToBuy;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String value) {
        this.creditCardNumber = value;
    }

    public double getOpenToBuy() {
        return openToBuy;
    }

    public void setOpenToBuy(double value) {
        this.openToBuy = value;
    }

    public String toString() {
        return "Authorize { " +
                "creditCardNumber=<" + getCreditCardNumber() + ">" +
                " openToBuy=<" + getOpenToBuy() + ">" +
                "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Authorize) {
            Authorize oo = (Authorize) o;
            // The amounts are compared with ==, so 0.0 matches -0.0 and a NaN amount fails against
            // any other instance. The card numbers are compared through
            // RuntimeUtils.compareObjects.
            return this.openToBuy == oo.getOpenToBuy() && RuntimeUtils.compareObjects(this.creditCardNumber, oo.getCreditCardNumber());
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 17;
        h = 37 * h + (creditCardNumber == null ? 0 : creditCardNumber.hashCode());
        // The cast truncates toward zero, so an openToBuy of 99.9 contributes 99. Amounts that
        // differ only in their fraction share a hash, which still agrees with equals.
        h = 37 * h + (int) this.openToBuy;
        return h;
    }
}
