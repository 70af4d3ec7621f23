// Stand-in for the commerce platform's message catalog: messages are not translated here, so the
// text of a message is its id.
package com.beasys.commerce.util;

public class MessageCatalog
{
  public static String getUserMessage(String bundle, String id)
  {
    return id;
  }
}
