/*
 * Converts between Java values and XSUL XmlElement trees, and handles String arrays, XPP2 XmlNode
 * values and XmlNode arrays on top of the XSD registry passed to the superclass. javaToXmlElement
 * and xmlElementToJava are inverse paths. Arrays travel as SOAP-encoded Array elements whose
 * arrayType attribute carries the length, and xsi:nil marks null. XmlNode values are bridged by
 * serializing them to text with one XML library and parsing that text with the other. Anything
 * else is delegated to the superclass, and both directions share the static builder and factory
 * created during class initialization.
 */
package mivatia;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlRecorder;
import org.xmlpull.v1.builder.XmlBuilderException;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

import xsul.XmlConstants;
import xsul.XsulException;
import xsul.type_handler.TypeHandlerException;
import xsul.type_handler.TypeHandlerRegistry;
import xsul.xsd_type_handler.XsdTypeHandlerRegistry;

public class XsoapTypeHandlerRegistry extends TypeHandlerRegistry {

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();
    /**
     * The factory is made namespace aware before any node is recorded or read with it. If its
     * creation fails, class initialization aborts with an XsulException.
     */
    private static final XmlPullParserFactory factory;
    static {
        try {
            factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
        } catch(XmlPullParserException xppe) {
            throw new XsulException("could not initialize XPP2 factory "+xppe, xppe);
        }
    }

    /**
     * Static fields initialize in text order, so this instance is built after builder and factory
     * but before SOAP_ENC_NS. The constructor must therefore not rely on the constants declared
     * below it.
     */
    private static final XsoapTypeHandlerRegistry instance =
        new XsoapTypeHandlerRegistry();

    protected XsoapTypeHandlerRegistry() { super(XsdTypeHandlerRegistry.getInstance()); }
    public static XsoapTypeHandlerRegistry getInstance() { return instance; }

    private static final String SOAP_ENC_PREFIX = "SOAP-ENC";
    private static final XmlNamespace SOAP_ENC_NS = builder.newNamespace(SOAP_ENC_PREFIX, "http://schemas.xmlsoap.org/soap/encoding/");

    private static final String ARRAY_TYPE = "arrayType";

    public XmlElement javaToXmlElement(Object javaValue, String elNamespaceName, String elName) throws TypeHandlerException
    {

        // A null value becomes an empty element carrying xsi:nil="1", which xmlElementToJava turns
        // back into null.
        if(javaValue == null) {
            XmlElement el = builder.newFragment(elNamespaceName, elName);
            el.addAttribute(XmlConstants.XSI_NS, "nil", "1");
            return el;
        }
        assert javaValue != null;
        if(javaValue.getClass().isArray()) {
            Class compType = javaValue.getClass().getComponentType();
                    if(compType.equals(String.class)) {
                XmlElement arrEl = builder.newFragment(elNamespaceName, elName);
                arrEl.declareNamespace(XmlConstants.XS_NS);
                arrEl.declareNamespace(SOAP_ENC_NS);
                arrEl.addAttribute(XmlConstants.XSI_NS, "type", SOAP_ENC_PREFIX+":Array");
                String[] arr = (String[]) javaValue;
                // The declared length must match the number of children written. For {"x","y"}
                // this gives arrayType xsd:string[2] and two s elements holding x and y.
                String arrayType = "xsd:string["+arr.length+"]";
                arrEl.addAttribute(SOAP_ENC_NS, ARRAY_TYPE, arrayType);
                for(int i = 0; i < arr.length; ++i) {
                            arrEl.addElement("s").addChild(arr[i]);
                        }
                return arrEl;
            } else if(compType.equals(XmlNode.class)) {
                        XmlElement arrEl = builder.newFragment(elNamespaceName, elName);
                        arrEl.declareNamespace(XmlConstants.XS_NS);
                        arrEl.declareNamespace(SOAP_ENC_NS);
                        arrEl.addAttribute(XmlConstants.XSI_NS, "type", SOAP_ENC_PREFIX+":Array");
                        XmlNode[] arr = (XmlNode[]) javaValue;
                        String arrayType = "xsd:anyType["+arr.length+"]";
                        arrEl.addAttribute(SOAP_ENC_NS, ARRAY_TYPE, arrayType);
                        for(int i = 0; i < arr.length; ++i) {
                            // Each node is converted through the XmlNode branch below, which
                            // re-parses the node's own markup, so no element name or namespace is
                            // passed.
                            XmlElement converted = javaToXmlElement(arr[i], null, null);
                            arrEl.addChild(converted);
                        }
                        return arrEl;
            }
        }

        // Arrays of other component types skip both branches above, fail this instanceof test and
        // go to the superclass.
        if(javaValue instanceof XmlNode) {
            try {
                XmlNode node = (XmlNode) javaValue;
                // serialize the XPP2 node and re-parse it as an XmlElement
                StringWriter sw = new StringWriter();
                XmlRecorder recorder = factory.newRecorder();
                recorder.setOutput(sw);
                recorder.writeNode(node);
                sw.flush();
                String xmlAsString = sw.toString();
                XmlElement el = builder.parseFragmentFromReader(new StringReader(xmlAsString));
                return el;
            } catch (XmlBuilderException e) {
                throw new TypeHandlerException("could not convert XML to string "+e, e);
            } catch (IOException e) {
                throw new TypeHandlerException("could not convert to XPP2 XmlNode "+e, e);
            } catch (XmlPullParserException e) {
                throw new TypeHandlerException("could not create XPP2 XmlNode "+e, e);
            }
        }
        return super.javaToXmlElement(javaValue, elNamespaceName, elName);
    }

