// Stand-in for the host's XML binding runtime: the helper the generated beans' equals uses.
package weblogic.xml.schema.binding;

import java.util.Objects;

public class RuntimeUtils
{
  public static boolean compareObjects(Object a, Object b)
  {
    return Objects.equals(a, b);
  }
}
