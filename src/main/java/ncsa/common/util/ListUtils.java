package ncsa.common.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;

import ncsa.common.NCSAException;

/**
 *  static helpers for lists: sorting, set operations, and the textual form
 *  of nested lists, e.g. "[a, [b, c]]"
 */
public class ListUtils
{
	/**
	 *  the element types of a list being parsed, applied in turn to its leaf
	 *  values (nested lists included, in text order) and again from the first
	 *  when all are used. The marker is the index of the type for the next
	 *  leaf.
	 */
	public static class TypePattern
	{
		private List types = new ArrayList();

		private int marker = 0;

		/**
		 *  Gets the number of types
		 *
		 *@return    the number of types
		 */
		public int length()
		{
			return types.size();
		}

		/**
		 *  appends a type
		 *
		 *@param  type               a Class, a class name, or an object
		 *      standing for its class
		 *@exception  NCSAException  if no class has the name
		 */
		public void addPatternType(Object type)
				 throws NCSAException
		{
			types.add(toClass(type));
		}

		/**
		 *  replaces a type
		 *
		 *@param  type               a Class, a class name, or an object
		 *      standing for its class
		 *@param  index              the index of the type to replace
		 *@exception  NCSAException  if no class has the name
		 */
		public void setPatternType(Object type, int index)
				 throws NCSAException
		{
			types.set(index, toClass(type));
		}

		/**
		 *  sets the marker back to the first type
		 */
		public void clearMarker()
		{
			marker = 0;
		}

		/**
		 *  converts a leaf to the type at the marker and moves the marker on;
		 *  an empty pattern leaves the leaf a String
		 *
		 *@param  leaf               the text of the leaf
		 *@return                    the converted value
		 *@exception  NCSAException  if the text does not convert
		 */
		private Object convert(String leaf)
				 throws NCSAException
		{
			if (types.isEmpty())
			{
				return leaf;
			}

			Class type = (Class) types.get(marker);

			marker = (marker + 1) % types.size();
			return TypeUtils.convertPrim(type, leaf);
		}

		private static Class toClass(Object type)
				 throws NCSAException
		{
			if (type instanceof Class)
			{
				return (Class) type;
			}

			if (type instanceof String)
			{
				return TypeUtils.getClassForName((String) type);
			}

			return type.getClass();
		}
	}

	/**
	 *  sorts a copy of a list. Without a comparator the elements are sorted
	 *  in their natural order, or left in their order if some have none.
	 *
	 *@param  list        the list
	 *@param  comparator  the order, or null
	 *@return             the sorted copy
	 */
	public static List sort(List list, Comparator comparator)
	{
		List sorted = new ArrayList(list);

		if (comparator == null)
		{
			for (int i = 0; i < sorted.size(); i++)
			{
				if (!(sorted.get(i) instanceof Comparable))
				{
					return sorted;
				}
			}
		}

		Collections.sort(sorted, comparator);
		return sorted;
	}

	/**
	 *  the elements of two lists, each once, in the order first met
	 *
	 *@param  l1  a list, or null
	 *@param  l2  a list, or null
	 *@return     the union, null if both lists are null
	 */
	public static List union(List l1, List l2)
	{
		if (l1 == null && l2 == null)
		{
			return null;
		}

		List all = new ArrayList();

		if (l1 != null)
		{
			all.addAll(l1);
		}

		if (l2 != null)
		{
			all.addAll(l2);
		}

		return eliminateDuplicates(all);
	}

	/**
	 *  a copy of a list keeping the first of equal elements
	 *
	 *@param  list  the list
	 *@return       the elements, each once, in their order
	 */
	public static List eliminateDuplicates(List list)
	{
		return new ArrayList(new LinkedHashSet(list));
	}

	/**
	 *  properties from "NAME=value" strings (an entry without '=' is a name
	 *  with an empty value)
	 *
	 *@param  list  the strings, or null
	 *@return       the properties, empty for null
	 */
	public static Properties listToProperties(List list)
	{
		Properties props = new Properties();

		for (int i = 0; list != null && i < list.size(); i++)
		{
			String entry = String.valueOf(list.get(i));
			int eq = entry.indexOf('=');

			if (eq < 0)
			{
				props.setProperty(entry, "");
			}
			else
			{
				props.setProperty(entry.substring(0, eq), entry.substring(eq + 1));
			}
		}

		return props;
	}

