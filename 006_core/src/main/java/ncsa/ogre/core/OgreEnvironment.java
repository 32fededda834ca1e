package ncsa.ogre.core;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.ReflectUtils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Represents a stack of HashMaps.
 * Each HashMap represents a "frame.
 * Methods attach to the last frame unless an explicit search for a frame
 * is in order.
 *
 */
public class OgreEnvironment {

	/* The stack of maps. */ 
	private LinkedList stack = null;

	/* The position of the top map. */ 
	private int top = 0;
		
	/* The ids of the layers. */
	private LinkedList ids = new LinkedList();
	

	// FIXME: check if this is only created once before being shared:

	/* This environment is passed to all Ogre tasks; usually the default
 	 * environment but hopefully able to allow export of variables
	 * from a module.
	 */
	private static Map exportMap = new java.util.HashMap();
	
	/**
	 * Create an environment with no maps on it.
	 */
	public OgreEnvironment() {
		stack = new LinkedList();
	}

	
	/** Make a copy of an env.
	 * Copy constructor.
	 * @param envParam the environment to be copied.
	 */
	public OgreEnvironment(OgreEnvironment envParam) {

		if (envParam == null) {
			/* Make an empty env. */
			stack = new LinkedList();
		} else {
			synchronized (envParam.stack) {
				stack = new LinkedList();
				
				/* Add the maps of envParam from its top down.
				 */
				ListIterator li = envParam.stack.listIterator(envParam.top);
				while (li.hasNext()){
					stack.addLast(li.next());
				}
				top = 0;
				ids.addAll(envParam.ids);

			}
		}
		return;
	
	}

	/**
	 * Extend the environment with an empty map.
	 * Poke a new frame at the head of the stack, or reuse the
	 * frame above <code>top</code> left over by an earlier truncation.
	 * @param frameId the id of the new frame.
	 */
	public void extend(String frameId) {
	
		ids.addFirst(frameId);

		synchronized (stack) {
			if (top == 0) {
				stack.addFirst(new HashMap());
			} else {
				top--;
			}
		}

		return;
	}

	/**
	 * Clear the current map and make the next map current.
	 */
	public void truncate() throws BuildException {
		synchronized(stack) {
			if (stack.size() - top - 1 < 1) {
				throw new BuildException (this + ": trying to truncate stack of size 1");
			}
			Map map = (HashMap) stack.get(top);
			synchronized(map) {
				map.clear();
			} 
			top++;
		}
		ids.removeFirst();
		return;
	}
	
	/**
	 * Get the number of maps on the stack.
	 * @return the number of maps on the stack.
	 */
	public int getDepth() {
		int ans = -1;
		synchronized(stack) {
			ans = stack.size() ;
		}
		return ans;
	}
	
	/**
	 * @param key the name of the name variable to be extended.
	 * @param val the variable/value pair (which should be a list)
 	 * @param global - if true, then addGlobalEntry is called
	 * @param newEntry true if this is supposed to be a new variable.
	 * @throws BuildException if an attempt is made to add an 
	 * entry that already exists.
	 */
 
	public void addEntry(String key, Object val, boolean global, boolean newEntry) throws BuildException {
		if (global) {
			addGlobalEntry(key, val);
		} else if (newEntry) {
			addEntry(key, val);
		} else {
			redefineEntry(key, val);
		}
	}

	/**
	 * Add a new entry to the current frame.
	 * @param key the name of the name variable to be extended.
	 * @param val the variable/value pair (which should be a list)
	 * @throws BuildException if the key is already declared on this frame.
	 */ 
	private void addEntry(String key, Object val) throws BuildException {
		Map map = null;
		synchronized (stack) {
			try {
				map = (HashMap) stack.get(top);
			} catch (NoSuchElementException ee) {
			} catch (IndexOutOfBoundsException ee) {
			} 
			if (map == null) { return; }
			synchronized (map) {
				if (map.containsKey(key)) {
					throw new BuildException ("addEntry: " + key + " already declared on this frame: " + map);
				}
				map.put(key, val);
			}
		}
	}
	/**
	 * Redefine the entry in the first frame (from <code>top</code> down)
	 * that declares it.
	 * @param key the name of the variable to be extended.
	 * @param val the variable/value pair (which should be a list)
	 * @throws BuildException if the key has not been declared.
	 */ 

