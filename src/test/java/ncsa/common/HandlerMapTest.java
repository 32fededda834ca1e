/*
 * Checks the lookups of the shared HandlerMap.staticMap. It covers the errors and null results for
 * unmapped type and key pairs, a new handler instance on each getHandler call, the reverse lookup
 * from a handler class to the keys mapped to it, and the order its WeightComparator gives schemes.
 */
package ncsa.common;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 *  Tests the shipped handler map
 */
public class HandlerMapTest extends TestCase
{
	private HandlerMap hm = HandlerMap.staticMap;

	public void testNoMapping()
		throws Exception
	{
		// Each pair is a handler type and a key; getHandler throws NCSAException with a message
		// containing has no mapping for all three, while getMapping returns null instead.
		String[][] missing = {{"SIMPLE", "nosuch"}, {"NOSUCHTYPE", "file"}, {"PAIRED", "file"}};
		for (int i = 0; i < missing.length; i++)
		{
			try
			{
				hm.getHandler(missing[i][0], missing[i][1]);
				fail("no error for " + missing[i][1]);
			}
			catch (NCSAException e)
			{
				assertTrue(e.getMessage(), e.getMessage().indexOf("has no mapping") >= 0);
			}
		}
		assertNull(hm.getMapping("STAGED", "file"));
		assertNull(hm.getMapping("PAIRED", "nosuch"));
	}

	public void testNewHandlerPerCall()
		throws Exception
	{
		String key = "ncsa.notification.NCSAEventListener";
		Object h = hm.getHandler("NOTIFICATION", key);
		assertEquals("ncsa.notification.impl.NCSAEventHandler", h.getClass().getName());
		// Two calls with the same type and key give distinct objects.
		assertNotSame(h, hm.getHandler("NOTIFICATION", key));
	}

	public void testReverseMappings()
	{
		assertEquals(Arrays.asList(new String[]{"gridftp", "gsiftp", "mssftp"}),
			hm.getReverseMappings("SIMPLE", "ncsa.uri.handlers.file.simple.SimpleGridFTPHandler"));
		List pairs = hm.getReverseMappings("PAIRED", "ncsa.uri.handlers.file.paired.PairedResourceHandler");
		assertEquals(2, pairs.size());
		// PAIRED reverse mappings are arrays of two schemes, returned in the order checked here.
		assertTrue(Arrays.equals(new String[]{"resource", "file"}, (String[]) pairs.get(0)));
		assertTrue(Arrays.equals(new String[]{"classpath", "file"}, (String[]) pairs.get(1)));
		assertTrue(hm.getReverseMappings("LIST", "java.lang.String").isEmpty());
	}

	public void testWeightComparator()
	{
		String[] schemes = {"gridftp", "file", "ssh"};
		// WeightComparator is an inner class, so it is created from the map instance.
		Arrays.sort(schemes, hm.new WeightComparator());
		assertEquals("file", schemes[0]);
	}
}
