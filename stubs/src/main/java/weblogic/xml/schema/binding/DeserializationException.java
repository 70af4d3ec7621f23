// Stand-in for the host's XML binding runtime: XML that cannot be read back into its Java type.
package weblogic.xml.schema.binding;

public class DeserializationException extends Exception
{
  public DeserializationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
