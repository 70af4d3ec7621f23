/*
 * Holds one double, the amount to capture, as a serializable bean with value-based equals,
 * hashCode and text form.
 */
package org.priravio.www;

import java.io.Serializable;

public class Capture implements Serializable{
    private double amountToCapture;


    public Capture(){
    }

    public Capture(double p_amountToCapture){
        this . amountToCapture  = p_amountToCapture;
    }

    public double getAmountToCapture() {
        return this.amountToCapture;
    }

    public void setAmountToCapture(double v) {
        this . amountToCapture = v;
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb . append("Capture { ");
        // Produces text such as "Capture { amountToCapture=<12.5>}", with no space before the
        // closing brace.
        sb . append("amountToCapture=<");sb . append(this . getAmountToCapture());sb .append(">");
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
        if (o instanceof Capture){
            Capture obj = (Capture)o;
            boolean eq = true;

            // Compares with ==, so a NaN amount never equals another bean's NaN, while 0.0 and
            // -0.0 count as equal.
            eq = (eq && (amountToCapture == obj.getAmountToCapture()));

            return eq;
        }
        else{
            return false;
        }

    }

    public int hashCode(){
        int __hash__result__ = 17;
        {
            // The cast truncates toward zero, so 12.75 and 12.1 both give 37 * 17 + 12 = 641, and
            // 0.0 and -0.0 both give 629, which keeps hashCode consistent with equals.
            __hash__result__ = 37 * __hash__result__ + (int) amountToCapture;
        }

        return __hash__result__;
    }
}
