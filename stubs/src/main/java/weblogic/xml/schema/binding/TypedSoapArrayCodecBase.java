// Stand-in for the host's XML binding runtime: the base of the generated array codecs. An array is one
// element with a child element per item, each item read and written as the codec's component property.
package weblogic.xml.schema.binding;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.XMLName;

public abstract class TypedSoapArrayCodecBase extends CodecBase
{
  public abstract PropertyInfo getPropertyInfo();

  protected abstract ClassContext getClassContext(Class expectedType, SerializationContext context);

  protected abstract SchemaContext getSchemaContext(XMLName type, DeserializationContext context)
    throws DeserializationException;

  void serialize(Object array, Element into, SerializationContext context)
  {
    PropertyInfo item = getPropertyInfo();
    Class<?> type = array.getClass().getComponentType();
    XMLName itemType = getClassContext(type, context).getXmlType();
    for (int i = 0; i < Array.getLength(array); i++)
      context.write(into, item.getXmlName(), Array.get(array, i), type, itemType);
  }

  Object deserialize(Element from, DeserializationContext context) throws DeserializationException
  {
    PropertyInfo item = getPropertyInfo();
    Class<?> type;
    try
    {
      type = Class.forName(getSchemaContext(item.getXmlType(), context).getJavaClassName());
    }
    catch (ClassNotFoundException e)
    {
      throw new DeserializationException("unknown item class", e);
    }
    List<Object> items = new ArrayList<>();
    for (Node node = from.getFirstChild(); node != null; node = node.getNextSibling())
      if (node instanceof Element)
        items.add(context.read((Element) node, type, item.getXmlType()));
    Object array = Array.newInstance(type, items.size());
    for (int i = 0; i < items.size(); i++)
      Array.set(array, i, items.get(i));
    return array;
  }
}
