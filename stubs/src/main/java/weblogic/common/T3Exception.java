// Stand-in for the application server: a failure of one of its services.
package weblogic.common;

public class T3Exception extends Exception
{
  public T3Exception(String message)
  {
    super(message);
  }
}
