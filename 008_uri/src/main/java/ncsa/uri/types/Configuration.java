package ncsa.uri.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.types.Attribute;
import ncsa.common.util.ReflectUtils;
import ncsa.common.util.TypeUtils;
import ncsa.uri.util.UriUtils;

/**
 * Helper class for configuring objects using the Configuration object
 *
 */
public class Configuration
  implements Replaceable
{
  private Map map = null;
  private List attributes = new ArrayList();
  private boolean dirty = true;

  /**
   * Constuctor
   *
   */
  public Configuration()
  {
  }

  /**
   * Copy constuctor
   *
   * @param config to copy
   */
  public Configuration(Configuration config)
  {
    ListIterator iter = config.attributes.listIterator();

    while (iter.hasNext())
    {
      this.addAttribute((Attribute)iter.next());
    }
  }

  /**
   * Replaceable interface
   * @param addtype to add
   * @param item
   * @return index of replaced item
   * @throws NCSAException
   */
  @SuppressWarnings("unchecked")
  public int replace(String addtype, Object item, int index)
    throws NCSAException
  {
    int result = -1;
    List list = null;

    if (addtype == null)
      throw new NCSAException("add name was null");

    if (addtype.equalsIgnoreCase("attribute"))
    {
      list = attributes;

      try
      {
        if(index<0)
        {
          result = list.size();
          list.add(item);
        }
        else
        {
          result = index;
          list.set(index, item);
        }
      }
      catch(IndexOutOfBoundsException e)
      {
        throw new NCSAException("replace", e);
      }

      dirty = true;
    }
    else
      throw new NCSAException("unrecognized add method");

    return result;
  }

  /**
   * Add attribute
   *
   * @param attr to add
   */
  public void addAttribute(Attribute attr)
  {
    attributes.add(attr);
    dirty = true;
  }

  /**
   * Add attribute
   *
   * @param name attribute name
   * @param value attribute value
   */
  public void addAttribute(String name, String value)
  {
    Attribute attr = new Attribute();
    attr.setName(name);
    attr.setValue(value);
    this.addAttribute(attr);
  }

  /**
   * Set list of attributes
   *
   * @param list of attributes
   */
  public void setAttributes(List list)
  {
    this.attributes = list;
    dirty = true;
  }

  /**
   * Get attribute value
   *
   * @param name of attribute
   * @return attribute value
   */
  public String getAttributeValue(String name)
  {
    if(dirty)  hash();

    if (map.containsKey(name))
    {
      return (String) map.get(name);
    }
    return null;
  }

  /**
   * Get attribute values
   *
   * @return attributes
   */
  public List getAttributes()
  {
    return attributes;
  }

  /**
   * Has attribute value
   *
   * @param name 
   * @return true if configuration has attribute
   */
  public boolean hasAttribute(String name)
  {
    if(dirty)  hash();
    return (map != null && map.containsKey(name));
  }
  
  public boolean hasMatch(String name, String value, boolean defaultReturn)
  {
    if(dirty)  hash();

    if(map.containsKey(name))
    {
      String val = (String)map.get(name);
      
      if(value == null)
        return (val == null);  // both are null

      return (value.equals(val));
    }
    
    return defaultReturn;
  }

  /**
   * To string method
   * 
   * @return string
   */
  public String toString()
  {
    if(dirty)  hash();
    return map.toString();
  }

  public void configureObject(Object object)
    throws NCSAException
  {
    configureObject(object, this);
  }

  /**
   * Put attributes to a map to make them easier to find
   *
   */
  private void hash()
  {
    if(map == null)
      map = new HashMap();
    else
      map.clear();

    ListIterator iter = attributes.listIterator();
    Attribute attr;

    while(iter.hasNext())
    {
      attr = (Attribute)iter.next();
      map.put(attr.getName(), attr.getValue());
    }

    dirty = false;
  }

  /**
   * Configure an object
   *
   * @param object to configure
   * @param config to configure with
   * @throws NCSAException
   */
  public static void configureObject(Object object, Configuration config)
    throws NCSAException
  {
    if (object == null || config == null)
      return;
    
    if(config.dirty)
      config.hash();

    String[][] attributes =
      UriUtils.getAttributes(object.getClass(), true);
    String name;
    String type;

    for (int i = 0; i < attributes.length; i++)
    {
      name = attributes[i][0];
      type = attributes[i][1];

      if (config.hasAttribute(name))
      {
        Class typeObj = TypeUtils.getClassForName(type);
        Object value =
          TypeUtils.convertPrim(typeObj, config.map.get(name));

        ReflectUtils.invokeOn(ReflectUtils.getMethodName("set", name), object,
          new Class[]{typeObj}, new Object[]{value});
      }
    }
  }
}
