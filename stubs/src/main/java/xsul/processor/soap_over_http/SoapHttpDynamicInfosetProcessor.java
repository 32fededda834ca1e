/*
 * Stand-in for the outside XSUL toolkit's SOAP-over-HTTP processor, which cannot be had. Written
 * from its callers (melranor.BasicXdrsService extends it, melranor.Run starts it): an HTTP server
 * on the given TCP port (0 = any free port) that hands every request to service(...). The
 * service(...) here takes a POSTed SOAP 1.1 envelope, passes it to processMessage and writes the
 * envelope it returns; an exception from processMessage becomes a SOAP Fault with status 500.
 * Other methods get status 405. Each request runs on a thread of its own, so a call being served
 * may itself call this server again (as linked directory services do).
 */
package xsul.processor.soap_over_http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.xmlpull.v1.builder.XmlBuilderException;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.XmlNamespace;

import xsul.http_server.HttpServerException;
import xsul.http_server.HttpServerRequest;
import xsul.http_server.HttpServerResponse;

public abstract class SoapHttpDynamicInfosetProcessor {

    private static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

    private final int tcpPort;
    private HttpServer server;

    public SoapHttpDynamicInfosetProcessor(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    /** Answers one SOAP 1.1 envelope with another. */
    public abstract XmlElement processMessage(XmlElement soapEnvelope);

    /** Opens the port and starts serving; returns at once. */
    public void start() throws IOException {
        // answers go out at once (TCP_NODELAY) rather than after the client's delayed ACK
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true");
        }
        server = HttpServer.create(new InetSocketAddress(tcpPort), 50);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The port the server listens on (the one chosen by the system when started with 0). */
    public int getServerPort() {
        return server.getAddress().getPort();
    }

    public void service(HttpServerRequest req, HttpServerResponse res)
        throws HttpServerException
    {
        if (!"POST".equals(req.getMethod())) {
            res.setStatus(405);
            res.setContentType("text/plain; charset=utf-8");
            write(res, req.getMethod() + " is not served here: POST a SOAP 1.1 envelope\n");
            return;
        }
        XmlElement response;
        try {
            XmlElement request = builder.parseFragementFromInputStream(
                req.getInputStream(), charset(req.getContentType()));
            try {
                response = processMessage(request);
            } catch (RuntimeException e) {
                res.setStatus(500);
                response = fault("Server", e);
            }
        } catch (XmlBuilderException e) {
            res.setStatus(500);
            response = fault("Client", e);
        }
        res.setContentType("text/xml; charset=utf-8");
        try {
            builder.serializeToOutputStream(response, res.getOutputStream(), "UTF-8");
        } catch (XmlBuilderException e) {
            throw new HttpServerException("could not write SOAP response", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            HttpServerRequest req = new HttpServerRequest(
                exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
            HttpServerResponse res = new HttpServerResponse();
            try {
                service(req, res);
            } catch (HttpServerException | RuntimeException e) {
                res = new HttpServerResponse();
                res.setStatus(500);
                write(res, e.getMessage() + (e.getCause() != null ? ": " + e.getCause().getMessage() : "") + "\n");
            }
            byte[] body = res.getBody();
            exchange.getResponseHeaders().set("Content-Type", res.getContentType());
            exchange.sendResponseHeaders(res.getStatus(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    private static XmlElement fault(String code, Throwable t) {
        XmlNamespace soapNs = builder.newNamespace("SOAP-ENV", SOAP11_NS);
        XmlElement envelope = builder.newFragment(soapNs, "Envelope");
        envelope.declareNamespace(soapNs);
        XmlElement fault = envelope.addElement(soapNs, "Body").addElement(soapNs, "Fault");
        fault.addElement("faultcode").addChild("SOAP-ENV:" + code);
        String msg = t.getMessage() != null ? t.getMessage() : t.toString();
        fault.addElement("faultstring").addChild(msg);
        return envelope;
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            int i = contentType.toLowerCase().indexOf("charset=");
            if (i >= 0) {
                return contentType.substring(i + 8).replace("\"", "").trim();
            }
        }
        return "UTF-8";
    }

    private static void write(HttpServerResponse res, String text) {
        try {
            res.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e); // in-memory stream
        }
    }
}
