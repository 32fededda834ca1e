/*
 * Stand-in for the outside WS-Notification client library (package wsnt), which cannot be had.
 * It keeps only what WsntProducer calls: publish() posts a WS-BaseNotification Notify message
 * over HTTP to the consumer URL.
 */
package wsnt;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ncsa.common.NCSAException;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Publishes notifications as WS-Notification <code>Notify</code> messages.
 */

public class WsntClientAPI {

	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String WSNT_NS = "http://docs.oasis-open.org/wsn/b-2";
	static final String WSA_NS = "http://www.w3.org/2005/08/addressing";

	/**
	 *  Sends <code>xml</code> as the message of a Notify to the consumer
	 *
	 *@param  consumerUrl    the notification consumer (or broker)
	 *@param  producerUrl    the producer reference; may be null
	 *@param  topic          the topic; may be null
	 *@param  xml            the message document
	 *@exception  NCSAException  if the message cannot be delivered
	 */
	public void publish(String consumerUrl, String producerUrl, String topic, String xml)
			 throws NCSAException
	{
		StringBuffer b = new StringBuffer();
		b.append("<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\" xmlns:wsnt=\"" + WSNT_NS
				+ "\" xmlns:wsa=\"" + WSA_NS + "\">");
		b.append("<soapenv:Header><wsa:To>" + StringEscapeUtils.escapeXml(consumerUrl) + "</wsa:To>");
		b.append("<wsa:Action>http://docs.oasis-open.org/wsn/bw-2/NotificationConsumer/Notify</wsa:Action>");
		b.append("</soapenv:Header><soapenv:Body><wsnt:Notify><wsnt:NotificationMessage>");
		if (topic != null)
		{
			b.append("<wsnt:Topic Dialect=\"http://docs.oasis-open.org/wsn/t-1/TopicExpression/Simple\">"
					+ StringEscapeUtils.escapeXml(topic) + "</wsnt:Topic>");
		}
		if (producerUrl != null)
		{
			b.append("<wsnt:ProducerReference><wsa:Address>" + StringEscapeUtils.escapeXml(producerUrl)
					+ "</wsa:Address></wsnt:ProducerReference>");
		}
		b.append("<wsnt:Message>" + stripDeclaration(xml) + "</wsnt:Message>");
		b.append("</wsnt:NotificationMessage></wsnt:Notify></soapenv:Body></soapenv:Envelope>");
		post(consumerUrl, b.toString());
	}

	/**
	 *  Posts a SOAP envelope and checks the HTTP status
	 *
	 *@param  url            target URL
	 *@param  envelope       the SOAP envelope
	 *@exception  NCSAException  on a connection failure or a non-2xx answer
	 */
	static void post(String url, String envelope)
			 throws NCSAException
	{
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			c.setRequestProperty("SOAPAction", "\"\"");
			OutputStream out = c.getOutputStream();
			out.write(envelope.getBytes("UTF-8"));
			out.close();
			int code = c.getResponseCode();
			InputStream in = (code < 300) ? c.getInputStream() : c.getErrorStream();
			if (in != null)
			{
				in.readAllBytes();
				in.close();
			}
			if (code >= 300)
			{
				throw new NCSAException("publish to " + url + " failed: HTTP " + code);
			}
		}
		catch (java.io.IOException e)
		{
			throw new NCSAException("publish to " + url + " failed", e);
		}
	}

	/**
	 *  Drops a leading XML declaration so the document can be embedded
	 */
	static String stripDeclaration(String xml)
	{
		xml = xml.trim();
		return xml.startsWith("<?xml") ? xml.substring(xml.indexOf("?>") + 2) : xml;
	}
}
