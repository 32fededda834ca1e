/*
 * Stand-in for the outside SoapRMI marker interface of remotely callable services, which cannot
 * be had. Written from its callers: xdrs.XDirectoryService extends it.
 */
package soaprmi;

public interface Remote {
}
