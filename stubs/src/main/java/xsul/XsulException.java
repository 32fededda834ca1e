/*
 * Stand-in for the outside XSUL toolkit's unchecked exception, which cannot be had. Written from
 * its callers (the directory service part and the other XSUL stand-ins).
 */
package xsul;

public class XsulException extends RuntimeException {

    public XsulException(String message) {
        super(message);
    }

    public XsulException(String message, Throwable cause) {
        super(message, cause);
    }
}
