/*
 * Holds the createMsgBoxResponse document and its nested response element, which carries one
 * MsgBoxAddr child. Both levels follow the same pattern, and each accessor holds the store monitor
 * for its whole lookup and update. Getters return the first child with the given qualified name,
 * or null. Setters reuse that child or add one, then copy the caller's value into it, and addNew
 * methods append unconditionally. A caller building a response typically calls
 * addNewCreateMsgBoxResponse on the document, then addNewMsgBoxAddr or setMsgBoxAddr on the
 * returned element.
 */
package xsul.msg_box.types.impl;

/**
 * A document containing one createMsgBoxResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class CreateMsgBoxResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements xsul.msg_box.types.CreateMsgBoxResponseDocument {
  public CreateMsgBoxResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  /**
   * Name of the document's single top-level child, shared by the getter, setter and appender
   * below.
   */
  private static final javax.xml.namespace.QName CREATEMSGBOXRESPONSE$0 = new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/",
      "createMsgBoxResponse");

  /**
   * Gets the "createMsgBoxResponse" element
   */
  public xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse getCreateMsgBoxResponse() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse target = null;
      // A response document that has not been filled in yet gives null here rather than an empty
      // element.
      target = (xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse) get_store().find_element_user(CREATEMSGBOXRESPONSE$0,
          0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "createMsgBoxResponse" element
   */
  public void setCreateMsgBoxResponse(xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse createMsgBoxResponse) {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse target = null;
      target = (xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse) get_store().find_element_user(CREATEMSGBOXRESPONSE$0,
          0);
      if (target == null) {
        // Creating the child on demand lets set work on a freshly made, empty document.
        target = (xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse) get_store().add_element_user(CREATEMSGBOXRESPONSE$0);
      }
      target.set(createMsgBoxResponse);
    }
  }

  /**
   * Appends and returns a new empty "createMsgBoxResponse" element
   */
  public xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse addNewCreateMsgBoxResponse() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse target = null;
      // Always appends a new, empty element, even when one is already present.
      target = (xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse) get_store().add_element_user(CREATEMSGBOXRESPONSE$0);
      return target;
    }
  }

  /**
   * An XML createMsgBoxResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
   *
   * This is a complex type.
   */
  public static class CreateMsgBoxResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
      implements xsul.msg_box.types.CreateMsgBoxResponseDocument.CreateMsgBoxResponse {
    /**
     * Called by XmlBeans with the schema type of the nested element when the store creates or
     * parses one.
     */
    public CreateMsgBoxResponseImpl(org.apache.xmlbeans.SchemaType sType) {
      super(sType);
    }

    /**
     * The address child is looked up in the same namespace as the enclosing response element.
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
        // MsgBoxAddr is typed as a plain XmlObject, so callers get untyped XML and must read its
        // content through the generic XmlBeans API.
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
          // Adds an empty MsgBoxAddr only when none exists, so later sets replace the content of
          // that same element.
          target = (org.apache.xmlbeans.XmlObject) get_store().add_element_user(MSGBOXADDR$0);
        }
        // The value's content is copied into the stored element, so later changes to the argument
        // do not reach this response.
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
        // Returns the new, empty address element for the caller to fill in place, with no copy
        // step.
        target = (org.apache.xmlbeans.XmlObject) get_store().add_element_user(MSGBOXADDR$0);
        return target;
      }
    }
  }
}
