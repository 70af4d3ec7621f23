/*
 * Holds one long capture result as a serializable bean with value-based equals, hashCode and text
 * form.
 */
package org.priravio.www;

import java.io.Serializable;

public class CaptureResponse implements Serializable{
    private long captureResult;


    public CaptureResponse(){
    }

    public CaptureResponse(long p_captureResult){
        this . captureResult  = p_captureResult;
    }

    public long getCaptureResult() {
        return this.captureResult;
    }

    public void setCaptureResult(long v) {
        this . captureResult = v;
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb . append("CaptureResponse { ");
        // Gives text such as "CaptureResponse { captureResult=<7>}".
        sb . append("captureResult=<");sb . append(this . getCaptureResult());sb .append(">");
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
        // The instanceof test admits subclasses, so a subclass instance with the same result
        // compares equal.
        if (o instanceof CaptureResponse){
            CaptureResponse obj = (CaptureResponse)o;
            boolean eq = true;

            eq = (eq && (captureResult == obj.getCaptureResult()));

            return eq;
        }
        else{
            return false;
        }

    }

    public int hashCode(){
        int __hash__result__ = 17;
        {
            // The cast keeps only the low 32 bits: 5 and 4294967301 both give 37 * 17 + 5 = 634.
            // This is allowed, because equal hashes need not mean equal beans.
            __hash__result__ = 37 * __hash__result__ + (int) captureResult;
        }

        return __hash__result__;
    }
}
