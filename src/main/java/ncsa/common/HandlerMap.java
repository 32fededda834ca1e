package ncsa.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *  maps a lookup type and key (a listener interface name, a URI scheme,
 *  or a pair of URI schemes) to the class of the handler serving it.
 *  The tables are read from the resource <code>ncsa/common/handlermap.txt</code>
 *  when the class is initialized; handler classes are only loaded when a
 *  mapping is asked for.
 *
 */
public class HandlerMap
{
	/** the resource holding the tables */
	private static final String RESOURCE = "ncsa/common/handlermap.txt";

	/** the type whose keys map to target scheme tables */
	private static final String PAIRED = "PAIRED";

	/** the type whose lines carry the cost of an intermediate scheme */
	private static final String INTERMEDIATE = "INTERMEDIATE";

	/** the shared map */
	public static HandlerMap staticMap;

	static
	{
		try
		{
			staticMap = new HandlerMap(RESOURCE);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("cannot read " + RESOURCE, e);
		}
	}

	/** type -> (key -> handler class name); PAIRED: source -> (target -> class name) */
	private Map tables = new LinkedHashMap();

	/** intermediate scheme -> Integer cost */
	private Map weights = new LinkedHashMap();

	/**
	 *  Reads the tables from a class path resource
	 *
	 *@param  resource       the resource name
	 *@exception  IOException  if the resource is missing, unreadable or has a bad line
	 */
	private HandlerMap(String resource)
			 throws IOException
	{
		InputStream in = HandlerMap.class.getClassLoader().getResourceAsStream(resource);
		if (in == null)
		{
			throw new IOException("resource not found");
		}
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try
		{
			String line;
			int n = 0;
			while ((line = r.readLine()) != null)
			{
				n++;
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
				{
					continue;
				}
				addLine(line.split("\\s+"), n);
			}
		}
		finally
		{
			r.close();
		}
	}

	/**
	 *  Stores the mapping of one line
	 *
	 *@param  f              the fields of the line
	 *@param  n              the line number
	 *@exception  IOException  if the line has the wrong number of fields
	 */
	private void addLine(String[] f, int n)
			 throws IOException
	{
		boolean paired = f[0].equals(PAIRED);
		boolean intermediate = f[0].equals(INTERMEDIATE);
		if (f.length != (paired || intermediate ? 4 : 3))
		{
			throw new IOException("line " + n + ": wrong number of fields");
		}
		Map table = getTable(tables, f[0]);
		if (paired)
		{
			getTable(table, f[1]).put(f[2], f[3]);
			return;
		}
		table.put(f[1], f[2]);
		if (intermediate)
		{
			weights.put(f[1], Integer.valueOf(f[3]));
		}
	}

	/**
	 *  Gets the sub table stored under a name, adding an empty one if there is none
	 */
	private static Map getTable(Map m, String name)
	{
		Map t = (Map) m.get(name);
		if (t == null)
		{
			t = new LinkedHashMap();
			m.put(name, t);
		}
		return t;
	}

	/**
	 *  Gets a new handler for a key of a type
	 *
	 *@param  type               the mapping type, e.g. NOTIFICATION, SIMPLE, LIST
	 *@param  key                the listener interface name or URI scheme
	 *@return                    a new instance of the mapped handler class
	 *@exception  NCSAException  if the key has no mapping or the handler cannot be made
	 */
	public Object getHandler(String type, String key)
			 throws NCSAException
	{
		Map table = (Map) tables.get(type);
		if (type.equals(PAIRED) || table == null || !table.containsKey(key))
		{
			throw new NCSAException(type + " key " + key + " has no mapping");
		}
		return getHandler(loadClass((String) table.get(key)));
	}

	/**
	 *  Gets a new handler of a class
	 *
	 *@param  c                  the handler class
	 *@return                    a new instance of the class
	 *@exception  NCSAException  if the class cannot be instantiated
	 */
	public Object getHandler(Class c)
			 throws NCSAException
	{
		try
		{
			return c.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new NCSAException("cannot create handler " + c.getName(), e);
		}
		catch (LinkageError e)
		{
			throw new NCSAException("cannot create handler " + c.getName(), e);
		}
	}

