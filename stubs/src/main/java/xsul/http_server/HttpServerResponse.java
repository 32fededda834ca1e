/*
 * Stand-in for the outside XSUL toolkit's HTTP response, which cannot be had. Written from its
 * callers: a handler sets the content type (and the SOAP processor a status) and writes the body;
 * the server sends it all when the handler returns.
 */
package xsul.http_server;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class HttpServerResponse {

    private int status = 200;
    private String contentType = "text/plain";
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public OutputStream getOutputStream() {
        return body;
    }

    public byte[] getBody() {
        return body.toByteArray();
    }
}
