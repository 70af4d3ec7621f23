/*
 * Serializable bean that carries the single long result of an authorize-and-capture call. It is
 * compared and hashed by that value.
 */
package org.priravio.www;

import java.io.Serializable;

public class AuthorizeAndCaptureResponse implements Serializable {
    private long authorizeAndCaptureResult;

    public AuthorizeAndCaptureResponse() {
    }

    public AuthorizeAndCaptureResponse(long p_authorizeAndCaptureResult) {
        this.authorizeAndCaptureResult = p_authorizeAndCaptureResult;
    }

    public long getAuthorizeAndCaptureResult() {
        return authorizeAndCaptureResult;
    }

    public void setAuthorizeAndCaptureResult(long value) {
        this.authorizeAndCaptureResult = value;
    }

    public String toString() {
        return "AuthorizeAndCaptureResponse { " +
                "authorizeAndCaptureResult=<" + getAuthorizeAndCaptureResult() + ">" +
                "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthorizeAndCaptureResponse) {
            AuthorizeAndCaptureResponse oo = (AuthorizeAndCaptureResponse) o;
            return this.authorizeAndCaptureResult == oo.getAuthorizeAndCaptureResult();
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 17;
        // The cast keeps only the low 32 bits, so 4294967297 contributes 1. Results that differ by
        // a multiple of 2^32 share a hash code without breaking equals.
        h = 37 * h + (int) this.authorizeAndCaptureResult;
        return h;
    }
}