	/**
	 *  parses the text of a list written with "[", "]" and ", " (as
	 *  List.toString writes it); the leaves are Strings
	 *
	 *@param  rep                the text
	 *@return                    the list, nested lists for nested lists
	 *@exception  NCSAException  if the text is not a list
	 */
	public static List deserializeList(String rep)
			 throws NCSAException
	{
		return parseList(rep, "[", "]", ", ", new TypePattern());
	}

	/**
	 *  parses the text of a list. A list is the start token, its elements
	 *  separated by the delimiter, and the end token; an element is a list or
	 *  a leaf, the text up to the next delimiter or end token, converted by
	 *  the type pattern. The lists built are mutable.
	 *
	 *@param  rep                the text
	 *@param  start              the start token
	 *@param  end                the end token
	 *@param  delim              the delimiter
	 *@param  tp                 the leaf types
	 *@return                    the list
	 *@exception  NCSAException  if the text is not a list or a leaf does not
	 *      convert
	 */
	public static List parseList(String rep, String start, String end, String delim,
			TypePattern tp)
			 throws NCSAException
	{
		int[] pos = {0};
		List list = parseList(rep, start, end, delim, tp, pos);

		if (pos[0] != rep.length())
		{
			throw new NCSAException("text after the list at " + pos[0] + " in " + rep);
		}

		return list;
	}

	/**
	 *  parses the list at a position and moves the position past it
	 *
	 *@param  rep                the text
	 *@param  start              the start token
	 *@param  end                the end token
	 *@param  delim              the delimiter
	 *@param  tp                 the leaf types
	 *@param  pos                the position, in and out
	 *@return                    the list
	 *@exception  NCSAException  if the text is not a list or a leaf does not
	 *      convert
	 */
	private static List parseList(String rep, String start, String end, String delim,
			TypePattern tp, int[] pos)
			 throws NCSAException
	{
		if (!rep.startsWith(start, pos[0]))
		{
			throw new NCSAException("expected " + start + " at " + pos[0] + " in " + rep);
		}

		pos[0] += start.length();

		List list = new ArrayList();

		if (rep.startsWith(end, pos[0]))
		{
			pos[0] += end.length();
			return list;
		}

		while (true)
		{
			if (rep.startsWith(start, pos[0]))
			{
				list.add(parseList(rep, start, end, delim, tp, pos));
			}
			else
			{
				int d = rep.indexOf(delim, pos[0]);
				int e = rep.indexOf(end, pos[0]);
				int stop = (d < 0 || (e >= 0 && e < d)) ? e : d;

				if (stop < 0)
				{
					throw new NCSAException("missing " + end + " in " + rep);
				}

				list.add(tp.convert(rep.substring(pos[0], stop)));
				pos[0] = stop;
			}

			if (rep.startsWith(delim, pos[0]))
			{
				pos[0] += delim.length();
			}
			else if (rep.startsWith(end, pos[0]))
			{
				pos[0] += end.length();
				return list;
			}
			else
			{
				throw new NCSAException("expected " + delim + " or " + end + " at " + pos[0]
						 + " in " + rep);
			}
		}
	}

	/**
	 *  the text of a list, the inverse of parseList: nested lists are written
	 *  as lists, other elements by String.valueOf
	 *
	 *@param  list   the list
	 *@param  start  the start token
	 *@param  end    the end token
	 *@param  delim  the delimiter
	 *@return        the text ("null" for a null list)
	 */
	public static String serializeList(List list, String start, String end, String delim)
	{
		if (list == null)
		{
			return "null";
		}

		StringBuffer buf = new StringBuffer(start);

		for (int i = 0; i < list.size(); i++)
		{
			Object o = list.get(i);

			if (i > 0)
			{
				buf.append(delim);
			}

			buf.append((o instanceof List) ? serializeList((List) o, start, end, delim)
					 : String.valueOf(o));
		}

		return buf.append(end).toString();
	}

	/**
	 *  a copy of a list in which arrays, also those nested in its lists or
	 *  arrays, are replaced by lists of their elements
	 *
	 *@param  list  the list, or null
	 *@return       the copy, null for null
	 */
	public static List normalizeArrays(List list)
	{
		return (List) normalize(list);
	}

	/**
	 *  a list for a list or an array, normalized, or the object itself
	 *
	 *@param  o  the object
	 *@return    the normalized object
	 */
	private static Object normalize(Object o)
	{
		if (o instanceof List)
		{
			o = ((List) o).toArray();
		}
		else if (o == null || !o.getClass().isArray())
		{
			return o;
		}

		List list = new ArrayList();

		for (int i = 0; i < Array.getLength(o); i++)
		{
			list.add(normalize(Array.get(o, i)));
		}

		return list;
	}
}
