package xdrs.authorization;

import soaprmi.RemoteException;

public interface NodeAuthorization {
	
	public static final String EVERYBODY = "everybody";
	public static final String NOBODY = "nobody";
	public static final String ADMIN = "admin";
	
	/** change permissions for existing path and optionally recursively.
	 * @param pathToChange must be existing cwp pointing to existing dir or file
	 * @param owner name of the principal that will be set as owner of the node (user or group)
	 * @param readOnlyGroup name of group granting permissions.READ
	 * @param writeGroup name of group granting permissions.WRITE and permissions.READ
	 * @param recursively if true then change permissions will be applied recursively and matching children will gain read or write permissions, otherwise will stay as they were.
	 */
  public void  setPermissions(String pathToChange, String owner, String readOnlyGroup, String writeGroup, boolean recursively) throws RemoteException;
  
}
