/*
 * Base for scanners that sort URIs into included, excluded and not-included sets using include and
 * exclude patterns. It holds the pattern arrays, case sensitivity, flags for which sets to keep
 * and whether to gather full metadata, and a sign that orders results. Subclasses implement
 * fullScan, shallowScan and close. The static helpers pass straight through to SelectorUtils.
 * DefaultComparator orders URIs or UriMetadata by their string form, in the direction chosen by
 * setDescending.
 */
package ncsa.uri;

import java.io.Serializable;
import java.net.URI;
import java.util.Comparator;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.SelectorUtils;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriPattern;

import org.apache.log4j.Logger;

/**
 * Base class for scanners which match URIs against include and
 * exclude patterns.
 *
 */
public abstract class BaseScanner {
    
	/**
	 * The Class object is looked up by name once and cached in baseScannerClass, where it names
	 * the logger.
	 */
	static protected Logger logger = Logger.getLogger(BaseScanner.baseScannerClass == null ? BaseScanner.baseScannerClass = loadClass("ncsa.uri.BaseScanner") : BaseScanner.baseScannerClass);

	protected ListParser parser = null;
	
	protected UriPattern uriPattern = null;
	
    protected String[] includes = null;
    protected String[] excludes = null;
    
    /**
     * By default the included set is kept and the excluded and not-included sets are not.
     */
    protected boolean retainIncluded = true;
    protected boolean retainExcluded = false;
	protected boolean retainNotIncluded = false;	
	protected boolean isCaseSensitive = true;
	
	protected boolean fullMetadata = false;
	
	/**
	 * Multiplier applied to every DefaultComparator result: 1 for ascending and -1 for descending.
	 */
	protected int sign = 1;
    
    protected BaseScanner() {        
    }
    
    public abstract void fullScan() throws NCSAException;
	
    public abstract List shallowScan() throws NCSAException;
    
    public void setRetainIncluded(boolean retainIncluded) {
		this.retainIncluded = retainIncluded;
	}
	
	public void setRetainExcluded(boolean retainExcluded) {
		this.retainExcluded = retainExcluded;
	}
	
	public void setRetainNotIncluded(boolean retainNotIncluded) {
		this.retainNotIncluded = retainNotIncluded;	
	}
	
	public void setDescending(final boolean descending) {
		if (descending) {
            sign = -1;
        } else {
            sign = 1;
        }	
	}
	
	public void setFullMetadata(boolean fullMetadata) {
		this.fullMetadata = fullMetadata;
	}
	
	public abstract void close();
	
	protected void setCaseSensitive(final boolean isCaseSensitive) {	        
		this.isCaseSensitive = isCaseSensitive;
    }
    
    protected void setIncludes(String[] includes) {
    	
        if (includes == null) {
            this.includes = null;
        } else {
            this.includes = includes;
        }
    }
    
    protected void setExcludes(String[] excludes) {
    	
        if (excludes == null) {
            this.excludes = null;
        } else {
            this.excludes = excludes;
        }
    }   

	/**
	 * True when any include pattern could still match a path that begins with name, as judged by
	 * SelectorUtils.matchPatternStart under the current case setting. includes must be non-null
	 * here, because its length is read directly; an empty array gives false.
	 */
	protected boolean couldHoldIncluded(String name) {
    	
    	for (int i = 0; i < includes.length; i++) {
        	if (matchPatternStart(includes[i], name, isCaseSensitive)) {
            	return true;
            }
        }
    	
    	return false;
    }
    
    protected static boolean match(String pattern, String path) {
   
    	return SelectorUtils.match(pattern, path);
    }
    
    protected static boolean matchPatternStart(String pattern, String name) {
  	
    	return SelectorUtils.matchPatternStart(pattern, name);
    }
    
    protected static boolean matchPatternStart(String pattern, String name, boolean isCaseSensitive) {
    
    	return SelectorUtils.matchPatternStart(pattern, name, isCaseSensitive);
    }
    
    protected static boolean matchPath(String pattern, String path) {
  	
    	return SelectorUtils.matchPath(pattern, path);
    }	
    
    protected static boolean matchPath(String pattern, String path, boolean isCaseSensitive) {
    	
    	return SelectorUtils.matchPath(pattern, path, isCaseSensitive);
    }
    
    protected static boolean match(String pattern, String name, boolean isCaseSensitive) {
    
    	return SelectorUtils.match(pattern, name, isCaseSensitive);
    }

    /**
     * This is an inner, non-static class, so each comparison reads the enclosing scanner's current
     * sign. Both arguments must be URIs, or both UriMetadata; any other mix throws a
     * RuntimeException.
     */
    public class DefaultComparator implements Comparator, Serializable {
        
    	public int compare(Object o1, Object o2) {

    		if((o1 instanceof UriMetadata) && (o2 instanceof UriMetadata)) {
    			UriMetadata m1 = (UriMetadata)o1;
    			UriMetadata m2 = (UriMetadata)o2;
    			return compareUris(m1, m2);
    		} else if((o1 instanceof URI) && (o2 instanceof URI)) {
    			URI u1 = (URI)o1;
    			URI u2 = (URI)o2;
    			return compareUris(u1, u2);
    		} else {
    			throw new RuntimeException("cannot compare names of " + o1 + ", " + o2 + ": unsupported types");
    		}
            
        }	        
        
        protected int compareUris(UriMetadata o1, UriMetadata o2) {
           // Compares the URI strings lexicographically. For example, ".../a" against ".../b"
           // gives a negative value when ascending, and a positive one once sign is -1, which puts
           // b first.
           return o1.getUri().toString().compareTo(o2.getUri().toString()) * sign;
        }
        
        protected int compareUris(URI u1, URI u2) {
            return u1.toString().compareTo(u2.toString()) * sign;
        }
    }
    
    static Class baseScannerClass;
    
    static Class loadClass(String className) {
		
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
