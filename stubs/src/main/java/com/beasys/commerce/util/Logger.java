// Stand-in for the commerce platform's log: debug lines at FINE level, numbered entries as warnings.
package com.beasys.commerce.util;

import java.util.logging.Level;

public class Logger
{
  private static final Logger INSTANCE = new Logger();
  private final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("commerce");

  public static Logger getInstance()
  {
    return INSTANCE;
  }

  public void debug(String message)
  {
    logger.fine(message);
  }

  public void log(int id, String message, Throwable cause)
  {
    logger.log(Level.WARNING, id + ": " + message, cause);
  }
}
