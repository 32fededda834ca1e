/*
 * Backs the createMsgBox document with an XmlBeans value store. Each accessor locks the store's
 * monitor and calls check_orphaned() before touching the store. It then looks up or adds the one
 * createMsgBox child by its qualified name. The nested CreateMsgBoxImpl only passes its schema
 * type to the base class.
 */
package xsul.msg_box.types.impl;

/**
 * A document containing one createMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class CreateMsgBoxDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements xsul.msg_box.types.CreateMsgBoxDocument {
  public CreateMsgBoxDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  /**
   * Qualified name used by all three accessors; the store matches children on both namespace and
   * local name, so a createMsgBox in another namespace is not seen.
   */
  private static final javax.xml.namespace.QName CREATEMSGBOX$0 = new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/",
      "createMsgBox");

  /**
   * Gets the "createMsgBox" element
   */
  public xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox getCreateMsgBox() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox target = null;
      // Index 0 asks the store for the first matching child, and null comes back when the document
      // has none yet.
      target = (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) get_store().find_element_user(CREATEMSGBOX$0,
          0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "createMsgBox" element
   */
  public void setCreateMsgBox(xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox createMsgBox) {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox target = null;
      target = (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) get_store().find_element_user(CREATEMSGBOX$0,
          0);
      if (target == null) {
        // A child is created only when none exists, so repeated set calls overwrite the same
        // element instead of adding new ones.
        target = (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) get_store().add_element_user(CREATEMSGBOX$0);
      }
      // set copies the given value's content into the stored element.
      target.set(createMsgBox);
    }
  }

  /**
   * Appends and returns a new empty "createMsgBox" element
   */
  public xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox addNewCreateMsgBox() {
    synchronized (monitor()) {
      check_orphaned();
      xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox target = null;
      // Unlike the setter, this appends on every call, so calling it on a document that already
      // has the child leaves two of them.
      target = (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) get_store().add_element_user(CREATEMSGBOX$0);
      return target;
    }
  }

  /**
   * An XML createMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
   *
   * This is a complex type.
   */
  public static class CreateMsgBoxImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
      implements xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox {
    public CreateMsgBoxImpl(org.apache.xmlbeans.SchemaType sType) {
      super(sType);
    }
  }
}
