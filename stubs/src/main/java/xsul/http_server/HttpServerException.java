/*
 * Stand-in for the outside XSUL toolkit's HTTP server exception, which cannot be had. Written from
 * its callers: a request handler throws it, and the server answers the request with status 500
 * and the message.
 */
package xsul.http_server;

public class HttpServerException extends Exception {

    public HttpServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
