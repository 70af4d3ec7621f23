/*
 * Boxes one AuthorizeAndCapture in a public mutable field and exposes it as Object through the
 * getValue and setValue pair of the weblogic Holder interface.
 */
package org.priravio.www.holders;

import org.priravio.www.AuthorizeAndCapture;

public final class AuthorizeAndCaptureHolder implements weblogic.xml.schema.binding.Holder {
   public AuthorizeAndCapture value;

   public AuthorizeAndCaptureHolder() {}
   public AuthorizeAndCaptureHolder(org.priravio.www.AuthorizeAndCapture value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // A non-null argument of another type throws ClassCastException.
      value = (AuthorizeAndCapture) obj;
   }
}
