/*
 * Helpers for the XML of directory nodes, and the client side of the directory service.
 *
 * A node is an element in the XDirectoryService namespace whose local name is its type (dir,
 * leaf, remote-dir, remote-leaf, or any other) and whose children are in no namespace:
 *
 *   <n:leaf xmlns:n="http://portal.extreme.melnerix.edu/20030301/">
 *     <name>foo</name> <data-html>...</data-html> <metadata>items</metadata>
 *     <reference>...</reference> <remote-service>url</remote-service> <remote-path>p</remote-path>
 *     <permissions><owner/><read-write-group/><read-only-group/></permissions>
 *     <effective-permissions><owner/><read-write/><read/></effective-permissions>
 *   </n:leaf>
 *
 * (shown with blanks between the children for reading; the helpers add none, since nodes are
 * compared structurally after a trip through the service). Children are looked up by local name;
 * a setter replaces the child in place, or appends it when absent, and a null value removes it.
 *
 * getDirectoryServiceProxy returns an XDirectoryService whose calls go to the service as SOAP 1.1
 * RPC over HTTP POST: Envelope/Body/{namespace}operation with the arguments as child elements by
 * position, converted by XsoapTypeHandlerRegistry, and signed when made with a credential. A SOAP
 * Fault, or a service that cannot be reached, becomes a RemoteException.
 */
package mivatia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlRecorder;
import org.globus.gsi.GlobusCredential;
import org.xmlpull.v1.builder.XmlBuilderException;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

import soaprmi.RemoteException;

import xdrs.XDirectoryService;

import xsul.XmlConstants;
import xsul.XsulException;
import xsul.signature.SoapBodySignature;

public class XmlNodeUtil {

    private static final String NS = XDirectoryService.NAMESPACE;
    private static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private static final String NAME = "name";
    private static final String DATA_HTML = "data-html";
    private static final String METADATA = "metadata";
    private static final String REFERENCE = "reference";
    private static final String REMOTE_SERVICE = "remote-service";
    private static final String REMOTE_PATH = "remote-path";
    private static final String PERMISSIONS = "permissions";
    private static final String EFFECTIVE_PERMISSIONS = "effective-permissions";
    private static final String OWNER = "owner";
    private static final String READ_WRITE_GROUP = "read-write-group";
    private static final String READ_ONLY_GROUP = "read-only-group";
    private static final String READ_WRITE = "read-write";
    private static final String READ = "read";

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();
    private static final XmlPullParserFactory factory;
    static {
        try {
            factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
        } catch(XmlPullParserException xppe) {
            throw new XsulException("could not initialize XPP2 factory "+xppe, xppe);
        }
    }

    private XmlNodeUtil() {
    }

    //
    // making nodes
    //

    /** A node of the given type named name: <n:typeName><name>name</name></n:typeName>. */
    public static XmlNode newNode(String typeName, String name) throws XmlPullParserException {
        return convertStringToXmlTree("<n:"+typeName+" xmlns:n='"+NS+"'><"+NAME+">"+StringEscapeUtils.escapeXml(name)
                                      +"</"+NAME+"></n:"+typeName+">");
    }

    public static XmlNode newDirNode(String name) throws XmlPullParserException {
        return newNode("dir", name);
    }

    public static XmlNode newLeafNode(String name) throws XmlPullParserException {
        return newNode("leaf", name);
    }

    /** A link to the directory remotePath of the directory service at serviceUrl. */
    public static XmlNode newRemoteDirNode(String name, String serviceUrl, String remotePath)
        throws XmlPullParserException
    {
        XmlNode node = newNode("remote-dir", name);
        setNodeChildToStringContent(node, REMOTE_SERVICE, serviceUrl);
        setNodeChildToStringContent(node, REMOTE_PATH, remotePath);
        return node;
    }

    /** A link to the node remotePath of the directory service at serviceUrl. */
    public static XmlNode newRemoteLeafNode(String name, String serviceUrl, String remotePath)
        throws XmlPullParserException
    {
        XmlNode node = newNode("remote-leaf", name);
        setNodeChildToStringContent(node, REMOTE_SERVICE, serviceUrl);
        setNodeChildToStringContent(node, REMOTE_PATH, remotePath);
        return node;
    }

    //
    // text form
    //

    public static String convertXmlTreeToString(XmlNode node) throws XmlPullParserException {
        try {
            StringWriter sw = new StringWriter();
            XmlRecorder recorder = factory.newRecorder();
            recorder.setOutput(sw);
            recorder.writeNode(node);
            return sw.toString();
        } catch (IOException e) {
            throw new XmlPullParserException("could not write XML of node", e);
        }
    }

