// Stand-in for the host's XML binding runtime: makes the schema contexts of the generated array codecs.
package weblogic.xml.schema.binding;

public class SchemaContextFactory
{
  public static SchemaContextFactory newInstance()
  {
    return new SchemaContextFactory();
  }

  public SchemaContext createSchemaContext(String javaClassName)
  {
    return new SchemaContext(javaClassName);
  }
}
