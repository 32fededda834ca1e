/*
 * Holds one piece of content to write. Each typed setter parses its string into the matching
 * wrapper type and replaces any earlier content, while setTabs and setLineBreaks append to a
 * StringBuffer body. toString gives the content's text, or null when nothing was set.
 */
package ncsa.ogre.core.types;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;

public class WriteSegment {

    private Object content = null;

    /********************************************************************
     * CLASS PUBLIC METHODS
     *******************************************************************/

    public void setString(String s) {
        // Stored as a StringBuffer so later setTabs or setLineBreaks calls can append to it.
        content = new StringBuffer(s);
    }

    public void setBoolean(String s) {
        // Any string other than true, ignoring case, gives false.
        content = new Boolean(s);
    }

    public void setByte(String s) {
        content = new Byte(s);
    }

    /**
     * Keeps only the first character; an empty string throws StringIndexOutOfBoundsException.
     */
    public void setChar(String s) {
        content = new Character(s.charAt(0));
    }

    public void setDouble(String s) {
        content = new Double(s);
    }

    public void setFloat(String s) {
        content = new Float(s);
    }

    public void setInt(String s) {
        content = new Integer(s);
    }

    public void setLong(String s) {
        content = new Long(s);
    }

    public void setShort(String s) {
        content = new Short(s);
    }

    public void setTabs(int tabs) throws NCSAException {
        // A zero or negative count appends nothing, but an empty body is still created if content
        // was null.
        StringBuffer body = getBody();

        for (int i = 0; i < tabs; i++)
            body.append("\t");
    }

    public void setLineBreaks(int breaks) throws NCSAException {
        StringBuffer body = getBody();

        for (int i = 0; i < breaks; i++)
            body.append(NCSAConstants.LINE_SEP);
    }

    public Object getContent() {
        return content;
    }

    public String toString() {
        return content == null ? null : content.toString();
    }

    /********************************************************************
     * PRIVATE CLASS METHODS
     *******************************************************************/

    private StringBuffer getBody() throws NCSAException {
        // With no content yet, an empty buffer is made so whitespace can come before any text;
        // after a boolean or numeric setter, appending throws instead.
        if (content == null)
            content = new StringBuffer(0);
        else if (!(content instanceof StringBuffer))
            throw new NCSAException(this + ": content not a String; "
                    + "cannot append tabs or line breaks");

        return (StringBuffer) content;
    }

}
