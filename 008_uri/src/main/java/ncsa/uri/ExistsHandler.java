package ncsa.uri;

/**
 * Interface for existence operations.
 *
 */
public interface ExistsHandler {
	
	void checkForExistence();
    
    boolean exists(String name);
}
