/*
 * Boxes one AuthorizeResponse in a public mutable field and exposes it as Object through the
 * weblogic Holder getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.AuthorizeResponse;

public final class AuthorizeResponseHolder implements weblogic.xml.schema.binding.Holder {
   public AuthorizeResponse value;

   public AuthorizeResponseHolder() {}
   public AuthorizeResponseHolder(org.priravio.www.AuthorizeResponse value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (AuthorizeResponse) obj;
   }
}
