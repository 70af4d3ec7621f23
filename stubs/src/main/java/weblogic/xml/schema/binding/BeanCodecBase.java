// Stand-in for the host's XML binding runtime: the base of the generated bean codecs. A bean is one
// element with a child element per property, read and written through the codec's property table,
// getters and setters; nested beans and arrays go through their own codecs.
package weblogic.xml.schema.binding;

import org.w3c.dom.Element;

import weblogic.xml.schema.binding.util.runtime.PropertyInfo;

public abstract class BeanCodecBase extends CodecBase
{
  protected abstract Object createObject();

  protected abstract Object invokeGetter(Object bean, int index);

  protected abstract void invokeSetter(Object bean, int index, Object value);

  public abstract int getPropertyCount();

  public abstract PropertyInfo getPropertyInfo(int index);

  void serialize(Object bean, Element into, SerializationContext context)
  {
    for (int i = 0; i < getPropertyCount(); i++)
    {
      PropertyInfo property = getPropertyInfo(i);
      context.write(into, property.getXmlName(), invokeGetter(bean, i), property.getJavaType(), property.getXmlType());
    }
  }

  /** Properties without an element keep the value the new bean has. */
  Object deserialize(Element from, DeserializationContext context) throws DeserializationException
  {
    Object bean = createObject();
    for (int i = 0; i < getPropertyCount(); i++)
    {
      PropertyInfo property = getPropertyInfo(i);
      Element element = DeserializationContext.child(from, property.getXmlName().getLocalName());
      if (element != null)
        invokeSetter(bean, i, context.read(element, property.getJavaType(), property.getXmlType()));
    }
    return bean;
  }
}
