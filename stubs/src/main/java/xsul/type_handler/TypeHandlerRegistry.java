/*
 * Stand-in for the outside XSUL toolkit's registry of Java <-> XML converters, which cannot be
 * had. Written from its callers: a registry handles what it knows and hands everything else to
 * its parent registry; the root of the chain fails with TypeHandlerException.
 */
package xsul.type_handler;

import org.xmlpull.v1.builder.XmlElement;

public class TypeHandlerRegistry {

    private final TypeHandlerRegistry parent;

    public TypeHandlerRegistry(TypeHandlerRegistry parent) {
        this.parent = parent;
    }

    /** Element elName in namespace elNs (null for none) that carries javaValue. */
    public XmlElement javaToXmlElement(Object javaValue, String elNs, String elName)
        throws TypeHandlerException
    {
        if (parent == null) {
            throw new TypeHandlerException("no type handler for Java value of "
                                               + javaValue.getClass().getName());
        }
        return parent.javaToXmlElement(javaValue, elNs, elName);
    }

    /** Java value of type expectedType carried by el. */
    public Object xmlElementToJava(XmlElement el, Class expectedType)
        throws TypeHandlerException
    {
        if (parent == null) {
            throw new TypeHandlerException("no type handler for " + expectedType
                                               + " from element " + el.getName());
        }
        return parent.xmlElementToJava(el, expectedType);
    }
}
