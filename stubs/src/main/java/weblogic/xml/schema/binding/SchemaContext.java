// Stand-in for the host's XML binding runtime: what an array codec tells the reader: the Java class of its items.
package weblogic.xml.schema.binding;

public class SchemaContext
{
  private final String javaClassName;

  SchemaContext(String javaClassName)
  {
    this.javaClassName = javaClassName;
  }

  public String getJavaClassName()
  {
    return javaClassName;
  }
}
