// Stand-in for the host's XML binding runtime: what the generated holders implement.
package weblogic.xml.schema.binding;

public interface Holder
{
  Object getValue();

  void setValue(Object value);
}