	/**
	 *  Gets the mapping of a key
	 *
	 *@param  type               the mapping type
	 *@param  key                the listener interface name or (source) URI scheme
	 *@return                    the handler Class; for PAIRED a Map of target
	 *      scheme to handler Class; null if the key has no mapping
	 *@exception  NCSAException  if a mapped class cannot be loaded
	 */
	public Object getMapping(String type, String key)
			 throws NCSAException
	{
		Map table = (Map) tables.get(type);
		if (table == null || !table.containsKey(key))
		{
			return null;
		}
		if (!type.equals(PAIRED))
		{
			return loadClass((String) table.get(key));
		}
		Map classes = new LinkedHashMap();
		for (Iterator i = ((Map) table.get(key)).entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry e = (Map.Entry) i.next();
			classes.put(e.getKey(), loadClass((String) e.getValue()));
		}
		return classes;
	}

	/**
	 *  Gets the keys mapped to a handler class
	 *
	 *@param  type          the mapping type
	 *@param  handlerClass  the fully qualified handler class name
	 *@return               the keys (schemes) mapped to the class, in table order;
	 *      for PAIRED String[2] {source scheme, target scheme} pairs
	 */
	public List getReverseMappings(String type, String handlerClass)
	{
		List found = new ArrayList();
		Map table = (Map) tables.get(type);
		if (table == null)
		{
			return found;
		}
		for (Iterator i = table.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry e = (Map.Entry) i.next();
			if (!type.equals(PAIRED))
			{
				if (handlerClass.equals(e.getValue()))
				{
					found.add(e.getKey());
				}
				continue;
			}
			for (Iterator j = ((Map) e.getValue()).entrySet().iterator(); j.hasNext(); )
			{
				Map.Entry t = (Map.Entry) j.next();
				if (handlerClass.equals(t.getValue()))
				{
					found.add(new String[]{(String) e.getKey(), (String) t.getKey()});
				}
			}
		}
		return found;
	}

	/**
	 *  Prints the tables to standard output
	 */
	public void print()
	{
		for (Iterator i = tables.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry e = (Map.Entry) i.next();
			System.out.println(e.getKey());
			for (Iterator j = ((Map) e.getValue()).entrySet().iterator(); j.hasNext(); )
			{
				Map.Entry k = (Map.Entry) j.next();
				if (!e.getKey().equals(PAIRED))
				{
					String cost = e.getKey().equals(INTERMEDIATE) ? " cost " + weights.get(k.getKey()) : "";
					System.out.println("\t" + k.getKey() + " -> " + k.getValue() + cost);
					continue;
				}
				for (Iterator t = ((Map) k.getValue()).entrySet().iterator(); t.hasNext(); )
				{
					Map.Entry p = (Map.Entry) t.next();
					System.out.println("\t" + k.getKey() + " TO " + p.getKey() + " -> " + p.getValue());
				}
			}
		}
	}

	/**
	 *  Loads a handler class
	 *
	 *@exception  NCSAException  if the class cannot be loaded
	 */
	private static Class loadClass(String name)
			 throws NCSAException
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NCSAException("cannot load handler class " + name, e);
		}
		catch (LinkageError e)
		{
			throw new NCSAException("cannot load handler class " + name, e);
		}
	}

	/**
	 *  orders URI schemes by increasing cost as intermediates of a copy chain;
	 *  a scheme with no INTERMEDIATE mapping comes last
	 */
	public class WeightComparator implements Comparator
	{
		public int compare(Object a, Object b)
		{
			return Integer.compare(cost(a), cost(b));
		}

		private int cost(Object scheme)
		{
			Integer w = (Integer) weights.get(scheme);
			return (w == null) ? Integer.MAX_VALUE : w.intValue();
		}
	}
}
