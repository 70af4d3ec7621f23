// Stand-in for the commerce platform: the checked exception of application failures, named by a
// message key of a bundle; the message is the key followed by its arguments, joined by ":".
package com.beasys.commerce.foundation.exception;

public class ApplicationException extends Exception
{
  public ApplicationException(String bundle, String key, String... arguments)
  {
    super(arguments.length == 0 ? key : key + ":" + String.join(":", arguments));
  }
}
