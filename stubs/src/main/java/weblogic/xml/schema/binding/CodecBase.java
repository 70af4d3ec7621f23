// Stand-in for the host's XML binding runtime: what bean and array codecs share: finding the generated
// codec of a type, and the simple types that are written as text.
package weblogic.xml.schema.binding;

import java.util.Map;
import java.util.function.Function;

import javax.xml.rpc.JAXRPCException;

import org.w3c.dom.Element;

import weblogic.xml.stream.XMLName;

public abstract class CodecBase
{
  static final Map<Class<?>, Function<String, Object>> SIMPLE = Map.of(String.class, s -> s,
    double.class, Double::valueOf, Double.class, Double::valueOf, long.class, Long::valueOf, Long.class, Long::valueOf,
    int.class, Integer::valueOf, Integer.class, Integer::valueOf, boolean.class, Boolean::valueOf,
    Boolean.class, Boolean::valueOf);

  abstract void serialize(Object value, Element into, SerializationContext context);

  abstract Object deserialize(Element from, DeserializationContext context) throws DeserializationException;

  /**
   * The codec of a bean class is the generated class named after it plus "Codec"; that of an array is
   * named after the array's XML type, in the package of its items.
   */
  static CodecBase forType(Class<?> javaType, XMLName xmlType)
  {
    String name = javaType.isArray() ? javaType.getComponentType().getPackageName() + "." + xmlType.getLocalName()
      : javaType.getName();
    try
    {
      return (CodecBase) Class.forName(name + "Codec").getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      throw new JAXRPCException("no codec for " + javaType.getName(), e);
    }
  }
}
