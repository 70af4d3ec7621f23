/*
 * Boxes one Capture in a public mutable field and exposes it as Object through the weblogic Holder
 * getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.Capture;

public final class CaptureHolder implements weblogic.xml.schema.binding.Holder {
   public Capture value;

   public CaptureHolder() {}
   public CaptureHolder(org.priravio.www.Capture value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (Capture) obj;
   }
}