    public static XmlNode convertStringToXmlTree(String xml) throws XmlPullParserException {
        try {
            return factory.readNode(new StringReader(xml));
        } catch (IOException e) {
            throw new XmlPullParserException("could not read XML of node", e);
        }
    }

    //
    // type and name
    //

    public static String getNodeTypeUri(XmlNode node) {
        return node.getNamespaceUri();
    }

    public static String getNodeTypeName(XmlNode node) {
        return node.getLocalName();
    }

    public static String getNodeName(XmlNode node) throws XmlPullParserException {
        return getNodeChildStringContent(node, NAME);
    }

    public static boolean isDirNode(XmlNode node) throws XmlPullParserException {
        return isNodeOfType(node, "dir");
    }

    public static boolean isRemoteDirNode(XmlNode node) throws XmlPullParserException {
        return isNodeOfType(node, "remote-dir");
    }

    private static boolean isNodeOfType(XmlNode node, String type) throws XmlPullParserException {
        if (node == null) {
            throw new XmlPullParserException("no node to check for type "+type);
        }
        return type.equals(node.getLocalName()) && NS.equals(node.getNamespaceUri());
    }

    //
    // children
    //

    /** Text of the child element childName: null if there is none, "" if it is empty. */
    public static String getNodeChildStringContent(XmlNode node, String childName)
        throws XmlPullParserException
    {
        XmlNode child = getNodeChildXmlTree(node, childName);
        if (child == null) {
            return null;
        }
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < child.getChildrenCount(); i++) {
            Object o = child.getChildAt(i);
            if (o instanceof String) {
                text.append((String) o);
            }
        }
        return text.toString();
    }

    /** Makes text the only content of the child element childName; null removes the child. */
    public static void setNodeChildToStringContent(XmlNode node, String childName, String text)
        throws XmlPullParserException
    {
        if (text == null) {
            setNodeChildToXmlTree(node, childName, null);
            return;
        }
        XmlNode child = getNodeChildXmlTree(node, childName);
        if (child == null) {
            child = newChild(node, childName);
            node.appendChild(child);
        }
        child.removeChildren();
        if (text.length() > 0) {
            child.appendChild(text);
        }
    }

    public static XmlNode getNodeChildXmlTree(XmlNode node, String childName)
        throws XmlPullParserException
    {
        return getNodeChildXmlTree(node, null, childName);
    }

    /** First child element named childName, in namespace ns unless ns is null; else null. */
    public static XmlNode getNodeChildXmlTree(XmlNode node, String ns, String childName)
        throws XmlPullParserException
    {
        int i = childIndex(node, ns, childName);
        return i < 0 ? null : (XmlNode) node.getChildAt(i);
    }

    /** Puts tree in place of the child element childName; null removes the child. */
    public static void setNodeChildToXmlTree(XmlNode node, String childName, XmlNode tree)
        throws XmlPullParserException
    {
        int i = childIndex(node, null, childName);
        if (tree == null) {
            if (i >= 0) {
                node.removeChildAt(i);
            }
        } else if (i >= 0) {
            node.replaceChildAt(i, tree);
        } else {
            node.appendChild(tree);
        }
    }

    public static XmlNode[] getNodeXmlNodeChildren(XmlNode node) {
        return getNodeXmlNodeChildrenNotMatching(node, new String[0]);
    }

    /** The child elements whose local name is none of names. */
    public static XmlNode[] getNodeXmlNodeChildrenNotMatching(XmlNode node, String[] names) {
        List children = new ArrayList();
        loop:
        for (int i = 0; i < node.getChildrenCount(); i++) {
            Object o = node.getChildAt(i);
            if (!(o instanceof XmlNode)) {
                continue;
            }
            XmlNode child = (XmlNode) o;
            for (int j = 0; j < names.length; j++) {
                if (names[j].equals(child.getLocalName())) {
                    continue loop;
                }
            }
            children.add(child);
        }
        return (XmlNode[]) children.toArray(new XmlNode[0]);
    }

    //
    // html, reference, metadata
    //

    public static String getNodeHtml(XmlNode node) throws XmlPullParserException {
        return getNodeChildStringContent(node, DATA_HTML);
    }

    public static void setNodeHtml(XmlNode node, String html) throws XmlPullParserException {
        setNodeChildToStringContent(node, DATA_HTML, html);
    }

    public static String getNodeReference(XmlNode node) throws XmlPullParserException {
        return getNodeChildStringContent(node, REFERENCE);
    }

    public static void setNodeReference(XmlNode node, String reference) throws XmlPullParserException {
        setNodeChildToStringContent(node, REFERENCE, reference);
    }

    public static XmlNode getNodeMetadata(XmlNode node) throws XmlPullParserException {
        return getNodeChildXmlTree(node, METADATA);
    }

    /** metadata is a <metadata> element; null removes it. */
    public static void setNodeMetadata(XmlNode node, XmlNode metadata) throws XmlPullParserException {
        setNodeChildToXmlTree(node, METADATA, metadata);
    }

    /** Puts item into <metadata> (made if needed), in place of an item of the same name. */
    public static void setNodeMetadataItem(XmlNode node, XmlNode item) throws XmlPullParserException {
        XmlNode metadata = getNodeMetadata(node);
        if (metadata == null) {
            metadata = newChild(node, METADATA);
            node.appendChild(metadata);
        }
        int i = childIndex(metadata, item.getNamespaceUri(), item.getLocalName());
        if (i >= 0) {
            metadata.replaceChildAt(i, item);
        } else {
            metadata.appendChild(item);
        }
    }

    public static void setNodeMetadataItemFromXmlString(XmlNode node, String xml)
        throws XmlPullParserException
    {
        setNodeMetadataItem(node, convertStringToXmlTree(xml));
    }

    public static XmlNode getNodeMetadataItem(XmlNode node, String ns, String name)
        throws XmlPullParserException
    {
        XmlNode metadata = getNodeMetadata(node);
        return metadata == null ? null : getNodeChildXmlTree(metadata, ns, name);
    }

    //
    // permissions of dir nodes
    //

    /** permissions = { owner, read-write group, read-only group }. */
    public static void setNodePermissions(XmlNode node, String[] permissions)
        throws XmlPullParserException
    {
        XmlNode p = newChild(node, PERMISSIONS);
        setNodeChildToStringContent(p, OWNER, permissions[0]);
        setNodeChildToStringContent(p, READ_WRITE_GROUP, permissions[1]);
        setNodeChildToStringContent(p, READ_ONLY_GROUP, permissions[2]);
        setNodeChildToXmlTree(node, PERMISSIONS, p);
    }

    /** permissions = { owner, read-write, read } of the caller. */
    public static void setPermissionsEffective(XmlNode node, boolean[] permissions)
        throws XmlPullParserException
    {
        XmlNode p = newChild(node, EFFECTIVE_PERMISSIONS);
        setNodeChildToStringContent(p, OWNER, String.valueOf(permissions[0]));
        setNodeChildToStringContent(p, READ_WRITE, String.valueOf(permissions[1]));
        setNodeChildToStringContent(p, READ, String.valueOf(permissions[2]));
        setNodeChildToXmlTree(node, EFFECTIVE_PERMISSIONS, p);
    }

    /** The owner in the node's permissions, null when the node carries none. */
    public static String getDirNodeOwner(XmlNode node) throws XmlPullParserException {
        return getPermission(node, PERMISSIONS, OWNER);
    }

    public static String getDirNodeReadWriteGroup(XmlNode node) throws XmlPullParserException {
        return getPermission(node, PERMISSIONS, READ_WRITE_GROUP);
    }

    public static String getDirNodeReadOnlyGroup(XmlNode node) throws XmlPullParserException {
        return getPermission(node, PERMISSIONS, READ_ONLY_GROUP);
    }

    /** Whether the caller may read the dir; true when the node carries no effective permissions. */
    public static boolean canReadDirNode(XmlNode node) throws XmlPullParserException {
        String read = getPermission(node, EFFECTIVE_PERMISSIONS, READ);
        return read == null || Boolean.valueOf(read).booleanValue();
    }

    private static String getPermission(XmlNode node, String group, String name)
        throws XmlPullParserException
    {
        XmlNode p = getNodeChildXmlTree(node, group);
        return p == null ? null : getNodeChildStringContent(p, name);
    }

    //
    // tree helpers
    //

    private static int childIndex(XmlNode node, String ns, String childName) {
        for (int i = 0; i < node.getChildrenCount(); i++) {
            Object o = node.getChildAt(i);
            if (o instanceof XmlNode) {
                XmlNode child = (XmlNode) o;
                if (childName.equals(child.getLocalName())
                    && (ns == null || ns.equals(child.getNamespaceUri()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** An element named childName in no namespace, as the parser makes it. */
    private static XmlNode newChild(XmlNode node, String childName) throws XmlPullParserException {
        XmlNode child = node.newNode();
        child.modifyTag("", childName, childName);
        return child;
    }

    //
    // client side of the directory service
    //

    /** A directory service client that calls the service at url (http://host:port[/path]). */
    public static XDirectoryService getDirectoryServiceProxy(String url) {
        return (XDirectoryService) Proxy.newProxyInstance(
            XDirectoryService.class.getClassLoader(), new Class[] { XDirectoryService.class },
            new SoapCaller(url));
    }

    /**
     * A client whose calls are signed with cred (its key and certificate chain), so the service
     * knows the caller by the DN of the credential. The answers of the service come unsigned (it
     * holds no credential), so trustedCerts have nothing to check here.
     */
    public static XDirectoryService getDirectoryServiceProxy(String url, GlobusCredential cred,
                                                             X509Certificate[] trustedCerts)
    {
        return (XDirectoryService) Proxy.newProxyInstance(
            XDirectoryService.class.getClassLoader(), new Class[] { XDirectoryService.class },
            new SoapCaller(url, cred));
    }

    private static class SoapCaller implements InvocationHandler {

        private final String url;
        private final GlobusCredential cred;

        SoapCaller(String url) {
            this(url, null);
        }

        SoapCaller(String url, GlobusCredential cred) {
            this.url = url;
            this.cred = cred;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return Boolean.valueOf(proxy == args[0]);
                } else if ("hashCode".equals(method.getName())) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                return "directory service client of "+url;
            }
            XsoapTypeHandlerRegistry registry = XsoapTypeHandlerRegistry.getInstance();
            XmlNamespace soapNs = builder.newNamespace("SOAP-ENV", SOAP11_NS);
            XmlElement envelope = builder.newFragment(soapNs, "Envelope");
            envelope.declareNamespace(soapNs);
            envelope.declareNamespace(XmlConstants.XSI_NS);
            XmlElement body = envelope.addElement(soapNs, "Body");
            XmlElement call = body.addElement(builder.newNamespace("m", NS), method.getName());
            for (int i = 0; args != null && i < args.length; i++) {
                call.addChild(registry.javaToXmlElement(args[i], null, "arg"+i));
            }
            if (cred != null) {
                SoapBodySignature.sign(envelope, cred.getPrivateKey(), cred.getCertificateChain());
            }
            XmlElement answer = post(builder.serializeToString(envelope));
            if (method.getReturnType() == void.class) {
                return null;
            }
            Iterator values = answer.requiredElementContent().iterator();
            if (!values.hasNext()) {
                throw new RemoteException("no return value in answer to "+method.getName()
                                          +" from "+url);
            }
            return registry.xmlElementToJava((XmlElement) values.next(), method.getReturnType());
        }

        /** Posts the envelope; the first element in the Body of the answer. */
        private XmlElement post(String envelope) throws RemoteException {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                conn.setRequestProperty("SOAPAction", "\"\"");
                OutputStream out = conn.getOutputStream();
                out.write(envelope.getBytes(StandardCharsets.UTF_8));
                out.close();
                int status = conn.getResponseCode();
                InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
                String contentType = conn.getContentType();
                if (in == null || contentType == null || !contentType.startsWith("text/xml")) {
                    String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    throw new RemoteException("HTTP "+status+" from "+url+": "+text.trim());
                }
                XmlElement answer;
                try {
                    answer = builder.parseFragementFromInputStream(in, "UTF-8");
                } finally {
                    in.close();
                }
                XmlElement first = firstBodyElement(answer);
                if ("Fault".equals(first.getName()) && SOAP11_NS.equals(first.getNamespaceName())) {
                    XmlElement faultString = first.findElementByName("faultstring");
                    throw new RemoteException(faultString != null
                                              ? faultString.requiredTextContent()
                                              : "SOAP Fault from "+url);
                }
                return first;
            } catch (IOException e) {
                throw new RemoteException("could not call directory service at "+url+": "+e, e);
            } catch (XmlBuilderException e) {
                throw new RemoteException("could not read answer of "+url+": "+e, e);
            }
        }

        private XmlElement firstBodyElement(XmlElement envelope) throws RemoteException {
            XmlElement body = envelope.findElementByName(SOAP11_NS, "Body");
            if (body != null) {
                Iterator it = body.requiredElementContent().iterator();
                if (it.hasNext()) {
                    return (XmlElement) it.next();
                }
            }
            throw new RemoteException("no SOAP 1.1 Body content in answer of "+url);
        }
    }
}
