/*
 * Holds the destroyMsgBox request document, whose single destroyMsgBox element names the box to
 * remove through a MsgBoxAddr child. Access at both levels goes through the XmlBeans store while
 * holding its monitor. check_orphaned() runs before each lookup. Getters return null when the
 * child is absent, and setters add the child first if needed. The addNew methods always append a
 * fresh empty child.
 */
package xsul.msg_box.types.impl;

/**
 * A document containing one destroyMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class DestroyMsgBoxDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements xsul.msg_box.types.DestroyMsgBoxDocument {
  public DestroyMsgBoxDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  /**
   * Top-level element name for this document type; lookups fail (return null) if the namespace
   * differs.
   */
  private static final javax.xml.namespace.QName DESTROYMSGBOX$0 = new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/",
      "destroyMsgBox");

  /**
   * Gets the "destroyMsgBox" element
   */
  public xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox getDestroyMsgBox() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox target = null;
      // Only the first destroyMsgBox child is returned; any later ones are ignored by this getter.
      target = (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) get_store().find_element_user(DESTROYMSGBOX$0,
          0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "destroyMsgBox" element
   */
  public void setDestroyMsgBox(xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox destroyMsgBox) {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox target = null;
      target = (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) get_store().find_element_user(DESTROYMSGBOX$0,
          0);
      if (target == null) {
        // Without this step, calling set on an empty document would have no element to copy into.
        target = (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) get_store().add_element_user(DESTROYMSGBOX$0);
      }
      // Copies the argument's content into the stored element.
      target.set(destroyMsgBox);
    }
  }

  /**
   * Appends and returns a new empty "destroyMsgBox" element
   */
  public xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox addNewDestroyMsgBox() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox target = null;
      // Appends unconditionally, so the caller can end up with several destroyMsgBox children if
      // it also used the setter.
      target = (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) get_store().add_element_user(DESTROYMSGBOX$0);
      return target;
    }
  }

  /**
   * An XML destroyMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
   *
   * This is a complex type.
   */
  public static class DestroyMsgBoxImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
      implements xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox {
    /**
     * The schema type passed in comes from the XmlBeans type system when the element is created or
     * parsed.
     */
    public DestroyMsgBoxImpl(org.apache.xmlbeans.SchemaType sType) {
      super(sType);
    }

    /**
     * Same qualified name as the address child of the create response, so both types read and
     * write the address in the same way.
     */
    private static final javax.xml.namespace.QName MSGBOXADDR$0 = new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/",
        "MsgBoxAddr");

    /**
     * Gets the "MsgBoxAddr" element
     */
    public org.apache.xmlbeans.XmlObject getMsgBoxAddr() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Yields null when the request carries no address, and callers must handle that before
        // reading it.
        target = (org.apache.xmlbeans.XmlObject) get_store().find_element_user(MSGBOXADDR$0, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Sets the "MsgBoxAddr" element
     */
    public void setMsgBoxAddr(org.apache.xmlbeans.XmlObject msgBoxAddr) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject) get_store().find_element_user(MSGBOXADDR$0, 0);
        if (target == null) {
          // The find-then-add order keeps a single MsgBoxAddr when set is called repeatedly.
          target = (org.apache.xmlbeans.XmlObject) get_store().add_element_user(MSGBOXADDR$0);
        }
        target.set(msgBoxAddr);
      }
    }

    /**
     * Appends and returns a new empty "MsgBoxAddr" element
     */
    public org.apache.xmlbeans.XmlObject addNewMsgBoxAddr() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Returns the newly appended empty address for in-place filling.
        target = (org.apache.xmlbeans.XmlObject) get_store().add_element_user(MSGBOXADDR$0);
        return target;
      }
    }
  }
}
