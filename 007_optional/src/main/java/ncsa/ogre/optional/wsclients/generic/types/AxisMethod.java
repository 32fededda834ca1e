/*
 * Runs one web-service call through Apache Axis. call() first requires both serviceUrl and
 * namespace to be set, and throws BuildException otherwise. It then builds an Axis Call and fills
 * the inherited parameter values and types. Null values are logged as a warning rather than
 * rejected. Finally it points the call at the URL and at an operation named by the namespace and
 * methodName, and stores the result in returnValue. So the two setters must run before call().
 */
package ncsa.ogre.optional.wsclients.generic.types;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.types.NCSAMethod;
import ncsa.common.util.StringUtils;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.tools.ant.BuildException;

/**
 * executes a WS call using Apache Axis.
 *
 * @see NCSAMethod
 * @see org.apache.axis.client.Call
 */
public class AxisMethod extends NCSAMethod {
    /**
     * The URL stays a plain string until call() parses it, so a malformed value fails only at
     * invocation time.
     */
    protected String serviceUrl = null;
    protected String namespace = null;

    /**
     * set the URL of the service to invoke.
     * 
     * @param serviceUrl
     *            the URL of the service.
     */
    public void setServiceUrl(final String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * set the namespace uri of the service.
     * 
     * @param serviceNmspc
     *            the namespace URI (URN) of the service.
     */
    public void setServiceNmspc(final String serviceNmspc) {
        this.namespace = serviceNmspc;
    }

    /**
     * overridden.
     * @see ncsa.common.types.NCSAMethod#call()
     */
    public void call() throws BuildException {
        // Both values are checked before any Axis object is created; the message shows both, with
        // null printed for whichever is missing.
        if ((this.serviceUrl == null) || (namespace == null)) {
            throw new BuildException("incomplete service info: [ "
                    + this.serviceUrl + ", " + this.namespace + " ]");
        }

        final Service service = new Service();
        Call call;

        try {
            call = (Call) service.createCall();
        } catch (final ServiceException e) {
            logger.error("could not create call: "
                    + StringUtils.getStackTrace(e));

            throw new BuildException(e);
        }

        final StringBuffer buffer = new StringBuffer(0);

        try {
            // This fills this.pvalues, so it must run before the field is copied into the local
            // array below.
            getMethodPValues();
        } catch (NCSAException e) {
            throw new BuildException(e);
        }

        final Object[] pvalues = this.pvalues;

        try {
            getMethodPTypes();
        } catch (NCSAException e) {
            throw new BuildException(e);
        }

        // Null values do not stop the call: for values {"a", null, null}, the warning lists
        // parameter indexes 1 and 2.
        for (int i = 0; i < pvalues.length; i++) {
            if (pvalues[i] == null) {
                buffer.append("\t");
                buffer.append("parameter index ").append(i);
                buffer.append(NCSAConstants.LINE_SEP);
            }
        }

        if (buffer.length() > 0) {
            final StringBuffer buff = new StringBuffer();
            buff.append("warning: the following parameter values are null:");
            buff.append(NCSAConstants.LINE_SEP).append(buffer.toString());
            logger.warn(buff.toString());
        }

        URL url = null;

        try {
            url = new URL(this.serviceUrl);
        } catch (final MalformedURLException e) {
            logger.error("could not get URL for " + this.serviceUrl + ": "
                    + StringUtils.getStackTrace(e));
            throw new BuildException(e);
        }

        call.setTargetEndpointAddress(url);
        // The operation is addressed as a qualified name, with the namespace URI as its namespace
        // and the inherited methodName as its local part.
        call.setOperationName(new QName(namespace, methodName));

        logger.debug("serviceUrn = " + namespace + ", method = " + methodName);

        try {
            this.returnValue = call.invoke(pvalues);
        } catch (RemoteException e) {
            // returnValue is reset on failure, so a result from an earlier call on this object is
            // not left behind.
            this.returnValue = null;
            throw new BuildException("could not execute request", e);
        } catch (java.lang.NullPointerException e) {
            this.returnValue = null;
            throw new BuildException("could not execute request", e);
        }
    }
}
