package ncsa.ogre.core;

/**
 * An interface for tasks that want to extend the Ogre environment.
 *
 * This class will be used by OgreTask to allow the OgreEnvironment 
 * map to be extended.
 */
public interface EExtender {

	/** This method will be called by OgreTask.  
	 *
	 * @return The overrided ogre environment (usually the result of
	 * <code>getBinding()</code>).
	 */
	public OgreEnvironment extendEnvironment();

}
