/*
 * Lists the contents matching each URI pattern into one ListResult. list walks the patterns in
 * order. For each one, getScanner builds a scanner, the configuration configures it, and the
 * scanner runs a full or shallow scan. addResults then asks determineCases for case codes and
 * passes each code to handleCase to add entries. Subclasses supply those three methods.
 */
package ncsa.uri;

import java.net.URI;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;

/**
 * Default implementation of the logic for listing the contents
 * matching a set of URI patterns.
 * 
 */
public abstract class BaseListHandler implements ListHandler {
	
	protected boolean recursive = false;
    protected List patterns = null;
    protected Configuration config = null;
	protected BaseScanner scanner = null;
	protected Object client = null;
    
    public BaseListHandler() {
        
    }
    
    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }
    
    public void setPatterns(List patterns) {
        this.patterns = patterns;
    }
    
    public void setConfiguration(Configuration config) {
        this.config = config;
    }
    
    /**
     * Does nothing here, so client stays null unless a subclass overrides this method.
     */
    public void setClient(Object client) throws NCSAException {
    	//allow implementations to check Object type.
		//should throw a NCSAException if Object is 
    	//not of the allowed types or if it is not 
    	//in a good state. 
    }
	
	public Object getClient() {
	    return client;	
	}
	
	public ListResult list() throws NCSAException {
		
		if(patterns == null) throw new NCSAException("no pattern sets provided");
		// A missing configuration is replaced by a new default one, so later steps such as
		// determineCases always find config set.
		if(config == null) config = new Configuration();
        
        ListResult l = new ListResult();
        
        ListIterator lit = patterns.listIterator();
        while(lit.hasNext()) {
            
            Object obj = lit.next();
            UriPattern pattern = (UriPattern)obj;

            // The field keeps only the most recent scanner, so close releases only the scanner of
            // the last pattern.
            scanner = getScanner(pattern);
            if(config != null) config.configureObject(scanner);
            
            if(recursive) {
                scanner.fullScan();
            } else {
                // Only the shallow path stores the scan's returned list under the pattern URI. A
                // recursive scan contributes entries only through addResults.
                List info = scanner.shallowScan();
                l.add(pattern.getUri(), info);
            }
            
            addResults(pattern.getUri(), scanner, l);
        }
        
        return l;
	}
	
	public void close() {
		if(scanner != null) scanner.close();
	}
	
	protected void addResults(URI uri, BaseScanner scanner, ListResult l) 
    	throws NCSAException {
    	
    	int[] a = determineCases();
    	for(int i = 0; i < a.length; i++) {
    		handleCase(a[i], uri, scanner, l);
    	}
    }
        
    protected abstract BaseScanner getScanner(UriPattern pattern) 
    	throws NCSAException;
    
    protected abstract int[] determineCases();

    protected abstract void handleCase(int a, URI uri, BaseScanner scanner, ListResult l) 
	    throws NCSAException;
}
