/*
 * Stand-in for the outside XSUL toolkit's signing of SOAP messages, which cannot be had. Written
 * from its callers (mivatia.XmlNodeUtil signs the calls of its client, melranor.Run checks them):
 * a plain signature, not XML Signature. The signer signs (SHA256withRSA) a canonical text of the
 * Body of a SOAP 1.1 envelope as the receiver will parse it: each element as its namespace and
 * local name, its attributes sorted, its text escaped, so prefixes and namespace declarations do
 * not count. A Header entry carries the signature value and the signer's certificate chain
 * (signer first), each base64 encoded:
 *
 *   <SOAP-ENV:Header><sig:Signature xmlns:sig="urn:xsul:soap-body-signature">
 *     <sig:SignatureValue>...</sig:SignatureValue><sig:Certificate>...</sig:Certificate>...
 *   </sig:Signature></SOAP-ENV:Header>
 *
 * verify checks the value against the Body with the key of the first certificate and returns
 * the chain; whether the chain is to be trusted is the receiver's business.
 */
package xsul.signature;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.xmlpull.v1.builder.XmlAttribute;
import org.xmlpull.v1.builder.XmlBuilderException;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

import xsul.XsulException;

public class SoapBodySignature {

    private static final String NS = "urn:xsul:soap-body-signature";

    private static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String ALGORITHM = "SHA256withRSA";

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

    private SoapBodySignature() {
    }

    /** Signs the Body of envelope with key, and puts the signature and chain in its Header. */
    public static void sign(XmlElement envelope, PrivateKey key, X509Certificate[] chain) {
        // the Body as the receiver will see it: written out and read back
        XmlElement sent = builder.parseFragmentFromReader(
            new StringReader(builder.serializeToString(envelope)));
        XmlNamespace sigNs = builder.newNamespace("sig", NS);
        XmlElement signature = builder.newFragment(sigNs, "Signature");
        signature.declareNamespace(sigNs);
        Base64.Encoder base64 = Base64.getEncoder();
        try {
            Signature s = Signature.getInstance(ALGORITHM);
            s.initSign(key);
            s.update(canonicalBody(sent));
            signature.addElement(sigNs, "SignatureValue").addChild(base64.encodeToString(s.sign()));
            for (X509Certificate cert : chain) {
                signature.addElement(sigNs, "Certificate").addChild(base64.encodeToString(cert.getEncoded()));
            }
        } catch (GeneralSecurityException e) {
            throw new XsulException("could not sign SOAP message: " + e, e);
        }
        XmlElement header = child(envelope, SOAP11_NS, "Header");
        if (header == null) {
            header = builder.newFragment(builder.newNamespace("SOAP-ENV", SOAP11_NS), "Header");
            envelope.insertChild(0, header);
        }
        header.addChild(signature);
    }

    /**
     * The certificate chain of the signer of envelope, signer first; null when the envelope
     * carries no signature.
     * @throws XsulException when the signature does not match the Body or cannot be read
     */
    public static X509Certificate[] verify(XmlElement envelope) {
        XmlElement header = child(envelope, SOAP11_NS, "Header");
        XmlElement signature = header == null ? null : child(header, NS, "Signature");
        if (signature == null) {
            return null;
        }
        try {
            Base64.Decoder base64 = Base64.getMimeDecoder();
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            byte[] value = null;
            List<X509Certificate> chain = new ArrayList<X509Certificate>();
            for (Iterator it = signature.requiredElementContent().iterator(); it.hasNext();) {
                XmlElement el = (XmlElement) it.next();
                if ("SignatureValue".equals(el.getName())) {
                    value = base64.decode(el.requiredTextContent());
                } else if ("Certificate".equals(el.getName())) {
                    chain.add((X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(base64.decode(el.requiredTextContent()))));
                }
            }
            if (value == null || chain.isEmpty()) {
                throw new XsulException("SOAP message signature lacks its value or certificate");
            }
            Signature s = Signature.getInstance(ALGORITHM);
            s.initVerify(chain.get(0).getPublicKey());
            s.update(canonicalBody(envelope));
            if (!s.verify(value)) {
                throw new XsulException("SOAP message signature does not match its Body");
            }
            return chain.toArray(new X509Certificate[0]);
        } catch (GeneralSecurityException | IllegalArgumentException | XmlBuilderException e) {
            throw new XsulException("could not check SOAP message signature: " + e, e);
        }
    }

    private static byte[] canonicalBody(XmlElement envelope) {
        XmlElement body = child(envelope, SOAP11_NS, "Body");
        if (body == null) {
            throw new XsulException("no SOAP 1.1 Body to sign");
        }
        StringBuilder sb = new StringBuilder();
        canonical(body, sb);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void canonical(XmlElement el, StringBuilder sb) {
        sb.append('<').append(name(el.getNamespaceName(), el.getName()));
        TreeMap<String, String> attributes = new TreeMap<String, String>();
        for (Iterator it = el.attributes(); it.hasNext();) {
            XmlAttribute a = (XmlAttribute) it.next();
            attributes.put(name(a.getNamespaceName(), a.getName()), a.getValue());
        }
        for (String a : attributes.keySet()) {
            sb.append(' ').append(a).append("=\"").append(escape(attributes.get(a))).append('"');
        }
        sb.append('>');
        for (Iterator it = el.children(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof XmlElement) {
                canonical((XmlElement) child, sb);
            } else {
                sb.append(escape(child.toString()));
            }
        }
        sb.append("</>");
    }

    private static String name(String ns, String local) {
        return "{" + (ns == null ? "" : ns) + "}" + local;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static XmlElement child(XmlElement parent, String ns, String name) {
        for (Iterator it = parent.children(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof XmlElement) {
                XmlElement el = (XmlElement) o;
                if (name.equals(el.getName()) && ns.equals(el.getNamespaceName())) {
                    return el;
                }
            }
        }
        return null;
    }
}
