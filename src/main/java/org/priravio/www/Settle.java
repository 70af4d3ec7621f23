/*
 * Holds one double, the amount to settle, as a serializable bean with value-based equals, hashCode
 * and text form.
 */
package org.priravio.www;

import java.io.Serializable;

public class Settle implements Serializable{
    private double amountToSettle;


    public Settle(){
    }

    public Settle(double p_amountToSettle){
        this . amountToSettle  = p_amountToSettle;
    }

    public double getAmountToSettle() {
        return this.amountToSettle;
    }

    public void setAmountToSettle(double v) {
        this . amountToSettle = v;
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb . append("Settle { ");
        // Gives text such as "Settle { amountToSettle=<4.0>}".
        sb . append("amountToSettle=<");sb . append(this . getAmountToSettle());sb .append(">");
        sb . append("}");
        return sb.toString();
    }

    /**
	 * Interface implementation for java.lang.Object
	 */

    public boolean equals(Object o){
        if(o == this){
            return true;
        }
        if (o instanceof Settle){
            Settle obj = (Settle)o;
            boolean eq = true;

            // Uses ==, so two NaN amounts are unequal, while 0.0 and -0.0 compare equal.
            eq = (eq && (amountToSettle == obj.getAmountToSettle()));

            return eq;
        }
        else{
            return false;
        }

    }

    public int hashCode(){
        int __hash__result__ = 17;
        {
            // Truncation maps -3.9 to -3, giving 37 * 17 - 3 = 626, the same hash as -3.2.
            __hash__result__ = 37 * __hash__result__ + (int) amountToSettle;
        }

        return __hash__result__;
    }
}