	private void redefineEntry(String key, Object val) throws BuildException {
		boolean found = false; 
		Map map = null;
		synchronized (stack) {
			ListIterator li = stack.listIterator(top);
			while (li.hasNext()){
				map = (HashMap) li.next();
				if (map == null) { break; }
				synchronized (map) {
					found = map.containsKey(key);
				}
				if (found) {
					break;
				}
			}
		}
		if (found) {
			synchronized (map) {
				map.put(key,val);
			}
		} else {
			throw new BuildException ("redefineEntry: " + key 
			+ " has not been declared in " + this);
		}
	}
	
	/**
	 * Add a new entry to the last frame.
	 * Assumes it has already been checked that adding a new entry is allowed.
	 * @param key the name of the name variable to be extended.
	 * @param val the variable/value pair (which should be a list)
	 */
	private void addGlobalEntry(String key, Object val) {
		Map map = null;
		int frameNumber = -1;
		synchronized (stack) {
			frameNumber = stack.size() - 1;
			try {
				map = (HashMap) stack.get(frameNumber);
			} catch (NoSuchElementException ee) {
			} catch (IndexOutOfBoundsException ee) {
			} 
			if (map == null) { return; }
			synchronized (map) {
				map.put(key, val);
			}
		}
	}

	/**
	 * return the value to which the key is mapped.
	 * Search from <code>top</code> down.
	 * @param key the name of the name variable to be extended.
	 * @return the Object to which the key is mapped.
	 */
	private Object getValue(String key) {
		Map map = null;
		boolean found = false;
		Object ans = null;
		
		synchronized (stack) {
			ListIterator li = stack.listIterator(top);
			while (li.hasNext()){
				map = (HashMap) li.next();
				if (map == null) { break; }
				synchronized (map) {
					found = map.containsKey(key);
					if (found) {
						ans = map.get(key);
					}
				}
				if (found) {
					break;
				}
			}
		}
		return ans;
	}
	
	/**
	 * return the value to which the key is mapped in the keymap.
	 * Search from the last frame.
	 * @param key the name of the name variable to be extended.
	 * @return the Object to which the key is mapped.
	 */
	private Object getGlobalValue(String key) {
		Map map = null;
		Object ans = null;
		synchronized (stack) {
			map = (HashMap) stack.getLast();
			synchronized (map) {
				ans = map.get(key);
			}
		}
		return ans;
	}
	
	/** Remove the first occurrence of the key (searching from <code>top</code>
	 * down to <code>stack.size() - 1</code>).
	 * @param key the name of the variable to be removed.
	 * @return the Object which was mapped to the key.
	 */
	public Object removeEntry(String key) {
		Object ans = null;
		Map map = null;
		synchronized (stack) {
			ListIterator li = stack.listIterator(top);
			while (li.hasNext()){
				map = (HashMap) li.next();
				if (map == null) { break; }

				synchronized (map) {
					ans = map.remove(key);
				}
				if (ans != null) {
					break;
				}
			}
		}
		return ans;
	}

	/** Remove  from the global map.
	 *  Global map is the last frame (stack.size() - 1).
	 * @param key the name of the variable to be removed.
	 * @return the Object which was mapped to the key.
	 */
	public Object removeGlobalEntry(String key) {
		Object ans = null;
		Map map = null;
		synchronized (stack) {
				map = (HashMap) stack.getLast();
				synchronized (map) {
						ans = map.remove(key);
				}
		}
		return ans;
	}

	/** Get the contents of the env map as a string.
	 * The string will have embedded LINE_SEPs.
	 *
	 * <code>
	 * CONTENTS OF ENV:
	 * frame 1: [top]
	 * 	[ key = value ]
	 * 	[ key = value ]
	 * frame 0: [bottom]
	 * 	[ key = value ]
	 * --------------------------- 
	 * </code>
	 *
	 * @return a string representation of the contents.
	 */
	public String getContents() {
		Map map = null;
		int count = -1;
		Object obj = null;
		synchronized (stack) {
			ListIterator li = stack.listIterator(top);
			StringBuffer ans = new StringBuffer();
			ans.append(NCSAConstants.LINE_SEP);
			ans.append("CONTENTS OF ENV: ");
			ans.append(ids.getFirst());
			ans.append(NCSAConstants.LINE_SEP);
			count = stack.size() - top - 1;
			while (li.hasNext()){
				map = (HashMap) li.next();
				ans.append("frame ");
				ans.append(count--);
				ans.append(":");
				ans.append(NCSAConstants.LINE_SEP);
				synchronized (map) {
					Iterator ii = map.entrySet().iterator();
					while (ii.hasNext()) {
						obj = ii.next();
						ans.append("\t[ ");
						ans.append(obj);
						ans.append(" ]");
						ans.append(NCSAConstants.LINE_SEP);
					}
				}
			}
			ans.append("--------------------------------------------------------");
			ans.append(NCSAConstants.LINE_SEP);
			return ans.toString();
		}
	}

	
	/**
	 * Get the indexed value.
	 * @param key the name of the name variable to be extended.
	 * @param index a list of integers or null for all; "l" gives list size
	 * @param global if true, then the value is looked up in the last frame.
	 * @return the Object to which the key is mapped; if index is null,
	 * return the original; else return the indexed object or its size.
	 */
	public Object dereference
		(String key, List index, boolean global) {
	
		Object ans = null;

		if (global) {
			ans = getGlobalValue(key);
		} else {
			ans = getValue(key);
		}

		if (index != null && index.size() > 0) {
			ans = getIndexedReference(ans, index);
		}

		return ans;
	}
	
