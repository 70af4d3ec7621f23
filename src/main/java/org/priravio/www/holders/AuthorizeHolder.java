/*
 * Boxes one Authorize in a public mutable field and exposes it as Object through the weblogic
 * Holder getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.Authorize;

public final class AuthorizeHolder implements weblogic.xml.schema.binding.Holder {
   public Authorize value;

   public AuthorizeHolder() {}
   public AuthorizeHolder(org.priravio.www.Authorize value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (Authorize) obj;
   }
}
