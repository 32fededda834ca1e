/*
 * Stand-in for the outside XSUL toolkit's type conversion exception, which cannot be had. Written
 * from its callers; unchecked, as they throw it from methods that do not declare it.
 */
package xsul.type_handler;

import xsul.XsulException;

public class TypeHandlerException extends XsulException {

    public TypeHandlerException(String message) {
        super(message);
    }

    public TypeHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
