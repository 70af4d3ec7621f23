/*
 * Boxes one AuthorizeAndCaptureResponse in a public mutable field and exposes it as Object through
 * the getValue and setValue pair of the weblogic Holder interface.
 */
package org.priravio.www.holders;

import org.priravio.www.AuthorizeAndCaptureResponse;

public final class AuthorizeAndCaptureResponseHolder implements weblogic.xml.schema.binding.Holder {
   public AuthorizeAndCaptureResponse value;

   public AuthorizeAndCaptureResponseHolder() {}
   public AuthorizeAndCaptureResponseHolder(org.priravio.www.AuthorizeAndCaptureResponse value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // A non-null argument of another type throws ClassCastException.
      value = (AuthorizeAndCaptureResponse) obj;
   }
}
