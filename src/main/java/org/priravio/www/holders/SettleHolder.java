/*
 * Boxes one Settle in a public mutable field and exposes it as Object through the weblogic Holder
 * getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.Settle;

public final class SettleHolder implements weblogic.xml.schema.binding.Holder {
   public Settle value;

   public SettleHolder() {}
   public SettleHolder(org.priravio.www.Settle value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (Settle) obj;
   }
}
