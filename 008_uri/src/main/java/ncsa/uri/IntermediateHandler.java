package ncsa.uri;

import ncsa.common.NCSAException;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.Configuration;

/**
 * Intermediate functionality between one or more source files/handlers and one or more target files/handlers.
 *
 */
public interface IntermediateHandler {
	
	/**
	 * Modifies a paired file operation group.
	 * @param fog
	 */
	public PairedFileOpGroup[] modifyGroup(PairedFileOpGroup fog) throws NCSAException;
	
	/**
	 * Sets the configuration for this handler.
	 * @param cn
	 */
	public void setConfiguration(Configuration cn);
	

}
