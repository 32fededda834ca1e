/*
 * Holds the destroyMsgBoxResponse document, whose only child is an empty acknowledgement element.
 * The get, set and add accessors each lock the store monitor and run check_orphaned() before the
 * lookup. They then find or append that child by its qualified name. The nested element type
 * defines no fields, so the reply is marked only by whether the element is present.
 */
package xsul.msg_box.types.impl;

/**
 * A document containing one destroyMsgBoxResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class DestroyMsgBoxResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements xsul.msg_box.types.DestroyMsgBoxResponseDocument {
  public DestroyMsgBoxResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  /**
   * The name that getter, setter and appender all use to locate the acknowledgement element.
   */
  private static final javax.xml.namespace.QName DESTROYMSGBOXRESPONSE$0 = new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/",
      "destroyMsgBoxResponse");

  /**
   * Gets the "destroyMsgBoxResponse" element
   */
  public xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse getDestroyMsgBoxResponse() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse target = null;
      // Returns null when the reply has no acknowledgement element, so callers can test for its
      // absence.
      target = (xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse) get_store().find_element_user(DESTROYMSGBOXRESPONSE$0,
          0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "destroyMsgBoxResponse" element
   */
  public void setDestroyMsgBoxResponse(xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse destroyMsgBoxResponse) {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse target = null;
      target = (xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse) get_store().find_element_user(DESTROYMSGBOXRESPONSE$0,
          0);
      if (target == null) {
        // On a new document the element is added first, so set always has a target.
        target = (xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse) get_store().add_element_user(DESTROYMSGBOXRESPONSE$0);
      }
      // Copies the given element's content, which for this empty type amounts to its attributes
      // and any extra content it carries.
      target.set(destroyMsgBoxResponse);
    }
  }

  /**
   * Appends and returns a new empty "destroyMsgBoxResponse" element
   */
  public xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse addNewDestroyMsgBoxResponse() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse target = null;
      // Appends a new empty element on each call; building a reply needs just one such call on a
      // new document.
      target = (xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse) get_store().add_element_user(DESTROYMSGBOXRESPONSE$0);
      return target;
    }
  }

  /**
   * An XML destroyMsgBoxResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
   *
   * This is an empty element.
   */
  public static class DestroyMsgBoxResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
      implements xsul.msg_box.types.DestroyMsgBoxResponseDocument.DestroyMsgBoxResponse {
    /**
     * The schema type given here is the one XmlBeans resolves for the empty acknowledgement
     * element.
     */
    public DestroyMsgBoxResponseImpl(org.apache.xmlbeans.SchemaType sType) {
      super(sType);
    }
  }
}
