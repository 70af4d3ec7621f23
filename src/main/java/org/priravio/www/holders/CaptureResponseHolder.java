/*
 * Boxes one CaptureResponse in a public mutable field and exposes it as Object through the
 * weblogic Holder getValue and setValue pair.
 */
package org.priravio.www.holders;

import org.priravio.www.CaptureResponse;

public final class CaptureResponseHolder implements weblogic.xml.schema.binding.Holder {
   public CaptureResponse value;

   public CaptureResponseHolder() {}
   public CaptureResponseHolder(org.priravio.www.CaptureResponse value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object obj) {
      // Other non-null types throw ClassCastException.
      value = (CaptureResponse) obj;
   }
}
