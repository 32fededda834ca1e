package ncsa.common.util;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import ncsa.common.NCSAException;

import org.apache.tools.ant.BuildException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;

/**
 *  XML helpers: Castor marshalling of beans by introspection (no mapping
 *  files), java.beans XML serialization, and pretty printing
 *
 */
public class XmlUtils
{
	/*
	 *  one Castor context, so that the class descriptors are introspected once
	 */
	private static final XMLContext context = new XMLContext();

	/**
	 *  Marshals an object with Castor
	 *
	 *@param  o                  the object
	 *@return                    the XML document
	 *@exception  NCSAException  if the object is null or cannot be marshalled
	 */
	public static String marshalWithCastor(Object o)
			 throws NCSAException
	{
		StringWriter w = new StringWriter();
		marshal(o, w);
		return w.toString();
	}

	/**
	 *  Marshals an object with Castor to a file (UTF-8)
	 *
	 *@param  o                  the object
	 *@param  path               the file path
	 *@exception  NCSAException  if the object cannot be marshalled or written
	 */
	public static void marshalWithCastorToFile(Object o, String path)
			 throws NCSAException
	{
		try
		{
			Writer w = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
			try
			{
				marshal(o, w);
			}
			finally
			{
				w.close();
			}
		}
		catch (java.io.IOException e)
		{
			throw new NCSAException("marshalWithCastorToFile " + path, e);
		}
	}

	/*
	 *  marshals o to w, through the JDK's SAX serializer: Castor's own writer
	 *  needs the JDK-internal Xerces serializer, which Java 9+ does not export
	 */
	private static void marshal(Object o, Writer w)
			 throws NCSAException
	{
		if (o == null)
		{
			throw new NCSAException("cannot marshal a null object");
		}
		try
		{
			Marshaller m = context.createMarshaller();
			TransformerHandler h = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
			h.setResult(new StreamResult(w));
			m.setContentHandler(h);
			m.marshal(o);
		}
		catch (Exception e)
		{
			throw new NCSAException("marshalWithCastor " + o.getClass().getName(), e);
		}
	}

	/**
	 *  Unmarshals an object with Castor
	 *
	 *@param  xml                the XML document
	 *@param  className          the class of the object
	 *@return                    the object
	 *@exception  NCSAException  if the document or class is wrong
	 */
	public static Object unmarshalWithCastor(String xml, String className)
			 throws NCSAException
	{
		if (xml == null)
		{
			throw new NCSAException("cannot unmarshal a null document");
		}
		return unmarshal(new StringReader(xml), className);
	}

	/**
	 *  Unmarshals an object with Castor from a file (UTF-8)
	 *
	 *@param  path                the file path
	 *@param  className           the class of the object
	 *@return                     the object
	 *@exception  BuildException  if the file, document or class is wrong
	 */
	public static Object unmarshalWithCastorFromFile(String path, String className)
	{
		try
		{
			Reader r = new InputStreamReader(new FileInputStream(path), "UTF-8");
			try
			{
				return unmarshal(r, className);
			}
			finally
			{
				r.close();
			}
		}
		catch (Exception e)
		{
			throw new BuildException("unmarshalWithCastorFromFile " + path, e);
		}
	}

	/*
	 *  unmarshals an instance of className from r
	 */
	private static Object unmarshal(Reader r, String className)
			 throws NCSAException
	{
		try
		{
			Unmarshaller u = context.createUnmarshaller();
			u.setClass(Class.forName(className));
			return u.unmarshal(r);
		}
		catch (Exception e)
		{
			throw new NCSAException("unmarshalWithCastor " + className, e);
		}
	}

	/**
	 *  Indents an XML document; the XML declaration is kept only if the text
	 *  has one
	 *
	 *@param  xml                the XML text
	 *@return                    the indented text
	 *@exception  NCSAException  if the text is not well-formed
	 */
	public static String prettyPrint(String xml)
			 throws NCSAException
	{
		try
		{
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			String text = xml.trim();
			if (text.startsWith("<?xml"))
			{
				w.write(text.substring(0, text.indexOf("?>") + 2));
				w.write('\n');
			}
			t.transform(new StreamSource(new StringReader(text)), new StreamResult(w));
			return w.toString();
		}
		catch (Exception e)
		{
			throw new NCSAException("prettyPrint", e);
		}
	}

