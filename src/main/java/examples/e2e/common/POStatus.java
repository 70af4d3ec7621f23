/*
 * Fixes four order statuses, each a constant that holds an integer code. getString maps the code
 * to a display name, and getObject maps a name back to its constant, ignoring case. equals
 * compares codes rather than identity, so a deserialized copy still equals its constant. The hash
 * is built from the code on first use and then cached.
 */
package examples.e2e.common;

import java.io.Serializable;

public final class POStatus implements Serializable
{
  private int intValue;

  /**
   * The codes run from 1 to 4, and the switch in getString must list each one.
   */
  public static final int I_PENDING = 1;
  public static final int I_ACKNOWLEDGED = 2;
  public static final int I_SHIPPED = 3;
  public static final int I_RECEIVED = 4;

  public static final POStatus PENDING = new POStatus(I_PENDING);
  public static final POStatus ACKNOWLEDGED = new POStatus(I_ACKNOWLEDGED);
  public static final POStatus SHIPPED = new POStatus(I_SHIPPED);
  public static final POStatus RECEIVED = new POStatus(I_RECEIVED);

  private static final String S_PENDING = "Pending";
  private static final String S_ACKNOWLEDGED = "Acknowledged";
  private static final String S_SHIPPED = "Shipped";
  private static final String S_RECEIVED = "Received";


  private POStatus(int intValue)
  {
    init(intValue);
  }

  public String toString()
  {
    return(getString());
  }

  public String getString()
  {
    switch(intValue)
    {
      case I_PENDING:
        return(S_PENDING);
      case I_ACKNOWLEDGED:
        return(S_ACKNOWLEDGED);
      case I_SHIPPED:
        return(S_SHIPPED);
      case I_RECEIVED:
        return(S_RECEIVED);
      default:
        // Reached only when intValue lies outside 1 to 4, and none of the four constants holds
        // such a value.
        throw(new RuntimeException("PROGRAMMER ERROR"));
    }
  }

  public int getInt()
  {
    return(intValue);
  }


  /**
   * For example, "shipped" or "SHIPPED" both return SHIPPED. A null or unknown token gives null,
   * which POParser turns into a ParsingException. Surrounding spaces are not trimmed here.
   */
  public static POStatus getObject(String token)
  {
    if (token == null)
    {
      // poor man's version of a parsing exception
      return(null);
    }
    else if (token.equalsIgnoreCase(S_PENDING))
    {
      return(PENDING);
    }
    else if (token.equalsIgnoreCase(S_ACKNOWLEDGED))
    {
      return(ACKNOWLEDGED);
    }
    else if (token.equalsIgnoreCase(S_SHIPPED))
    {
      return(SHIPPED);
    }
    else if (token.equalsIgnoreCase(S_RECEIVED))
    {
      return(RECEIVED);
    }
    else
    {
      return(null);
    }
  }


  private void init(int intValue)
  {
    this.intValue = intValue;
  }


  public boolean equals(Object object)
  {
    if (this == object)
    {
      return(true); // same Objects, no data is checked
    }
    else if ((object == null) || (this.getClass() != object.getClass()))
    {
      return(false); // object is null, not the same class
    }
    else
    {
      POStatus other;
      other = (POStatus) object;
      return(this.intValue == other.intValue);
    }
  }


  /**
   * These fields are not transient, so a serialized instance carries its cached hash with it.
   */
  private boolean hashCodeValid = false;
  private int hashCode;
  private static final int HASHCODE_SEED = 1000003;

  public int hashCode()
  {
    if (hashCodeValid)
    {
      return(hashCode);
    }
    else
    {
      computeHashCode();
      return(hashCode);
    }
  }

  private void computeHashCode()
  {
    // For example, SHIPPED hashes to 1000003 * 3 = 3000009, so equal codes always give equal
    // hashes, as equals requires.
    hashCode = HASHCODE_SEED * intValue;
    hashCodeValid = true;
  }

}
