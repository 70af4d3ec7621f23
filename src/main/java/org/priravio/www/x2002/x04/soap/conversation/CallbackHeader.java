/*
 * Serializable bean holding one conversation identifier string, with value-based equality: two
 * CallbackHeader objects are equal when RuntimeUtils.compareObjects accepts their conversationID
 * values, and the hash comes from the same field, so equal IDs hash alike.
 */
package org.priravio.www.x2002.x04.soap.conversation;

public class CallbackHeader implements java.io.Serializable {
   private String conversationID;

   public CallbackHeader() { }
   public CallbackHeader(String p_conversationID) {
      this.conversationID = p_conversationID;
   }

   public String getConversationID() {
      return conversationID;
   }

   public void setConversationID(String v) {
      this.conversationID = v;
   }

   public String toString() {
      return "CallbackHeader { conversationID=<" + getConversationID() + ">" + "}";
   }

   public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CallbackHeader) {
         CallbackHeader obj = (CallbackHeader)o;
         return weblogic.xml.schema.binding.RuntimeUtils.compareObjects(
            this.conversationID, obj.getConversationID());
      } else {
         return false;
      }
   }

   public int hashCode() {
      int __hash__result__ = 17;
      // The seed 17 times 37 gives 629, plus the string hash; a null ID adds 0, so a header
      // without an ID hashes to 629.
      __hash__result__ = (37 * __hash__result__) + ((null == conversationID) ? 0 : conversationID.hashCode());
      return __hash__result__;
   }
}