	/**
	 * Does the variable already exist in this map?
	 * @param key the name of the variable to be checked
	 * @param startAtGlobal if true, then start the search at the last frame
	 * instead of at <code>top</code>.
	 * @param endAtGlobal if true, then the last frame is not searched.
	 * @return true if the key is found in one of the searched frames.
	 */
	public boolean exists(String key, boolean startAtGlobal, boolean endAtGlobal) {
		Map map = null;
		
		synchronized (stack) {
			int startIndex = startAtGlobal ? getDepth() - 1 : top;
			int endIndex = endAtGlobal ? getDepth() - 1 : getDepth();
			int index = startIndex;
			ListIterator li = stack.listIterator(startIndex);
			
			while (index < endIndex && li.hasNext()){
				map = (HashMap) li.next();
				if (map == null) {
					break;
				}
				synchronized (map) {
					if (map.containsKey(key)) {
						return true;
					}
				}
				index++;
			}
			return false;
		}
	}

	/**
	 * Get the environment bound to a task.
	 * @param task the task whose environment is wanted.
	 * @return the bound environment, or the global environment of the
	 * task's project if none is bound.
	 */
	public static OgreEnvironment getBinding(Task task) {
		OgreEnvironment env = ((OgreRuntimeConfigurable) task.getRuntimeConfigurableWrapper()).getEnv();
		if (env == null) {
			return OgreProjectHelper.getGlobalEnv(task.getProject());
		}
		return env;
	}

	/**
	 * Bind an environment to a task.
	 * @param task the task to be bound.
	 * @param env the environment to bind.
	 */
	public static void bind(Task task, OgreEnvironment env) {
		((OgreRuntimeConfigurable) task.getRuntimeConfigurableWrapper()).bind(env, task.getProject());
	}
	
	public static void export(String name, Object obj) {
		synchronized (exportMap) {
			exportMap.put(name, obj);
		}
	}

	public static Map getExportMap() {
		return exportMap;
	}

	/* **********************************************
	 * Unfortunate utility methods.
	 * *********************************************
	 */ 

	/** Get an object from a list or array; index may be object, array,
	 * or list.
	 */
	private static Object getIndexedReference(Object object, List index) 
			throws BuildException {
		String ii = null;
		int mm = index.size();
		int kk = -1;
		
		Object ans = null;
		
		for (int jj = 0; jj < mm; jj++) {
			if (object == null) {
				throw new BuildException ("object at index " 
					+ jj + " out of " + mm + " is null");
			} else {
				ii = (String) index.get(jj);
			}

			if (ii == null) {
				throw new BuildException ("index " + jj + " is null!");
			} else if (ii.equalsIgnoreCase("L")) {
				try {
					ans = ReflectUtils.getIndexedSize(object);
				} catch (NCSAException ee) {
					throw new BuildException(ee);
				}
				return ans;
			} else {
				try {
					kk = Integer.valueOf(ii);
				} catch (NumberFormatException ee) {
					throw new BuildException(ee);
				}
				try {
					if (object instanceof List) {
						object = ((List) object).get(kk);
					} else {
						object = Array.get(object, kk);
					}
				} catch (IllegalArgumentException ee) {
					throw new BuildException(ee);
				} catch (ArrayIndexOutOfBoundsException ee) {
					throw new BuildException(ee);
				}
			}
			ans = object;
		}
		return ans;
	}
}
