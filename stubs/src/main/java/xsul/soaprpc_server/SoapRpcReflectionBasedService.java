/*
 * Stand-in for the outside XSUL toolkit's reflection-based SOAP RPC dispatcher, which cannot be
 * had. Written from its callers (melranor.BasicXdrsService): the first element in the Body of a
 * SOAP 1.1 envelope names the method, its child elements are the arguments by position, each
 * converted to the method's parameter type by the type handler registry. Only methods of the
 * interfaces the service object implements can be called. The answer is
 * Envelope/Body/{ns}methodNameResponse holding the converted return value (nothing for void); a
 * failure of the call is thrown as XsulException with the message of the service's exception.
 */
package xsul.soaprpc_server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

import xsul.XsulException;
import xsul.type_handler.TypeHandlerRegistry;

public class SoapRpcReflectionBasedService {

    private static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

    private final Object serviceImpl;
    private final TypeHandlerRegistry registry;
    private final Map<String, List<Method>> methods = new HashMap<String, List<Method>>();

    public SoapRpcReflectionBasedService(Object serviceImpl, TypeHandlerRegistry registry) {
        this.serviceImpl = serviceImpl;
        this.registry = registry;
        for (Class c = serviceImpl.getClass(); c != null; c = c.getSuperclass()) {
            collect(c.getInterfaces());
        }
    }

    private void collect(Class[] interfaces) {
        for (Class i : interfaces) {
            for (Method m : i.getMethods()) {
                List<Method> sameName = methods.computeIfAbsent(m.getName(), k -> new ArrayList<Method>());
                if (!sameName.contains(m)) {
                    sameName.add(m);
                }
            }
            collect(i.getInterfaces());
        }
    }

    public XmlElement processMessage(XmlElement envelope) {
        if (!SOAP11_NS.equals(envelope.getNamespaceName()) || !"Envelope".equals(envelope.getName())) {
            throw new XsulException("not a SOAP 1.1 Envelope: {" + envelope.getNamespaceName() + "}"
                                        + envelope.getName());
        }
        XmlElement call = null;
        for (XmlElement el : elements(envelope)) {
            if ("Body".equals(el.getName()) && SOAP11_NS.equals(el.getNamespaceName())) {
                List<XmlElement> content = elements(el);
                if (!content.isEmpty()) {
                    call = content.get(0);
                }
                break;
            }
        }
        if (call == null) {
            throw new XsulException("could not find method in SOAP 1.1 Envelope");
        }
        List<XmlElement> args = elements(call);
        Method method = null;
        for (Method m : methods.getOrDefault(call.getName(), new ArrayList<Method>())) {
            if (m.getParameterTypes().length == args.size()) {
                method = m;
            }
        }
        if (method == null) {
            throw new XsulException("no operation " + call.getName() + " with " + args.size()
                                        + " arguments");
        }
        Class[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = registry.xmlElementToJava(args.get(i), types[i]);
        }
        Object result;
        try {
            result = method.invoke(serviceImpl, values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw new XsulException(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        } catch (IllegalAccessException e) {
            throw new XsulException("could not call " + method, e);
        }

        XmlNamespace soapNs = builder.newNamespace("SOAP-ENV", SOAP11_NS);
        XmlElement response = builder.newFragment(soapNs, "Envelope");
        response.declareNamespace(soapNs);
        XmlElement body = response.addElement(soapNs, "Body");
        String ns = call.getNamespaceName();
        XmlElement answer = (ns == null || ns.length() == 0)
            ? body.addElement(call.getName() + "Response")
            : body.addElement(builder.newNamespace("m", ns), call.getName() + "Response");
        if (method.getReturnType() != void.class) {
            answer.addChild(registry.javaToXmlElement(result, null, "return"));
        }
        return response;
    }

    private static List<XmlElement> elements(XmlElement parent) {
        List<XmlElement> list = new ArrayList<XmlElement>();
        for (Iterator it = parent.children(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof XmlElement) {
                list.add((XmlElement) child);
            }
        }
        return list;
    }
}
