/*
 * Stand-in for the outside SoapRMI base class of service objects, which cannot be had. Written
 * from its callers: melranor.genericdb.GenericXDirectoryService extends it and uses only the
 * no-argument constructor; exporting is done by the xsul stand-ins, so nothing more is needed.
 */
package soaprmi.server;

public abstract class RemoteObject {

    protected RemoteObject() {
    }
}
