/*
 * Stand-in for the outside WS-Eventing client library (package wsnt), which cannot be had.
 * It keeps only what WseProducer calls: publish() posts a WS-Eventing notification (the
 * message as the SOAP body, the topic as the action) over HTTP to the consumer URL.
 */
package wsnt;

import ncsa.common.NCSAException;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Publishes notifications as WS-Eventing notification messages.
 */

public class WseClientAPI {

	static final String WSA_NS = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
	static final String WSE_NS = "http://schemas.xmlsoap.org/ws/2004/08/eventing";

	/**
	 *  Sends <code>xml</code> as the body of a notification to the event sink
	 *
	 *@param  consumerUrl    the event sink
	 *@param  topic          the notification action; may be null
	 *@param  xml            the message document
	 *@exception  NCSAException  if the message cannot be delivered
	 */
	public void publish(String consumerUrl, String topic, String xml)
			 throws NCSAException
	{
		String action = (topic != null) ? topic : WSE_NS + "/Notification";
		WsntClientAPI.post(consumerUrl,
				"<soapenv:Envelope xmlns:soapenv=\"" + WsntClientAPI.SOAP_NS + "\" xmlns:wsa=\"" + WSA_NS + "\">"
				+ "<soapenv:Header><wsa:To>" + StringEscapeUtils.escapeXml(consumerUrl) + "</wsa:To>"
				+ "<wsa:Action>" + StringEscapeUtils.escapeXml(action) + "</wsa:Action></soapenv:Header>"
				+ "<soapenv:Body>" + WsntClientAPI.stripDeclaration(xml) + "</soapenv:Body></soapenv:Envelope>");
	}
}