    public Object xmlElementToJava(XmlElement xmlElValue, Class expectedType) throws TypeHandlerException
    {
        String xsiNil = xmlElValue.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance"
            ,"nil");
        if(xsiNil != null) {
            // Only the exact value "1" counts as nil here. Any other xsi:nil value falls through
            // to normal conversion.
            if("1".equals(xsiNil)) return null;
        }
        if(expectedType != null && expectedType.isArray()) {
            Class compType = expectedType.getComponentType();
                // array size is taken from the SOAP-ENC arrayType attribute, e.g. xsd:string[3]
                String arrayType = xmlElValue.getAttributeValue(SOAP_ENC_NS.getNamespaceName(), ARRAY_TYPE);
                if(arrayType == null) {
                    throw new TypeHandlerException("cant get arrayType attribute"+xmlElValue);
                }
                // For "xsd:string[3]" the brackets sit at indexes 10 and 12, so the size text is
                // "3". An empty pair, as in "xsd:string[]", gives length 0.
                int idxBracket = arrayType.indexOf('[');
                if(idxBracket == -1) {
                    throw new TypeHandlerException("array must have size specified "+ARRAY_TYPE+"='"+arrayType+"'"+" in "+xmlElValue);
                }
                String name = arrayType.substring(0, idxBracket);
                int idxBracket2 = arrayType.indexOf(']', idxBracket + 1);
                if(idxBracket2 == -1) {
                    throw new TypeHandlerException("array must have size specified "+ARRAY_TYPE+"='"+arrayType+"'"+" in "+xmlElValue);
                }
                String arraySize = arrayType.substring(idxBracket+1, idxBracket2);
                int arrLen = -1;
                try {
                    // A negative size parses without error here. For the two handled component
                    // types it is then rejected by checkArrayLength.
                    if(arraySize.length() > 0) arrLen = Integer.parseInt(arraySize);
                    else arrLen = 0;
                } catch(NumberFormatException nfe) {
                    throw new TypeHandlerException("array size must be integer not '"+arraySize+"' from "+arrayType+" in "+xmlElValue);
                }
                if(compType.equals(String.class)) {
                    // The length check runs before the array is filled, so the next() calls in the
                    // loop never run past the children. Each child's text becomes one entry,
                    // whatever the child element is named.
                    checkArrayLength(xmlElValue, arrLen, arrayType);
                    String[] arr = new String[arrLen];
                    Iterator elements = xmlElValue.requiredElementContent().iterator();
                    for(int i = 0; i < arr.length; ++i) {
                        XmlElement arrayEl = (XmlElement) elements.next();
                        arr[i] = arrayEl.requiredTextContent();
                    }
                    return arr;
                } else if(XmlNode.class.isAssignableFrom(compType)) {
                    checkArrayLength(xmlElValue, arrLen, arrayType);
                    XmlNode[] arr = new XmlNode[arrLen];
                    Iterator elements = xmlElValue.requiredElementContent().iterator();
                    for (int i = 0; i < arr.length; ++i)
                    {
                        XmlElement arrayEl = (XmlElement) elements.next();
                        // Each child goes back through this method with XmlNode.class. A nil child
                        // therefore becomes a null entry, and every other child takes the
                        // serialize-and-reparse branch.
                        XmlNode xn = (XmlNode) xmlElementToJava(arrayEl, XmlNode.class);
                        arr[i] = xn;
                    }
                    return arr;
                }
        }

        // Reached for non-array types and for arrays whose component type is neither String nor
        // XmlNode. The element is written out with the XSUL builder and read back by the XPP2
        // factory.
        if(expectedType != null && XmlNode.class.isAssignableFrom(expectedType)) {
            try {
                String xmlAsString = builder.serializeToString(xmlElValue);
                XmlNode xn = factory.readNode(new StringReader(xmlAsString));
                return xn;
            } catch (XmlBuilderException e) {
                throw new TypeHandlerException("could not convert XML to string "+e, e);
            } catch (IOException e) {
                throw new TypeHandlerException("could not convert to XPP2 XmlNode "+e, e);
            } catch (XmlPullParserException e) {
                throw new TypeHandlerException("could not create XPP2 XmlNode "+e, e);
            }
        }
        return super.xmlElementToJava(xmlElValue, expectedType);
    }

    /**
     * Counts child elements only up to arrLen + 1, because more children than that cannot change
     * the outcome. It throws when arrLen is negative or when there are fewer children than arrLen,
     * and extra children are accepted and left unread. For example, arrLen 2 with five children
     * stops counting at 3 and passes, while arrLen 3 with two children throws.
     */
    private static void checkArrayLength(XmlElement xmlElValue, int arrLen, String arrayType)
        throws TypeHandlerException
    {
        int available = 0;
        Iterator it = xmlElValue.requiredElementContent().iterator();
        while(available <= arrLen && it.hasNext()) {
            it.next();
            ++available;
        }
        if(arrLen < 0 || arrLen > available) {
            throw new TypeHandlerException("array size "+arrLen+" from "+arrayType
                +" does not match number of elements in "+xmlElValue);
        }
    }

}
