// Stand-in for the host platform's debug output: one logger per class, written at FINE level.
package com.bea.p13n.util.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug
{
  private final Logger logger;

  /** True when this class's debug output is logged. */
  public final boolean ON;

  private Debug(Class<?> owner)
  {
    logger = Logger.getLogger(owner.getName());
    ON = logger.isLoggable(Level.FINE);
  }

  public static Debug getInstance(Class<?> owner)
  {
    return new Debug(owner);
  }

  public void out(String message)
  {
    logger.fine(message);
  }

  public void out(String message, Throwable cause)
  {
    logger.log(Level.FINE, message, cause);
  }
}
