/*
 * Stand-in for the outside XSUL toolkit's registry of XML Schema simple types, which cannot be
 * had. Written from its callers: the directory service's operations take and return strings,
 * booleans and ints, each carried as the text of one element ("true"/"false" and decimal
 * digits, as xsd:boolean and xsd:int write them).
 */
package xsul.xsd_type_handler;

import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;

import xsul.type_handler.TypeHandlerException;
import xsul.type_handler.TypeHandlerRegistry;

public class XsdTypeHandlerRegistry extends TypeHandlerRegistry {

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

    private static final XsdTypeHandlerRegistry instance = new XsdTypeHandlerRegistry();

    protected XsdTypeHandlerRegistry() {
        super(null);
    }

    public static XsdTypeHandlerRegistry getInstance() {
        return instance;
    }

    public XmlElement javaToXmlElement(Object javaValue, String elNs, String elName)
        throws TypeHandlerException
    {
        if (javaValue instanceof String || javaValue instanceof Boolean
                || javaValue instanceof Integer) {
            XmlElement el = builder.newFragment(elNs, elName);
            String text = javaValue.toString();
            if (text.length() > 0) {
                el.addChild(text);
            }
            return el;
        }
        return super.javaToXmlElement(javaValue, elNs, elName);
    }

    public Object xmlElementToJava(XmlElement el, Class expectedType)
        throws TypeHandlerException
    {
        if (expectedType == String.class) {
            return el.requiredTextContent();
        }
        if (expectedType == boolean.class || expectedType == Boolean.class) {
            String text = el.requiredTextContent().trim();
            if ("true".equals(text) || "1".equals(text)) {
                return Boolean.TRUE;
            }
            if ("false".equals(text) || "0".equals(text)) {
                return Boolean.FALSE;
            }
            throw new TypeHandlerException("not an xsd:boolean: '" + text + "'");
        }
        if (expectedType == int.class || expectedType == Integer.class) {
            String text = el.requiredTextContent().trim();
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                throw new TypeHandlerException("not an xsd:int: '" + text + "'", e);
            }
        }
        return super.xmlElementToJava(el, expectedType);
    }
}
