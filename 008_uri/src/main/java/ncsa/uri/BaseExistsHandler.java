/*
 * Holds shared state for existence checks: an operation group, a configuration, and a result map
 * that subclasses fill with Boolean values keyed by name. exists reads from that map.
 */
package ncsa.uri;

import java.util.HashMap;
import java.util.Map;

import ncsa.uri.data.FileOpGroup;
import ncsa.uri.types.Configuration;

/**
 * Default implementation of the logic for checking the existence of files.
 */
public abstract class BaseExistsHandler implements ExistsHandler {
	
	protected FileOpGroup group = null;
	protected Configuration config = null;
	protected Map map = new HashMap();
	
	public void setGroup(FileOpGroup fog) {
		group = fog;
	}

	public void setConfiguration(Configuration config) {
		this.config = config;
	}
	
    public Configuration getConfiguration() {
    	return config;
    }
    
    public Map getResults() {
    	return map;
    }
    
    /**
     * A key that is absent from the map reports false, exactly as a stored false does.
     */
    public boolean exists(String key) {
		if(map.containsKey(key)) {
			Boolean b = (Boolean)map.get(key);
			return b.booleanValue();
		} else {
			return false;
		}
	}
    
	public void close() {
		
	}
}
