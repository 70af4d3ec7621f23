/*
 * Holds one long settle result as a serializable bean with value-based equals, hashCode and text
 * form.
 */
package org.priravio.www;

import java.io.Serializable;

public class SettleResponse implements Serializable{
    private long settleResult;


    public SettleResponse(){
    }

    public SettleResponse(long p_settleResult){
        this . settleResult  = p_settleResult;
    }

    public long getSettleResult() {
        return this.settleResult;
    }

    public void setSettleResult(long v) {
        this . settleResult = v;
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb . append("SettleResponse { ");
        // Gives text such as "SettleResponse { settleResult=<9>}".
        sb . append("settleResult=<");sb . append(this . getSettleResult());sb .append(">");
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
        // Subclass instances pass the instanceof test and compare equal when their results match.
        if (o instanceof SettleResponse){
            SettleResponse obj = (SettleResponse)o;
            boolean eq = true;

            eq = (eq && (settleResult == obj.getSettleResult()));

            return eq;
        }
        else{
            return false;
        }

    }

    public int hashCode(){
        int __hash__result__ = 17;
        {
            // Only the low 32 bits count: -1 gives 37 * 17 - 1 = 628, and so does 4294967295,
            // whose low bits are all ones.
            __hash__result__ = 37 * __hash__result__ + (int) settleResult;
        }

        return __hash__result__;
    }
}
