/*
 * Stand-in for the outside XSUL toolkit's HTTP request, which cannot be had. Written from its
 * callers: the method, the path as sent (still URL-encoded, query left out), and for the SOAP
 * processor the body and its content type.
 */
package xsul.http_server;

import java.io.InputStream;

public class HttpServerRequest {

    private final String method;
    private final String path;
    private final String contentType;
    private final InputStream body;

    public HttpServerRequest(String method, String path, String contentType, InputStream body) {
        this.method = method;
        this.path = path;
        this.contentType = contentType;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    /** The Content-Type header, or null when the request has none. */
    public String getContentType() {
        return contentType;
    }

    public InputStream getInputStream() {
        return body;
    }
}
