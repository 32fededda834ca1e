/*
 * Stand-in for the outside XEvents channel service, which cannot be had. A small SOAP endpoint
 * over HTTP on this machine (any path, e.g. http://127.0.0.1:PORT/ogre-services/services/Channel):
 * it keeps in memory the events that arrive by handleBatch and by the WS-Notification /
 * WS-Eventing publishes of the wsnt stand-ins, numbers them (id-at-sink, from 1), and answers
 * requestEvents with the Batch of the newer events that match the request's Token query.
 * Run: java xevents.channel.ChannelServer PORT
 */
package xevents.channel;

import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import ncsa.common.NCSAException;
import ncsa.common.types.NCSAPredicate;
import ncsa.common.util.XmlUtils;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.Sink;
import ncsa.notification.clients.xevents.Source;
import ncsa.notification.clients.xevents.types.Batch;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.EventMatch;
import ncsa.notification.clients.xevents.types.Query;
import ncsa.notification.clients.xevents.types.Request;
import ncsa.notification.clients.xevents.types.Token;
import ncsa.notification.types.NCSAEvent;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The channel: a Source and a Sink served over SOAP.
 */

public class ChannelServer implements Source, Sink, HttpHandler {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private HttpServer server = null;
	private ExecutorService threads = null;

	/* the events in arrival order; the event at index i has id-at-sink i + 1 */
	private List events = new ArrayList();

