package ncsa.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 *  the bean XmlUtilsTest marshals; a top-level public class, since Castor
 *  makes no valid element name of a nested class's name ("a$-b")
 */
public class XmlUtilsTestBean
{
	private String name;
	private long size;
	private List items = new ArrayList();

	public String getName() { return name; }
	public void setName(String s) { name = s; }
	public long getSize() { return size; }
	public void setSize(long l) { size = l; }
	public List getItems() { return items; }
	public void setItems(List l) { items = l; }
}
