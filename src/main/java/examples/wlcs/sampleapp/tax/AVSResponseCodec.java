/*
 * Binds AVSResponse beans to and from XML in the same way as the request codec, with three indexed
 * properties. Indexes 0 and 1 are string properties. Index 2, responseArray, is an
 * AVSResponseElement array typed in the schema as ArrayOfAVSResponseElement in this package's
 * namespace. Positions in PROPS and both switches must stay aligned.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class AVSResponseCodec extends BeanCodecBase {
  private static final int _SUPER_PROP_COUNT = 0;
  private static final XMLName XML_TYPE = ElementFactory.createXMLName("java:examples.wlcs.sampleapp.tax","AVSResponse");
  /**
   * Order: 0 responseMessage, 1 responseCode, 2 responseArray. getPropertyCount gives 0 + 3 = 3.
   */
  private static final PropertyInfo[] PROPS = new PropertyInfo[] {
      new PropertyInfo(ElementFactory.createXMLName(null, "responseMessage", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"responseMessage", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "responseCode", null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),"responseCode", String.class, false, false),
      new PropertyInfo(ElementFactory.createXMLName(null, "responseArray", null),ElementFactory.createXMLName("java:examples.wlcs.sampleapp.tax", "ArrayOfAVSResponseElement", null),"responseArray", AVSResponseElement[].class, false, false),
  };
  protected Object createObject() {
    return new AVSResponse();
  }
  protected XMLName getXmlType() {
    return XML_TYPE;
  }
  protected Object invokeGetter(Object my_obj, int idx) {
    AVSResponse typed_obj = (AVSResponse) my_obj;
    return typedInvokeGetter(typed_obj, idx);
  }
  protected void invokeSetter(Object my_obj, int idx, Object setter_arg) {
    AVSResponse typed_obj = (AVSResponse) my_obj;
    typedInvokeSetter(typed_obj, idx, setter_arg);
  }
  public int getPropertyCount() {
    return _SUPER_PROP_COUNT + PROPS.length;
  }
  public PropertyInfo getPropertyInfo(int idx) {
    return PROPS[idx];
  }
  /**
   * A wrong object type fails the cast in invokeGetter before this runs, so only the index can be
   * invalid here.
   */
  private static Object typedInvokeGetter(AVSResponse my_obj, int idx) {
    Object obj;
    switch (idx) {
      case 0: obj = my_obj.getResponseMessage();
              break;
      case 1: obj = my_obj.getResponseCode();
              break;
      case 2: obj = my_obj.getResponseArray();
              break;
      // Only an index outside 0..2 reaches this case.
      default: throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
    return obj;
  }
  private static void typedInvokeSetter(AVSResponse my_obj, int idx, Object setter_arg) {
    switch (idx) {
      case 0: my_obj.setResponseMessage((String) setter_arg);
              break;
      case 1: my_obj.setResponseCode((String) setter_arg);
              break;
      // The cast needs an AVSResponseElement[]. An array of another component type throws
      // ClassCastException, while null is stored unchanged.
      case 2: my_obj.setResponseArray((AVSResponseElement[]) setter_arg);
              break;
      default: throw new weblogic.utils.AssertionError("impossible case: " + idx);
    }
  }
}
