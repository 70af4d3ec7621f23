/*
 * Writes the example's messages to the java.util.logging logger named examples.e2e, one static
 * method per message, each filling its arguments into fixed text at a fixed level: info for the
 * data location, severe for a missing or unreadable location and a non-file, warning for other
 * delete failures.
 */
package examples.e2e.i18n.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The example's log messages, one static method per message.
 */
public class E2ESampleLogger
{
  /**
   * Shared by every method; which messages appear and where they go depends on the logging
   * configuration for this name.
   */
  private static final Logger log = Logger.getLogger("examples.e2e");

  public static void dataLocationInfo(String dataLocation)
  {
    log.info("B2B data location is ( " + dataLocation + " )");
  }

  public static void nullDataLocation(String property)
  {
    log.severe("B2B data location is not set, set the system property ( " + property + " )");
  }

  public static void exceptionDeterminingDataLocation(Throwable cause, String property)
  {
    log.log(Level.SEVERE, "could not read the B2B data location from the system property ( " + property + " )", cause);
  }

  public static void deleteNotAFile(String path)
  {
    log.severe("cannot delete ( " + path + " ): not a file");
  }

  public static void deleteFailureUnknown(String path)
  {
    log.warning("could not delete ( " + path + " )");
  }

  public static void deleteFailureException(String path, Throwable cause)
  {
    log.log(Level.WARNING, "could not delete ( " + path + " )", cause);
  }
}
