// Stand-in for the application server's utilities: the platform line separator.
package weblogic.utils;

public interface PlatformConstants
{
  String EOL = System.lineSeparator();
}