	/**
	 *  Starts serving on the loopback interface
	 *
	 *@param  port  the port, 0 for any free port
	 *@exception  IOException  if the port cannot be bound
	 */
	public ChannelServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		threads = Executors.newCachedThreadPool();
		server.setExecutor(threads);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		threads.shutdownNow();
	}

	/**
	 *  Keeps the events of a Castor-marshalled Batch
	 */
	public void handleBatch(String xml) throws EventsException {
		List l = ((Batch) unmarshal(xml, Batch.class)).getEvents();
		for (int i = 0; i < l.size(); i++) {
			add((Event) l.get(i));
		}
	}

	/**
	 *  Answers a Castor-marshalled Request with the Batch of the events after the
	 *  token's last event id that match its query, waiting up to the request's time
	 *  for one to arrive; null when none does.
	 */
	public String requestEvents(String xml) throws EventsException {
		Request request = (Request) unmarshal(xml, Request.class);
		Token token = request.getToken();
		Query query = token.getQuery();
		long last = token.getLastEventId();
		int max = request.getMaxNumberOfEventsToReturn();
		long end = System.currentTimeMillis() + request.getTimeToWaitForMatchInMs();
		Batch batch = new Batch();
		synchronized (this) {
			while (true) {
				for (int i = (int) Math.max(last, 0); i < events.size()
						&& (max <= 0 || batch.getEvents().size() < max); i++) {
					Event e = (Event) events.get(i);
					last = e.getIdAtSink();
					if (matches(query, e)) {
						batch.addEvent(e);
						batch.addEventId(last);
					}
				}
				long wait = end - System.currentTimeMillis();
				if (!batch.getEvents().isEmpty() || wait <= 0) {
					break;
				}
				try {
					wait(wait);
				} catch (InterruptedException ie) {
					break;
				}
			}
		}
		if (batch.getEvents().isEmpty()) {
			return null;
		}
		Token next = new Token();
		next.setId("token-" + last);
		next.setQuery(query);
		next.setLastEventId(last);
		batch.setCurrentToken(token);
		batch.setNextToken(next);
		try {
			return XmlUtils.marshalWithCastor(batch);
		} catch (NCSAException e) {
			throw new EventsException("could not marshal batch", e);
		}
	}

	private synchronized void add(Event e) {
		e.setIdAtSink(events.size() + 1);
		e.setArriveTimestamp(System.currentTimeMillis());
		events.add(e);
		notifyAll();
	}

	/**
	 *  A query holds when its match, all its and-expressions and one of its
	 *  or-expressions (if any) hold and its not-expression (if any) does not; no
	 *  query matches every event.
	 */
	static boolean matches(Query q, Event e) throws EventsException {
		if (q == null) {
			return true;
		}
		if (q.getMatch() != null && !matches(q.getMatch(), e)) {
			return false;
		}
		Query[] and = q.getAndExpressions();
		for (int i = 0; i < and.length; i++) {
			if (!matches(and[i], e)) {
				return false;
			}
		}
		Query[] or = q.getOrExpressions();
		boolean any = (or.length == 0);
		for (int i = 0; i < or.length && !any; i++) {
			any = matches(or[i], e);
		}
		return any && (q.getNotExpression() == null || !matches(q.getNotExpression(), e));
	}

	/**
	 *  Every field set in the match must hold for the event's field
	 */
	static boolean matches(EventMatch m, Event e) throws EventsException {
		return (m.getIdAtSink() == -1 || holds(m, new Long(m.getIdAtSink()), new Long(e.getIdAtSink())))
				&& (m.getArriveTimestamp() == -1
						|| holds(m, new Long(m.getArriveTimestamp()), new Long(e.getArriveTimestamp())))
				&& (m.getTimestamp() == -1 || holds(m, new Long(m.getTimestamp()), new Long(e.getTimestamp())))
				&& (m.getNamespace() == null || holds(m, m.getNamespace(), e.getEventNamespace()))
				&& (m.getType() == null || holds(m, m.getType(), e.getEventType()))
				&& (m.getSource() == null || holds(m, m.getSource(), e.getSource()))
				&& (m.getMarshalledClassName() == null
						|| holds(m, m.getMarshalledClassName(), e.getMarshalledClassName()));
	}

	private static boolean holds(EventMatch m, Object value, Object subject) throws EventsException {
		if (subject == null) {
			return false;
		}
		try {
			NCSAPredicate p = new NCSAPredicate();
			p.setComparator(m.getComparator());
			p.setObject(value);
			return p.isValid(subject);
		} catch (NCSAException ne) {
			throw new EventsException("cannot apply " + m, ne);
		}
	}

	private static Object unmarshal(String xml, Class c) throws EventsException {
		try {
			return XmlUtils.unmarshalWithCastor(xml, c.getName());
		} catch (NCSAException e) {
			throw new EventsException("could not unmarshal " + c.getName(), e);
		}
	}

	/**
	 *  Serves one SOAP message: the Channel's rpc calls requestEvents and
	 *  handleBatch, a WS-Notification Notify, or else a WS-Eventing notification
	 *  whose body is the event.
	 */
	public void handle(HttpExchange x) throws IOException {
		String body;
		int code = 200;
		try {
			Element env = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
					.parse(x.getRequestBody()).getDocumentElement();
			Element op = firstElement(env.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			String name = op.getLocalName();
			String ns = " xmlns:ns=\"" + op.getNamespaceURI() + "\"";
			if (name.equals("requestEvents")) {
				String r = requestEvents(firstElement(op).getTextContent());
				body = "<ns:requestEventsResponse" + ns + " soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
						+ (r == null ? "<requestEventsReturn xsi:nil=\"true\"/>"
								: "<requestEventsReturn xsi:type=\"xsd:string\">" + StringEscapeUtils.escapeXml(r) + "</requestEventsReturn>")
						+ "</ns:requestEventsResponse>";
			} else if (name.equals("handleBatch")) {
				handleBatch(firstElement(op).getTextContent());
				body = "<ns:handleBatchResponse" + ns + "/>";
			} else {
				NodeList messages = op.getElementsByTagNameNS("*", "Message");
				for (int i = 0; name.equals("Notify") && i < messages.getLength(); i++) {
					publish(firstElement(messages.item(i)));
				}
				if (!name.equals("Notify")) {
					publish(op);
				}
				body = "";
			}
		} catch (Exception e) {
			code = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + StringEscapeUtils.escapeXml(e.toString())
					+ "</faultstring></soapenv:Fault>";
		}
		byte[] b = ("<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ "<soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>").getBytes("UTF-8");
		x.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		x.sendResponseHeaders(code, b.length);
		x.getResponseBody().write(b);
		x.close();
	}

	/**
	 *  Keeps a published event: a Castor-marshalled NCSAEvent element
	 */
	private void publish(Element message) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter w = new StringWriter();
		t.transform(new DOMSource(message), new StreamResult(w));
		add(new Event((NCSAEvent) unmarshal(w.toString(), NCSAEvent.class)));
	}

	private static Element firstElement(Node n) {
		for (n = n.getFirstChild(); n != null && n.getNodeType() != Node.ELEMENT_NODE; n = n.getNextSibling()) {
		}
		return (Element) n;
	}

	public static void main(String[] args) throws IOException {
		int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8080;
		ChannelServer channel = new ChannelServer(port);
		System.out.println("channel at http://127.0.0.1:" + channel.getPort() + "/ogre-services/services/Channel");
	}
}
