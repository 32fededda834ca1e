package ncsa.notification.clients.xevents.axis;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import ncsa.notification.clients.xevents.Channel;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.soap.SOAPConstants;

/**
 * Axis client stub for the XEvents Channel service (binding
 * <code>ChannelSoapBinding</code>): two rpc/encoded operations, each taking
 * one string (Castor XML) and returning a string.
 */

public class ChannelSoapBindingStub extends org.apache.axis.client.Stub implements Channel {

    /** namespace of the Channel service operations */
    public static final String NAMESPACE = "urn:xevents-channel";

    private static final QName XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

    static OperationDesc[] _operations;

    static {
        _operations = new OperationDesc[2];
        _operations[0] = operation("requestEvents", XSD_STRING);
        _operations[1] = operation("handleBatch", null);
    }

    /**
     * describes an operation with one string argument <code>in0</code>
     *
     *@param  name        operation name
     *@param  returnType  xsd type of the return value, or null for none
     *@return the operation description
     */
    private static OperationDesc operation(String name, QName returnType) {
        OperationDesc oper = new OperationDesc();
        oper.setName(name);
        oper.addParameter(new ParameterDesc(new QName("", "in0"), ParameterDesc.IN,
                XSD_STRING, String.class, false, false));
        if (returnType == null) {
            oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        } else {
            oper.setReturnType(returnType);
            oper.setReturnClass(String.class);
            oper.setReturnQName(new QName("", name + "Return"));
        }
        oper.setStyle(Style.RPC);
        oper.setUse(Use.ENCODED);
        return oper;
    }

    /**
     *  Constructor for the stub
     *
     *@param  endpointURL  the Channel endpoint
     *@param  service      the service the calls are made from
     *@exception  AxisFault  if the stub cannot be set up
     */
    public ChannelSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = (service == null) ? new org.apache.axis.client.Service() : service;
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
    }

    protected Call createCall(int op) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            _call.setOperation(_operations[op]);
            _call.setUseSOAPAction(true);
            _call.setSOAPActionURI("");
            _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
            _call.setOperationName(new QName(NAMESPACE, _operations[op].getName()));
            setRequestHeaders(_call);
            setAttachments(_call);
            return _call;
        } catch (Throwable _t) {
            throw new AxisFault("could not create the call to the channel", _t);
        }
    }

    public String requestEvents(String in0) throws RemoteException {
        Call _call = createCall(0);
        Object _resp = _call.invoke(new Object[] {in0});
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        extractAttachments(_call);
        return (String) _resp;
    }

    public void handleBatch(String in0) throws RemoteException {
        Call _call = createCall(1);
        Object _resp = _call.invoke(new Object[] {in0});
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        extractAttachments(_call);
    }
}
