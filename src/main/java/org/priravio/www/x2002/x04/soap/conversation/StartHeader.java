/*
 * Serializable bean holding a conversation identifier and a callback location, both strings.
 * equals accepts another StartHeader only when RuntimeUtils.compareObjects accepts both field
 * pairs, and the && skips the second comparison once the IDs differ. hashCode folds the two fields
 * in the same order, so equal headers hash alike.
 */
package org.priravio.www.x2002.x04.soap.conversation;

public class StartHeader implements java.io.Serializable {
   private String conversationID;
   private String callbackLocation;

   public StartHeader() { }
   /**
    * Arguments are stored as given, with no null or format check.
    */
   public StartHeader(String p_conversationID, String p_callbackLocation) {
      this.conversationID = p_conversationID;
      this.callbackLocation = p_callbackLocation;
   }

   public String getConversationID() {
      return conversationID;
   }

   public void setConversationID(String v) {
      this.conversationID = v;
   }

   public String getCallbackLocation() {
      return callbackLocation;
   }

   public void setCallbackLocation(String v) {
      this.callbackLocation = v;
   }

   public String toString() {
      return "StartHeader { conversationID=<" + getConversationID() + ">" + " callbackLocation=<" + getCallbackLocation() + ">" + "}";
   }

   public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof StartHeader) {
         StartHeader obj = (StartHeader)o;
         return weblogic.xml.schema.binding.RuntimeUtils.compareObjects(
            this.conversationID, obj.getConversationID()) && weblogic.xml.schema.binding.RuntimeUtils.compareObjects(
            this.callbackLocation, obj.getCallbackLocation());
      } else {
         return false;
      }
   }

   public int hashCode() {
      int __hash__result__ = 17;
      __hash__result__ = (37 * __hash__result__) + ((null == conversationID) ? 0 : conversationID.hashCode());
      // Folding is order-sensitive: with both fields null the result is (37 * 17) * 37 = 629 * 37
      // = 23273, and a non-null location adds its string hash to that.
      __hash__result__ = (37 * __hash__result__) + ((null == callbackLocation) ? 0 : callbackLocation.hashCode());
      return __hash__result__;
   }
}
