package org.priravio.www.x2002.x04.soap.conversation.holders;

/**
 * <p />
 *
 * Holder for the StartHeader complex type.
 *
 * @see org.priravio.www.x2002.x04.soap.conversation.StartHeader
 */
public final class StartHeaderHolder implements weblogic.xml.schema.binding.Holder {

  /**
   * Stays null until it is set through the constructor, the field or setValue.
   */
  public org.priravio.www.x2002.x04.soap.conversation.StartHeader value;

  /**
   * Constructs an empty holder.
   */
  public StartHeaderHolder() {
    }

    /**
     * Constructs a holder with the given
     * <code>org.priravio.www.x2002.x04.soap.conversation.StartHeader</code>.
     */
    public StartHeaderHolder (org.priravio.www.x2002.x04.soap.conversation.StartHeader value) { 
      this.value = value;
    }

    public Object getValue(){ return value; } 
    public void setValue(Object obj){ 
      // Anything other than a StartHeader or null is rejected by this cast with a
      // ClassCastException.
      value = (org.priravio.www.x2002.x04.soap.conversation.StartHeader)obj;
    }

}
