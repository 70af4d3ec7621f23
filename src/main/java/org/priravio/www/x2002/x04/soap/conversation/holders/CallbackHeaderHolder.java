package org.priravio.www.x2002.x04.soap.conversation.holders;

/**
 * <p />
 *
 * Holder for the CallbackHeader complex type.
 *
 * @see org.priravio.www.x2002.x04.soap.conversation.CallbackHeader
 */
public final class CallbackHeaderHolder implements weblogic.xml.schema.binding.Holder {

  public org.priravio.www.x2002.x04.soap.conversation.CallbackHeader value;

  /**
   * Constructs an empty holder.
   */
  public CallbackHeaderHolder() {
    }

    /**
     * Constructs a holder with the given
     * <code>org.priravio.www.x2002.x04.soap.conversation.CallbackHeader</code>.
     */
    public CallbackHeaderHolder (org.priravio.www.x2002.x04.soap.conversation.CallbackHeader value) { 
      this.value = value;
    }

    /**
     * Returns the held header, which is null for a holder built with the no-argument constructor.
     */
    public Object getValue(){ return value; } 
    public void setValue(Object obj){ 
      // Any object that is not a CallbackHeader fails here with a ClassCastException; null is
      // accepted and empties the holder.
      value = (org.priravio.www.x2002.x04.soap.conversation.CallbackHeader)obj;
    }

}
