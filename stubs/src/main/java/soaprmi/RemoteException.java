/*
 * Stand-in for the outside SoapRMI checked exception of remote calls, which cannot be had.
 * Written from its callers: the directory service throws it, and the client proxy of
 * mivatia.XmlNodeUtil throws it for a SOAP fault or an unreachable service.
 */
package soaprmi;

public class RemoteException extends Exception {

    public RemoteException(String message) {
        super(message);
    }

    public RemoteException(String message, Throwable cause) {
        super(message, cause);
    }
}