	/**
	 *  Serializes a bean with java.beans.XMLEncoder
	 *
	 *@param  bean               the bean
	 *@return                    the XML document
	 *@exception  NCSAException  if the bean cannot be serialized
	 */
	public static String serializeBean(Object bean)
			 throws NCSAException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		encode(bean, out);
		try
		{
			return out.toString("UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new NCSAException("serializeBean", e);
		}
	}

	/**
	 *  Serializes a bean with java.beans.XMLEncoder to a file
	 *
	 *@param  bean               the bean
	 *@param  path               the file path
	 *@exception  NCSAException  if the bean cannot be serialized or written
	 */
	public static void serializeBeanToFile(Object bean, String path)
			 throws NCSAException
	{
		try
		{
			encode(bean, new FileOutputStream(path));
		}
		catch (java.io.IOException e)
		{
			throw new NCSAException("serializeBeanToFile " + path, e);
		}
	}

	/*
	 *  writes bean to out and closes it; what the encoder reports (it goes on
	 *  after errors) is thrown
	 */
	private static void encode(Object bean, OutputStream out)
			 throws NCSAException
	{
		Listener l = new Listener();
		XMLEncoder e = new XMLEncoder(out);
		e.setExceptionListener(l);
		e.writeObject(bean);
		e.close();
		if (l.caught != null)
		{
			throw new NCSAException("serializeBean " + bean, l.caught);
		}
	}

	/**
	 *  Deserializes a bean with java.beans.XMLDecoder
	 *
	 *@param  xml                the XML document
	 *@param  type               the class name the bean must be an instance
	 *      of; null for any
	 *@return                    the bean
	 *@exception  NCSAException  if the document is wrong or the bean is not of
	 *      the type
	 */
	public static Object deserializeBean(String xml, String type)
			 throws NCSAException
	{
		try
		{
			return decode(new ByteArrayInputStream(xml.getBytes("UTF-8")), type);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new NCSAException("deserializeBean", e);
		}
	}

	/**
	 *  Deserializes a bean with java.beans.XMLDecoder from a file
	 *
	 *@param  path               the file path
	 *@param  type               the class name the bean must be an instance
	 *      of; null for any
	 *@return                    the bean
	 *@exception  NCSAException  if the file is wrong or the bean is not of the
	 *      type
	 */
	public static Object deserializeBeanFromFile(String path, String type)
			 throws NCSAException
	{
		try
		{
			return decode(new FileInputStream(path), type);
		}
		catch (java.io.IOException e)
		{
			throw new NCSAException("deserializeBeanFromFile " + path, e);
		}
	}

	/*
	 *  reads the first object of in, closes it and checks the type
	 */
	private static Object decode(InputStream in, String type)
			 throws NCSAException
	{
		Listener l = new Listener();
		XMLDecoder d = new XMLDecoder(in, null, l);
		Object bean = null;
		try
		{
			bean = d.readObject();
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// no object was read
		}
		finally
		{
			d.close();
		}
		if (l.caught != null)
		{
			throw new NCSAException("deserializeBean", l.caught);
		}
		if (bean == null)
		{
			throw new NCSAException("deserializeBean: no bean in the document");
		}
		try
		{
			if (type != null && !Class.forName(type).isInstance(bean))
			{
				throw new NCSAException("deserializeBean: " + bean.getClass().getName()
						 + " is not a " + type);
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new NCSAException("deserializeBean: unknown type " + type, e);
		}
		return bean;
	}

	/*
	 *  keeps the first exception the encoder or decoder reports
	 */
	private static class Listener implements ExceptionListener
	{
		Exception caught = null;

		public void exceptionThrown(Exception e)
		{
			if (caught == null)
			{
				caught = e;
			}
		}
	}
}
