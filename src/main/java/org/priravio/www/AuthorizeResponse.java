/*
 * Serializable bean that carries the single long result of an authorize call. It is compared and
 * hashed by that value.
 */
package org.priravio.www;

import java.io.Serializable;

public class AuthorizeResponse implements Serializable {
    private long authorizeResult;

    public AuthorizeResponse() {
    }

    public AuthorizeResponse(long p_authorizeResult) {
        this.authorizeResult = p_authorizeResult;
    }

    public long getAuthorizeResult() {
        return authorizeResult;
    }

    public void setAuthorizeResult(long value) {
        this.authorizeResult = value;
    }

    public String toString() {
        return "AuthorizeResponse { " +
                "authorizeResult=<" + getAuthorizeResult() + ">" +
                "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthorizeResponse) {
            AuthorizeResponse oo = (AuthorizeResponse) o;
            return this.authorizeResult == oo.getAuthorizeResult();
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 17;
        // The cast keeps only the low 32 bits, so 4294967298 contributes 2. Results that differ by
        // a multiple of 2^32 share a hash code without breaking equals.
        h = 37 * h + (int) this.authorizeResult;
        return h;
    }
}
