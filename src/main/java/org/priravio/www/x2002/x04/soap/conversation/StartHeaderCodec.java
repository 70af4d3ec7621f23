/*
 * Binds StartHeader to the XML type StartHeader in the conversation namespace by filling in the
 * BeanCodecBase hooks. PROPS lists two properties, both typed as XML Schema strings, and an
 * entry's array position is its index: 0 is conversationID and 1 is callbackLocation. createObject
 * yields an empty bean. invokeGetter and invokeSetter cast the object and use the typed switch
 * helpers to route each index to its accessor.
 */
package org.priravio.www.x2002.x04.soap.conversation;

public final class StartHeaderCodec extends weblogic.xml.schema.binding.BeanCodecBase {
   private static final int _SUPER_PROP_COUNT
      = 0;


   
   private static final weblogic.xml.stream.XMLName XML_TYPE
      = weblogic.xml.stream.ElementFactory.createXMLName("http://www.priravio.org/2002/04/soap/conversation/", "StartHeader");
   private static final weblogic.xml.schema.binding.util.runtime.PropertyInfo[] PROPS = {
      new weblogic.xml.schema.binding.util.runtime.PropertyInfo(weblogic.xml.stream.ElementFactory.createXMLName("http://www.priravio.org/2002/04/soap/conversation/", "conversationID", null), weblogic.xml.stream.ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"conversationID", String.class,false,true),
      new weblogic.xml.schema.binding.util.runtime.PropertyInfo(weblogic.xml.stream.ElementFactory.createXMLName("http://www.priravio.org/2002/04/soap/conversation/", "callbackLocation", null), weblogic.xml.stream.ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"callbackLocation", String.class,false,true)
   };

   protected Object createObject() { return new StartHeader(); }



   protected weblogic.xml.stream.XMLName getXmlType() { return XML_TYPE; } 

   protected Object invokeGetter(Object my_obj, int idx) {
      StartHeader typed_obj = (StartHeader)my_obj;
      return typedInvokeGetter(typed_obj, idx);
   }

   protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
      StartHeader typed_obj = (StartHeader)my_obj;
      typedInvokeSetter(typed_obj, idx, setter_arg);
   }

   public int getPropertyCount() {
      // With no inherited properties the count is 0 + 2 = 2, so valid indices are 0 and 1.
      return _SUPER_PROP_COUNT + PROPS.length;
   }

   public weblogic.xml.schema.binding.util.runtime.PropertyInfo getPropertyInfo(int idx) {

      // An index outside PROPS throws ArrayIndexOutOfBoundsException, not the AssertionError that
      // the switch helpers raise.
      return PROPS[idx];
   } 

   private static Object typedInvokeGetter(StartHeader my_obj, int idx) {
      Object obj;
      // The case numbers here and in typedInvokeSetter follow the PROPS order; reordering PROPS
      // without them would read or write the wrong field, with no error, since both fields are
      // Strings.
      switch(idx) {
         case 0: obj = my_obj.getConversationID();
            break;
         case 1: obj = my_obj.getCallbackLocation();
            break;
         default:
            throw new weblogic.utils.AssertionError("impossible case: " + idx);
      }
      return obj;
   }

   private static void typedInvokeSetter(StartHeader my_obj, int idx, Object setter_arg) {
      switch(idx) {
      case 0: my_obj.setConversationID((String) setter_arg);
         break;
      // A non-null value that is not a String throws ClassCastException here, before the bean
      // changes.
      case 1: my_obj.setCallbackLocation((String) setter_arg);
         break;
      default:
         throw new weblogic.utils.AssertionError("impossible case: " + idx);
      }
   }
}
