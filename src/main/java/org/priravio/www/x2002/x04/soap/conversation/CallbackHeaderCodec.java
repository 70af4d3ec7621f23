/*
 * Binds CallbackHeader to the XML type CallbackHeader in the conversation namespace by filling in
 * the BeanCodecBase hooks. PROPS lists the bean's single property, conversationID, typed as an XML
 * Schema string, and its array position is the property index. createObject yields an empty bean.
 * invokeGetter and invokeSetter cast the object and route an index to the matching accessor
 * through the typed switch helpers.
 */
package org.priravio.www.x2002.x04.soap.conversation;

public final class CallbackHeaderCodec extends weblogic.xml.schema.binding.BeanCodecBase {
   private static final int _SUPER_PROP_COUNT
      = 0;


   
   private static final weblogic.xml.stream.XMLName XML_TYPE
      = weblogic.xml.stream.ElementFactory.createXMLName("http://www.priravio.org/2002/04/soap/conversation/", "CallbackHeader");
   private static final weblogic.xml.schema.binding.util.runtime.PropertyInfo[] PROPS = {
      new weblogic.xml.schema.binding.util.runtime.PropertyInfo(weblogic.xml.stream.ElementFactory.createXMLName("http://www.priravio.org/2002/04/soap/conversation/", "conversationID", null), weblogic.xml.stream.ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"conversationID", String.class,false,true)
   };

   protected Object createObject() { return new CallbackHeader(); }



   protected weblogic.xml.stream.XMLName getXmlType() { return XML_TYPE; } 

   protected Object invokeGetter(Object my_obj, int idx) {
      CallbackHeader typed_obj = (CallbackHeader)my_obj;
      return typedInvokeGetter(typed_obj, idx);
   }

   protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
      CallbackHeader typed_obj = (CallbackHeader)my_obj;
      typedInvokeSetter(typed_obj, idx, setter_arg);
   }

   public int getPropertyCount() {
      // With no inherited properties the count is 0 + 1 = 1, so 0 is the only valid index.
      return _SUPER_PROP_COUNT + PROPS.length;
   }

   public weblogic.xml.schema.binding.util.runtime.PropertyInfo getPropertyInfo(int idx) {

      // An index outside PROPS throws ArrayIndexOutOfBoundsException, not the AssertionError that
      // the switch helpers raise.
      return PROPS[idx];
   } 

   private static Object typedInvokeGetter(CallbackHeader my_obj, int idx) {
      Object obj;
      switch(idx) {
         case 0: obj = my_obj.getConversationID();
            break;
         default:
            throw new weblogic.utils.AssertionError("impossible case: " + idx);
      }
      return obj;
   }

   private static void typedInvokeSetter(CallbackHeader my_obj, int idx, Object setter_arg) {
      switch(idx) {
      // A non-null value that is not a String throws ClassCastException here, before the bean
      // changes.
      case 0: my_obj.setConversationID((String) setter_arg);
         break;
      default:
         throw new weblogic.utils.AssertionError("impossible case: " + idx);
      }
   }
}
