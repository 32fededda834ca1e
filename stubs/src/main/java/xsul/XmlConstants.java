/*
 * Stand-in for the outside XSUL toolkit's XML constants, which cannot be had. Written from its
 * callers: the XML Schema instance and XML Schema namespaces, with the prefixes that
 * mivatia.XsoapTypeHandlerRegistry writes into arrayType values ("xsd:string[n]").
 */
package xsul;

import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

public class XmlConstants {

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

    public static final XmlNamespace XSI_NS =
        builder.newNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

    public static final XmlNamespace XS_NS =
        builder.newNamespace("xsd", "http://www.w3.org/2001/XMLSchema");
}
