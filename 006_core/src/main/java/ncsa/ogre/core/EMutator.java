package ncsa.ogre.core;

import ncsa.ogre.core.types.EMutatorDescriptor;

/**
 * An interface for tasks that want to mutate other Ant tasks.
 */
public interface EMutator {

	/** This method will be called by OgreTask when it executes.  
	 */
	public EMutatorDescriptor[] checkForEntryName(String type, String attribute);
}
