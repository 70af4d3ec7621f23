package org.priravio.www.x2002.x04.soap.conversation.holders;

/**
 * <p />
 *
 * Holder for the ContinueHeader complex type.
 *
 * @see org.priravio.www.x2002.x04.soap.conversation.ContinueHeader
 */
public final class ContinueHeaderHolder implements weblogic.xml.schema.binding.Holder {

  /**
   * Public so that callers can read the header back directly after a call fills it in.
   */
  public org.priravio.www.x2002.x04.soap.conversation.ContinueHeader value;

  /**
   * Constructs an empty holder.
   */
  public ContinueHeaderHolder() {
    }

    /**
     * Constructs a holder with the given
     * <code>org.priravio.www.x2002.x04.soap.conversation.ContinueHeader</code>.
     */
    public ContinueHeaderHolder (org.priravio.www.x2002.x04.soap.conversation.ContinueHeader value) { 
      this.value = value;
    }

    public Object getValue(){ return value; } 
    public void setValue(Object obj){ 
      // The cast makes a wrong argument type fail at once with a ClassCastException rather than
      // later during serialization; null is accepted.
      value = (org.priravio.www.x2002.x04.soap.conversation.ContinueHeader)obj;
    }

}
