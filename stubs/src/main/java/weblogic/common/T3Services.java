// Stand-in for the application server: the entry to its services (here only the log).
package weblogic.common;

public class T3Services
{
  private static final T3Services INSTANCE = new T3Services();
  private final LogServicesDef log = new LogServicesDef();

  public static T3Services getT3Services()
  {
    return INSTANCE;
  }

  public LogServicesDef log()
  {
    return log;
  }
}
