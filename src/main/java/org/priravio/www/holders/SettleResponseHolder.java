/*
 * Boxes one SettleResponse in a public mutable field and exposes it as Object through the weblogic
 * Holder getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.SettleResponse;

public final class SettleResponseHolder implements weblogic.xml.schema.binding.Holder {
   public SettleResponse value;

   public SettleResponseHolder() {}
   public SettleResponseHolder(org.priravio.www.SettleResponse value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (SettleResponse) obj;
   }
}
