/*
 * Round-trips an XmlUtilsTestBean through Castor marshalling and bean serialization, both in
 * memory and through temp files. Every check rebuilds the bean and compares name, size and items.
 * The name holds <, > and &, so escaping is tested too; pretty printing and error cases are
 * checked as well.
 */
package ncsa.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

import ncsa.common.NCSAException;

import org.apache.tools.ant.BuildException;

public class XmlUtilsTest extends TestCase
{
	private XmlUtilsTestBean bean()
	{
		XmlUtilsTestBean b = new XmlUtilsTestBean();
		b.setName("a <b> & c");
		b.setSize(42L);
		b.setItems(new ArrayList(Arrays.asList(new String[]{"x", "y"})));
		return b;
	}

	private void assertBean(Object o)
	{
		XmlUtilsTestBean b = (XmlUtilsTestBean) o;
		assertEquals("a <b> & c", b.getName());
		assertEquals(42L, b.getSize());
		assertEquals(Arrays.asList(new String[]{"x", "y"}), b.getItems());
	}

	public void testCastorRoundTrips() throws Exception
	{
		// The bean is marshalled to a string and unmarshalled by class name.
		assertBean(XmlUtils.unmarshalWithCastor(XmlUtils.marshalWithCastor(bean()), XmlUtilsTestBean.class.getName()));

		File f = File.createTempFile("castor", ".xml");
		f.deleteOnExit();
		XmlUtils.marshalWithCastorToFile(bean(), f.getPath());
		assertBean(XmlUtils.unmarshalWithCastorFromFile(f.getPath(), XmlUtilsTestBean.class.getName()));
		try
		{
			// A missing file raises Ant's BuildException rather than NCSAException.
			XmlUtils.unmarshalWithCastorFromFile(f.getPath() + ".missing", XmlUtilsTestBean.class.getName());
			fail("missing file");
		}
		catch (BuildException e)
		{
		}
		try
		{
			// XML that is not well-formed raises NCSAException.
			XmlUtils.unmarshalWithCastor("<bean><name>", XmlUtilsTestBean.class.getName());
			fail("not well-formed");
		}
		catch (NCSAException e)
		{
		}
	}

	public void testBeanRoundTrips() throws Exception
	{
		String xml = XmlUtils.serializeBean(bean());
		assertBean(XmlUtils.deserializeBean(xml, XmlUtilsTestBean.class.getName()));
		try
		{
			// Asking for a class the XML does not describe raises NCSAException.
			XmlUtils.deserializeBean(xml, "java.lang.String");
			fail("wrong type");
		}
		catch (NCSAException e)
		{
		}

		File f = File.createTempFile("bean", ".xml");
		f.deleteOnExit();
		XmlUtils.serializeBeanToFile(bean(), f.getPath());
		// With a null class name the bean still comes back, so its type is taken from the XML.
		assertBean(XmlUtils.deserializeBeanFromFile(f.getPath(), null));
	}

	public void testPrettyPrint() throws Exception
	{
		String s = XmlUtils.prettyPrint("<a><b>x</b></a>");
		// Each element gets its own line with two spaces of indent per level. An XML declaration
		// stays on its own first line, and an unclosed element raises.
		assertTrue(s, s.startsWith("<a>\n  <b>x</b>\n</a>"));
		assertTrue(XmlUtils.prettyPrint("<?xml version=\"1.0\"?><a/>").startsWith("<?xml version=\"1.0\"?>\n<a/>"));
		try
		{
			XmlUtils.prettyPrint("<a>");
			fail("not well-formed");
		}
		catch (NCSAException e)
		{
		}
	}
}
