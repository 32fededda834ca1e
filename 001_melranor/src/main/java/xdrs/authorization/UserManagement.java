package xdrs.authorization;

import soaprmi.RemoteException;

public interface UserManagement {

	// User Management //
	//Creates a user. Pre-requirement that user with given id does not exist.
	//Optionally a DN can be associated to a user information. 
	public void createUser(String userName, String dn) throws RemoteException; 
	//Returns a user for a given DN
	public String getUserForDN(String dn) throws RemoteException; 
	// Adds a existing user to existing group. Pre-requirement: 1) User and group exist. 2) user is not already member of group
	public void addUserToGroup(String userName, String groupName) throws RemoteException;
	// Same as above for a set of users.
	public void addUsersToGroup(String[] userNames, String groupName) throws RemoteException;
	// Removes a user from the system. User and all its DNs will be removed.
	public void deleteUser(String userName) throws RemoteException;
	// Removes set of users
	public void deleteUsers(String[] userNames) throws RemoteException;
	// Removes a user from a group, however user will still exist in the system.
	//  Pre-requirement: user and group exist
	public void removeUserFromGroup(String userName, String groupName) throws RemoteException;
	// Same as above for a set of users.
	public void removeUsersFromGroup(String[] userNames, String groupName) throws RemoteException;
	
	
	// Group Management //
	// Removes group as sub group for another group.
	public void removeGroupFromSuperGroup(String groupName, String superGroupName) throws RemoteException;
	//Define group A as subgroup of group B.
	public void addGroupToSuperGroup(String groupName, String superGroupName) throws RemoteException;
	//Removes a group
	public void deleteGroup(String groupName) throws RemoteException;
	//Removes set of groups
	public void deleteGroups(String [] groupNames) throws RemoteException;
	//Returns all the groups a given user belongs to.
	public String [] getGroups(String userName) throws RemoteException;
	//Returns all the groups available in the system.
	public String[] listGroups() throws RemoteException;
	//Returns all the users available in the system.
	public String[] listUsers() throws RemoteException;
	//List all the users belongs to a given group.
	public String[] listUsersOfGroup(String groupName, boolean recursive) throws RemoteException;
	//List all the groups in a given group
	public String[] listSubGroupsOfGroup(String groupName, boolean recursive) throws RemoteException;
	
	
	// DN Management //
	public void addDNForUser(String userName, String dn) throws RemoteException;
	public void deleteDNForUser(String userName, String dn) throws RemoteException;
	public void deleteAllDNsForUser(String userName) throws RemoteException;
	
}
