// Stand-in for the application server's log service, written through java.util.logging.
package weblogic.common;

import java.util.logging.Logger;

public class LogServicesDef
{
  private final Logger logger = Logger.getLogger("server");

  public void error(String message) throws T3Exception
  {
    logger.severe(message);
  }

  public void info(String message) throws T3Exception
  {
    logger.info(message);
  }
}
