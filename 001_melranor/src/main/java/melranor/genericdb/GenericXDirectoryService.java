/*
 * Stores a tree of directory and file nodes in a relational database and serves it as a remote
 * directory service, together with permission and user/group administration. Most public methods
 * open a fresh connection from the subclass hook, turn autocommit off, do their work through
 * private overloads that share that connection, then commit and close. On any exception they roll
 * back and rethrow as RemoteException. Paths are slash-separated with the root as the empty
 * string, and tracePath forwards calls whose path crosses a remote directory to another
 * XDirectoryService. isAuthorized is a separate pass that parses the incoming SOAP envelope and
 * checks the caller's groups against the owner, read-write and read-only fields of the directory
 * that governs a path.
 */
package melranor.genericdb;

import java.security.Principal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;
import org.xmlpull.v1.builder.XmlElement;

import soaprmi.RemoteException;
import soaprmi.server.RemoteObject;
import soaprmi.util.logging.Logger;

import xdrs.XDirectoryService;

import melranor.Run;

import mivatia.XmlNodeUtil;
import mivatia.XsoapTypeHandlerRegistry;

import xsul.XsulException;

/**
 * Abstract: a subclass supplies loadDriver and openConnection for a particular database, and may
 * override closeConnection. All storage work goes through the DBImplementation given to the
 * constructor.
 */
public abstract class GenericXDirectoryService extends RemoteObject implements XDirectoryService
{
  private static final boolean HEAVY_TRACING = false;
  private static final Logger logger = Logger.getLogger();
  
  /**
   * Storage backend for mappings, node handlers, users and groups. Every call passes in the
   * caller's connection, so several db calls in one operation share a single transaction.
   */
  private DBImplementation db;

  /**
   * The order of steps matters: the driver must be loaded before openConnection, the optional drop
   * must run before createTables, and the root lookup needs the tables to exist. The root
   * directory is seeded only when no mapping exists for the empty path.
   */
  protected GenericXDirectoryService(DBImplementation db)
    throws SQLException, InstantiationException, IllegalAccessException,
	   ClassNotFoundException, XmlPullParserException, RemoteException
  {
    logger.entering( db );
    this.db = db;
    // Boolean.valueOf is case-insensitive and gives false for a missing property, so existing data
    // is kept unless clean_database is set to true.
    boolean clean = Boolean.valueOf(System.getProperty("clean_database")).booleanValue();
    loadDriver();
    Connection conn = openConnection();
    if (clean) {
      dropTables(conn);
    }
    createTables(conn);
    if (!db.mappingExists(conn,"")) { /* add root node */
      logger.finer("Adding the root node ");
      XmlNode rootNode = XmlNodeUtil.newDirNode("");
      // addRootNode opens its own connection, separate from conn.
      addRootNode(rootNode);
    }
    closeConnection(conn);
    logger.exiting();
  }

  /**
   * Subclass hook, called once from the constructor before the first openConnection.
   */
  protected abstract void loadDriver()
    throws InstantiationException,
      IllegalAccessException , ClassNotFoundException;

  /**
   * Subclass hook that returns a new connection. This class keeps no connection between calls:
   * each operation opens one and closes it before returning or throwing.
   */
  protected abstract Connection openConnection() throws SQLException;

  /**
   * Default hook just closes the JDBC connection. Subclasses may override it.
   */
  protected void closeConnection( Connection conn ) throws SQLException
  {
	conn.close();
  }

/**
 * Lists the children of the directory at path. Each child node's HTML data is cleared before it is
 * turned into XML, so listings omit it and getNodeHtml fetches it one node at a time. For a signed
 * caller, each dir child also gets its stored and effective permissions.
 */
public XmlNode[] getChildrenWithoutHtml( String path ) throws RemoteException {
    logger.entering( path );
    // Every public entry point trims its path, so " a/b " resolves the same as "a/b".
    path = path.trim();
    Connection conn = null;
    try {
      conn = openConnection();
      // With autocommit off, every read below belongs to one transaction that ends in either
      // commit or rollback.
      conn.setAutoCommit(false);
      // tracePath loads each prefix of path to find the first remote directory, if there is one.
      // The local branch below runs only when no component is remote.
      MiddleNode middleNode= tracePath(conn, path);
      XmlNode[] children;

      if (!middleNode.isRemote) {
        // The path lookup gives the directory's id. getMappings(id) then returns the mappings
        // whose parent is that id, that is, the direct children.
        Mapping mapping = db.getMapping(conn, path);
        logger.finer("Mapping: "+mapping);
        Mapping[] mappings = db.getMappings(conn, mapping.getId());
        List childList = new LinkedList();
        for(int i=0; i<mappings.length; i++) {
          String type = mappings[i].getType();
          String typeNs = mappings[i].getTypeNamespace();
          int id = mappings[i].getId();
          // The handler is chosen per child from its type and namespace, so each kind of node
          // controls how it is loaded.
          Handler handler = db.getHandler(type, typeNs);
          Node node = handler.get(db, conn, id);
          node.setDataHtml(null);
          
          XmlNode xmlnode = node.getXmlNodeRepresentation();
          // The signer DN is null for unsigned requests. In that case no permission data is
          // attached.
          Principal dn = Run.getConnectionContext().getIncomingMessageSignerDn();
          // Only dir children are annotated, because file nodes carry no permission fields of
          // their own (addNode stores nulls for them).
          if (dn!=null && mappings[i].getType().equals("dir")) {
        	  // getPermissions and getEffectivePermissions each open their own connection per dir
        	  // child, outside conn's transaction.
        	  String[] permissions = getPermissions(mappings[i].getPath());
        	  XmlNodeUtil.setNodePermissions(xmlnode, permissions);
        	  boolean[] effpermissions = getEffectivePermissions(mappings[i].getPath());
        	  XmlNodeUtil.setPermissionsEffective(xmlnode, effpermissions);
          }
          childList.add(xmlnode);
        }

        children = (XmlNode[])childList.toArray(new XmlNode[0]);
        conn.commit();
        closeConnection(conn);
        
      }
      else {
        // The local transaction is committed and closed before the network call, so no connection
        // is held while the remote service answers.
        conn.commit();
        closeConnection(conn);

        XDirectoryService remoteService = getRemoteService(middleNode);
        String remotePath = getRemotePath(middleNode);
        // The remote service gets the path rewritten into its own namespace (see getRemotePath).
        children = remoteService.getChildrenWithoutHtml(remotePath);
      }

      logger.exiting(children);
      return children;
    } catch (Exception e) {
      logger.caught(e);
      
      // The isClosed check skips rollback when the connection was already committed and closed
      // before a remote call failed. If rollback or close itself fails, that SQLException is
      // reported in place of the original error, which caught has already logged.
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }

  

  /**
   * Returns the HTML data of one node. It reads locally through the node's handler, or delegates
   * to the owning remote service when the path crosses a remote directory.
   */
  public String getNodeHtml( String path )
    throws RemoteException
  {
    logger.entering( path );
    path = path.trim();
    Connection conn = null;
    try {
      conn = openConnection();
      conn.setAutoCommit(false);
      MiddleNode middleNode = tracePath(conn,path);
      String html;
      
      if (middleNode.isRemote) {
        // owning remote directory service
        conn.commit();
        closeConnection(conn);
          
        XDirectoryService remoteService = getRemoteService(middleNode);
        String remotePath = getRemotePath(middleNode);
        html = remoteService.getNodeHtml(remotePath);
        logger.finer("HTML: " + html);
      }
      else {
        Mapping mapping = db.getMapping( conn, path );
        logger.finer("Mapping: " + mapping);
        Handler handler = db.getHandler( mapping.getType(), mapping.getTypeNamespace() );
        Node node = handler.get( db, conn, mapping.getId() );
        logger.finer("Node: "+ node);
        html = node.getDataHtml();
        logger.finer("HTML: " + html);
        conn.commit();
        closeConnection(conn);
      }
      logger.exiting(html);
      return html;

    } catch (Exception e) {
      logger.caught(e);
      
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }

  /**
   * Deletes the named children of pathToDir, each resolved as pathToDir/child (just child at the
   * root). Dir children are removed recursively. Only pathToDir is traced for a remote directory,
   * and childNames go to the remote service unchanged.
   */
  public void deleteNodes(String pathToDir, String[] childNames)
    throws RemoteException
  {
    logger.entering( new Object[] { pathToDir, childNames } );
    pathToDir = pathToDir.trim();
    Connection conn = null;
    try {
      conn = openConnection();
      conn.setAutoCommit(false);
      MiddleNode middleNode = tracePath(conn, pathToDir);
      if (middleNode.isRemote) {
        conn.commit();
        closeConnection(conn);
        
        XDirectoryService remoteService = getRemoteService(middleNode);
        String remotePath = getRemotePath(middleNode);
        remoteService.deleteNodes(remotePath, childNames);
      }
      else {
        // All deletions share conn, so a failure on any child also rolls back the children deleted
        // before it.
        deleteNodes(conn, pathToDir, childNames);
        conn.commit();
        closeConnection(conn);
      }
      logger.exiting();
    } catch (Exception e) {
      logger.caught(e);
      
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }

  /**
   * Adds one node under pathToDir, either locally or on the remote service that owns that
   * directory.
   */
  public void addNode( String pathToDir, XmlNode node )
    throws RemoteException
  {
    logger.entering( new Object[] { pathToDir, node } );
    pathToDir = pathToDir.trim();
    Connection conn = null;
    try {
       conn = openConnection();
       conn.setAutoCommit(false);
       MiddleNode middleNode = tracePath(conn, pathToDir);
       if (middleNode.isRemote) {
          conn.commit();
          closeConnection(conn);
          
          XDirectoryService remoteService = getRemoteService(middleNode);
          String remotePath = getRemotePath(middleNode);
          remoteService.addNode(remotePath, node);
        }
        else {
          // Validation, the duplicate-name check, insertion and permission inheritance all run in
          // the private overload inside this transaction.
          addNode(conn, pathToDir, node);
          conn.commit();
          closeConnection(conn);
        }

      logger.exiting();
    } catch (Exception e) {
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        logger.severe("Exception while addding node : "+ e, e);
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        logger.severe("Exception while addding node : "+ e, e);
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }

  /**
   * Updates a local node in place. The incoming XML must keep the stored node's type, namespace
   * and name, so renaming a node or changing its kind is refused, and only content changes reach
   * handler.update.
   */
  public void modifyNode( String pathToNode, XmlNode node )
    throws RemoteException
  {
    logger.entering( new Object[] { pathToNode, node } );
    pathToNode = pathToNode.trim();
	Connection conn = null;
    try {
      conn = openConnection();
      conn.setAutoCommit(false);
      MiddleNode middleNode = tracePath(conn, pathToNode);
      if (middleNode.isRemote) {
        conn.commit();
        closeConnection(conn);

        XDirectoryService remoteService = getRemoteService(middleNode);
        String remotePath = getRemotePath(middleNode);
        remoteService.modifyNode(remotePath, node);
      }
      else {

        Mapping mapping = db.getMapping(conn,pathToNode);

        String namespace = XmlNodeUtil.getNodeTypeUri(node);
        String nodeType = XmlNodeUtil.getNodeTypeName(node);
        // Only nodes in this single namespace are accepted for modification.
        if (!"http://portal.extreme.melnerix.edu/20030301/".equals(namespace)) {
          throw new RemoteException("Unsupported NAMESPACE: "+namespace);
        }
        // Example: a stored dir node with an incoming XML node of type file in the same namespace
        // fails here, and the message names both type pairs.
        if (!mapping.getType().equals(nodeType) ||
            !mapping.getTypeNamespace().equals(namespace)) {
        
          throw new RemoteException("Cannot change a "+mapping.getTypeNamespace()+
                                    ":"+mapping.getType()+
                                    " into a "+namespace+
                                    ":"+nodeType);
        }
      
        Handler handler = db.getHandler( nodeType, namespace );
        // The stored node is loaded only to compare its name with the name in the incoming XML.
        Node n = handler.get( db, conn, mapping.getId() );
        String newName = XmlNodeUtil.getNodeName(node);
        if (!n.getName().equals(newName)) {
          throw new RemoteException(n.getName()+" cannot be changed to "+newName+" in modifyNode().");
        }
      
        handler.update ( db, conn, mapping, node );
        conn.commit();
        closeConnection(conn);
      }
      logger.exiting();
    } catch (Exception e) {
      logger.caught(e);
     
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }


  /**
   * Moves by copying and then deleting. If every path is local, both steps share one transaction
   * and commit together. If any source or the destination is remote, the copy and each deletion go
   * through the public methods, each with its own transaction, so steps finished before a failure
   * stay committed.
   */
  public void moveNodes (String[] srcNodes, String destDir) throws RemoteException {
    logger.entering( new Object[] { srcNodes, destDir } );
    destDir = destDir.trim();
    Connection conn = null;
    try{
      conn = openConnection();
      conn.setAutoCommit(false);
      boolean isRemote = false;
      // The loop stops at the first remote source. isRemote keeps the value from the last path
      // traced, so it is true only when a break happened.
      for (int i=0; i < srcNodes.length; i++) {
        isRemote = tracePath(conn, srcNodes[i]).isRemote;
        if (isRemote)
          break;
      }
      // Result for the destination is ORed in, so a local-only move needs every source and the
      // destination to be local.
      isRemote |=  tracePath(conn, destDir).isRemote;
      if (isRemote) {
        conn.commit();
        closeConnection(conn);

        // Remote copy runs over the public getNode/addNode/getChildrenWithoutHtml methods, so each
        // step is routed through tracePath on its own.
        remoteCopyNodes(srcNodes, destDir);

        // delete nodes  under source paths
        for (int i = 0; i < srcNodes.length; i++) {
          // Splits each source at its last slash, for the public deleteNodes. Example: "a/b/c"
          // gives parent "a/b" and child ["c"]. "c" gives parent "" and child ["c"].
          int pos = srcNodes[i].lastIndexOf('/');
          String path;
          String[] children = new String[1];
          if ( pos < 0 ) {
            path = "";
            children[0] = srcNodes[i];
          } else {
            path =  srcNodes[i].substring(0,pos);
            children[0] = srcNodes[i].substring(pos+1);
          }
          // Public deleteNodes, so this deletion may itself be forwarded when the source's parent
          // is remote.
          deleteNodes(path, children);
        }

      }

      else {
        copyNodes(conn, srcNodes, destDir);

        // delete nodes  under source paths
        deleteNodes(conn, "", srcNodes);
  
        conn.commit();
        closeConnection(conn);
      }
      logger.exiting();
    }
    catch (Exception e) {
      logger.caught(e);
     
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }
  
  /**
   * Returns one node's XML. For a local dir node and a signed caller, it adds the stored
   * permission fields and the caller's effective permission flags.
   */
  public XmlNode getNode(String pathToNode)
	throws RemoteException
  {
	logger.entering( pathToNode );
	pathToNode = pathToNode.trim();
	Connection conn = null;
	try {
	  conn = openConnection();
	  conn.setAutoCommit(false);
	  MiddleNode middleNode= tracePath(conn, pathToNode);
      XmlNode xmlnode;
	  if (middleNode.isRemote) {
		conn.commit();
		closeConnection(conn);

		XDirectoryService remoteService = getRemoteService(middleNode);
		String remotePath = getRemotePath(middleNode);
		xmlnode = remoteService.getNode(remotePath);
	  }
	  else {
        // The private overload loads the node through its handler. The mapping is looked up a
        // second time below only to read the type and path for permissions.
        xmlnode = getNode(conn, pathToNode);
        Mapping mapping = db.getMapping(conn, pathToNode);
        Principal dn = Run.getConnectionContext().getIncomingMessageSignerDn();
        if (dn!=null && mapping.getType().equals("dir")) {
      	  String[] permissions = getPermissions(mapping.getPath());
      	  XmlNodeUtil.setNodePermissions(xmlnode, permissions);
      	  boolean[] effpermissions = getEffectivePermissions(mapping.getPath());
      	  XmlNodeUtil.setPermissionsEffective(xmlnode, effpermissions);
        }       
	 	conn.commit();
	  	closeConnection(conn);
	  }
	  logger.exiting(xmlnode);
	  return xmlnode;
	} catch (Exception e) {
	  logger.caught(e);
	 
	  try {
		if (conn != null && !conn.isClosed()) {
		  conn.rollback();
		  closeConnection(conn);
		}
		throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
	  } catch (SQLException ex) {
		throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
	  } 
	}
  }
      
  /**
   * Uses the same remote detection as moveNodes. A fully local copy runs in one transaction, while
   * a remote one runs step by step through the public methods.
   */
  public void copyNodes(String[] srcNodes, String destDir) throws RemoteException {
    logger.entering( new Object[] { srcNodes, destDir } );
    destDir = destDir.trim();
    Connection conn = null;
    try{
      conn = openConnection();
      conn.setAutoCommit(false);
      boolean isRemote = false;
      for (int i=0; i < srcNodes.length; i++) {
        isRemote = tracePath(conn, srcNodes[i]).isRemote;
        if (isRemote)
            break;
      }
        	
      isRemote |=  tracePath(conn, destDir).isRemote;

        	
      if (isRemote) {
    	conn.commit();
    	closeConnection(conn);
    	remoteCopyNodes(srcNodes, destDir);
      }
      else {
    	copyNodes(conn, srcNodes, destDir);
        conn.commit();
        closeConnection(conn);
      }
      logger.exiting();
    } catch (Exception e) {
      logger.caught(e);
     
      try {
        if (conn != null && !conn.isClosed()) {
          conn.rollback();
          closeConnection(conn);
        }
        throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
      } catch (SQLException ex) {
        throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
      }
    }
  }

  /**
   * The search itself is done by db, capped at maxResults. For a signed caller the hits are then
   * filtered down to paths the caller may read, so the result can be shorter than maxResults.
   * Unsigned callers get the hits unfiltered.
   */
  public String[] keywordSearch(String[] keywords, boolean doAnd, int maxResults)
    throws RemoteException
  {
    logger.entering( new Object[] { keywords, (doAnd?Boolean.TRUE:Boolean.FALSE), (Integer.valueOf(maxResults)) } );
	Connection conn = null;
	try {
	  	conn = openConnection();
	  	conn.setAutoCommit(false);
	  	String[] paths =  db.keywordSearch(conn, keywords, doAnd, maxResults);
	  	Principal dn = Run.getConnectionContext().getIncomingMessageSignerDn();
	  	if (dn!=null) {
	  		paths = restrictKeywordSearch(conn, dn.toString(), paths);
	  	}
	  	conn.commit();
	  	closeConnection(conn);
	  	logger.exiting( paths );
	  	return paths;
	} catch (Exception e) {
	  logger.caught(e);
	  try {
		if (conn != null) {
		  conn.rollback();
		  closeConnection(conn);
		}
		throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
	  } catch (SQLException ex) {
		throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
	  }
	}
  }
  	
    /**
     * Keeps a path when the caller's user name, the word everybody, or one of the caller's groups
     * appears as owner, read-write group or read-only group of the governing directory. Order is
     * preserved. Unlike checkReadAccess, membership in admin is not among the criteria here.
     * Example: file "docs/a" whose parent "docs" has read-only group "staff" is kept for a member
     * of "staff".
     */
    private String[] restrictKeywordSearch(Connection conn, String dn, String[] paths)
    throws RemoteException, SQLException
    {
       
    	// The DN is mapped to a user name through the public getUserForDN, which uses a connection
    	// of its own.
    	String user = getUserForDN(dn);
    	Vector filteredPaths = new Vector();
    	Vector groupNames = new Vector();
    	db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
       
    	for(int i =0; i < paths.length; i++) {
    		Mapping mapping = db.getMapping(conn, paths[i]);
    		// A file node has no permission fields of its own, so its parent directory's mapping
    		// decides.
    		if (!mapping.getType().equals("dir")) { // file node
    			int parentId = mapping.getParent();
    			mapping = db.getMapping(conn, parentId);
    		}
    		if (mapping.getOwner().equalsIgnoreCase(user) || 
    			mapping.getOwner().equalsIgnoreCase("everybody") ||
    			mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
    			mapping.getReadOnlyGroup().equalsIgnoreCase("everybody") ||
    			groupNames.contains(mapping.getOwner()) ||
    			groupNames.contains(mapping.getReadWriteGroup()) ||
    			groupNames.contains(mapping.getReadOnlyGroup())) 
    		{
    			filteredPaths.add(paths[i]);
    		}   
    	}
    	String[] result =  (String[])filteredPaths.toArray(new String[0]);
    	return result;
    }
    
  /**
   * Joins directory and each trimmed child name with '/', except at the root where the name is
   * used as a full path. Example: directory "a" and child " b " give "a/b". Directory "" and child
   * "x/y" give "x/y".
   */
  private void deleteNodes(Connection conn, String directory, String[] children)
	throws RemoteException
  {
	logger.entering( new Object[] { conn, directory, children } );
	directory = directory.trim();
	try {
	  for (int i=0; i<children.length; i++) {
		String name = children[i].trim();
		if ("".equals(directory))
		  deleteNode(conn, name);
		else
		  deleteNode(conn, directory+"/"+name);
	  }
	  logger.exiting();
	} catch (RemoteException e) {
	  logger.caught(e);
	  throw (RemoteException)logger.throwing( e );
	}
  }
    
  /**
   * Validates the new node, then inserts it. The steps are: load the parent mapping, check the
   * namespace, then require the name to be non-null, trimmed, non-empty and free of '/'. Next it
   * rejects a path already in use, calls the parent handler's addChild and the child handler's
   * add, and writes the mapping. Dir children copy the parent's owner and read-write group, except
   * directly under the root. File children get null permission fields.
   */
  private void addNode( Connection conn, String pathToDir, XmlNode node )
	throws RemoteException
  {
	logger.entering( new Object[] { conn, pathToDir, node } );
	pathToDir = pathToDir.trim();
	try {
	  Mapping mapping = db.getMapping( conn, pathToDir );

	  String namespace = XmlNodeUtil.getNodeTypeUri(node);
	  String nodeType = XmlNodeUtil.getNodeTypeName(node);
      
	  if (!"http://portal.extreme.melnerix.edu/20030301/".equals(namespace))
		throw new RemoteException("Unsupported NAMESPACE: '"+namespace+"'");
      
	  String name = XmlNodeUtil.getNodeName(node);
	  if (name == null)
		throw new RemoteException("<name> is a required field: "+node);
	  name = name.trim();
	  // update XML element <name> to the trimmed name
	  XmlNodeUtil.setNodeChildToStringContent(node, "name", name);
	  if (name.equals(""))
		throw new RemoteException("<name> cannot be empty string: "+node);
	  if ( name.indexOf("/") >= 0 )
		throw new RemoteException("A name cannot contain a \'/\'.");

	  // The root's path is "", so its children get no leading slash. Adding "x" under the root
	  // gives "x", and under "a/b" gives "a/b/x".
	  boolean isRoot = mapping.getPath().equals("");
	  String newPath =
		(isRoot
		 ? ""
		 : mapping.getPath()+"/")
		+name;

	  // A duplicate name in the same directory is rejected before any handler writes anything.
	  if (db.mappingExists(conn, newPath)) {
		throw new RemoteException("'"+name+"' already exists in '"+pathToDir+"'");
	  }
      
	  Handler parentHandler = db.getHandler( mapping.getType(), mapping.getTypeNamespace() );
	  Handler childHandler = db.getHandler( nodeType, namespace );
	  // The parent handler's addChild runs before the child is created. The Node returned by
	  // childHandler.add supplies the id and type stored in the mapping.
	  parentHandler.addChild( db, conn, mapping, newPath, node );
	  Node node1 = childHandler.add( db, conn, mapping, newPath, node );
      
	  logger.fine("IS ROOT = "+isRoot);
	  logger.fine("CHILD PATH = "+newPath);
	  String owner = mapping.getOwner();
	  String readWriteGroup = mapping.getReadWriteGroup();
      	  
	  // Only nodes added directly under the root get fresh ownership. A signed caller becomes the
	  // owner and the read-write group is set to nobody, while an unsigned call gives everybody
	  // for both. Example: signed user "u1" adding "proj" at the root gives owner "u1" and
	  // read-write group "nobody", with the read-only group copied from the root.
	  if (pathToDir.equals("")) {
		Principal dn = Run.getConnectionContext().getIncomingMessageSignerDn();
		if (dn!=null) {

			owner = getUserForDN(dn.toString());
			readWriteGroup = "nobody";		
		}
		else {
			owner = "everybody";
			readWriteGroup = "everybody";
		}
	  }
      	  
      if (node1.getType().equals("dir")) {
		// The read-only group always comes from the parent mapping, even when owner and read-write
		// group were replaced above.
		db.addMapping( conn, mapping, newPath, node1.getType(),
			node1.getTypeNamespace(), node1.getId(), owner,
			readWriteGroup, mapping.getReadOnlyGroup());
	} else {
		db.addMapping( conn, mapping, newPath, node1.getType(),
			node1.getTypeNamespace(), node1.getId(), null, null, null);
	}
      	 
	  logger.exiting();
	} catch (SQLException e) {
	  logger.severe("Exception while adding node : "+ e, e);
	  throw new RemoteException(e.getMessage());
	} catch (XmlPullParserException e) {
	  logger.severe("Exception while adding node : "+ e, e);
	  throw new RemoteException(e.getMessage());
	}
    }
    
 /**
  * Returns {owner, readWriteGroup, readOnlyGroup} of a directory, read in a transaction of its
  * own. A path to a file node is refused. The mapping is read after the catch block, which always
  * throws, so the code below runs only on success.
  */
 private String[] getPermissions( String pathToDir )
   	throws RemoteException {
		
		Mapping mapping = null;
		pathToDir = pathToDir.trim();
		Connection conn = null;
		try {
			conn = openConnection();
			conn.setAutoCommit(false);
			mapping = db.getMapping( conn, pathToDir );
				
		    if(!mapping.getType().equals("dir")) { // file node
		    	throw new RemoteException("Permissions can be obtained only for a dir node");
		    }
		    conn.commit();
			closeConnection(conn);

		} catch (Exception e) {
			try {
			if (conn != null) {
				conn.rollback();
				closeConnection(conn);
			}
			logger.severe("Exception getting permissions for node : "+ e, e);
			 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
			} catch (SQLException ex) {
				logger.severe("Exception getting permissions for node : "+ e, e);
				  throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(),ex));
				  }
		}
		// Obtain the owner, read-write and read-only groups for this directory
		String[] permissions = new String[3]; 		
		permissions[0] = mapping.getOwner();
		permissions[1] = mapping.getReadWriteGroup();
		permissions[2] = mapping.getReadOnlyGroup();
		
		return permissions;
		
 }
 
private boolean[] getEffectivePermissions( String pathToDir )
		throws RemoteException {
	// Returns flags {owner, read-write, read-only} for the signed caller on a directory. Each
	// level implies the ones below it. Owners, members of admin or of the owner group, and
	// directories owned by everybody get all three. Example: a caller in the read-write group only
	// gets {false, true, true}. A caller matching nothing gets all false.
	Mapping mapping = null;
	Vector groupNames = new Vector();
	// Calls toString on the signer DN, so this method relies on a signed request. Its callers
	// check for a non-null DN first.
	String dn = Run.getConnectionContext().getIncomingMessageSignerDn().toString();
	String user = getUserForDN(dn);
	pathToDir = pathToDir.trim();
	Connection conn = null;
	try {
		conn = openConnection();
		conn.setAutoCommit(false); 
		db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to		
		mapping = db.getMapping( conn, pathToDir );
		
	    if(!mapping.getType().equals("dir")) { // file node
	    	throw new RemoteException("Permissions can be obtained only for a dir node");
	    }
	    conn.commit();
		closeConnection(conn);
		logger.exiting();

	} catch (Exception e) {
		try {
		if (conn != null) {
			conn.rollback();
			closeConnection(conn);
		}
		logger.severe("Exception getting permissions for node : "+ e, e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
		} catch (SQLException ex) {
			logger.severe("Exception getting permissions for node : "+ e, e);
			  throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(),ex));
			  }
	}
	
	boolean[] permissions = new boolean[3]; //0 index: owner, 1 index: read-write, 2 index : read-only

	if (mapping.getOwner().equalsIgnoreCase(user) || 
    		mapping.getOwner().equalsIgnoreCase("everybody") ||
    		groupNames.contains("admin") ||
    		groupNames.contains(mapping.getOwner())) {
		permissions[0] = true;
		permissions[1] = true;
		permissions[2] = true;
	}
	else {
		if (mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
		 	groupNames.contains(mapping.getReadWriteGroup())) {
			permissions[0] = false;
			permissions[1] = true;
			permissions[2] = true;
		}
		else {
			if (mapping.getReadOnlyGroup().equalsIgnoreCase("everybody") ||
				groupNames.contains(mapping.getReadOnlyGroup())) {
				permissions[0] = false;
				permissions[1] = false;
				permissions[2] = true;
			}
			else {
				permissions[0] = false;
				permissions[1] = false;
				permissions[2] = false;
			}
		}
	}
	
	return permissions;
}


 /**
  * The public parameter order is owner, readOnlyGroup, readWriteGroup, but the private overload
  * takes owner, readWriteGroup, readOnlyGroup, and the call below swaps them to match. owner may
  * be given as a DN or as a user name.
  */
 public void setPermissions ( String pathToDir, String owner, String readOnlyGroup, 
			                 String readWriteGroup, boolean recursive) // in the order of NodeAuthorization
			throws RemoteException {
		pathToDir = pathToDir.trim();
		String ownerUser = getUserForDN(owner);
		// If the owner string does not map to a user, it is kept as given, so a group can be the
		// owner.
		if (ownerUser != null) owner = ownerUser; // a group owner has no user
		Connection conn = null;
		try {
			conn = openConnection();
			conn.setAutoCommit(false); 
			setPermissions(conn, pathToDir, owner, readWriteGroup, readOnlyGroup, recursive);
		    conn.commit();
			closeConnection(conn);
			logger.exiting();
		} catch (Exception e) {
			try {
			if (conn != null) {
				conn.rollback();
				closeConnection(conn);
			}
			logger.severe("Exception : "+ e, e);
			throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
			} catch (SQLException ex) {
			logger.severe("Exception : "+ e, e);
			throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(),ex));
			}
		}
	}
 
	/**
	 * Validates the new values, writes them on a dir mapping and, when recursive is set, descends
	 * into every child mapping. The validation and the user and group lists are repeated at every
	 * level of the recursion.
	 */
	private void setPermissions (Connection conn, String pathToDir, String owner, 
		    String readWriteGroup, String readOnlyGroup, boolean recursive)
		throws RemoteException {
		
		try {
			Mapping mapping = db.getMapping( conn, pathToDir );
			Vector groupsVector =  db.listGroups(conn);
			Vector usersVector =  db.listUsers(conn);
			// The owner must be an existing user or group, while both groups must be existing
			// groups.
			if(!usersVector.contains(owner) && !groupsVector.contains(owner)) {
				logger.severe("The owner "+owner + " is not a valid user/group");
				throw new RemoteException("The owner "+owner + " is not a valid user/group");	
			}
			// Example: owner "u1" is valid, but readWriteGroup "staff" with no such group is still
			// refused.
			if(!groupsVector.contains(readWriteGroup) || !groupsVector.contains(readOnlyGroup)) {
				logger.severe("Owner, ReadWriteGroup and ReadOnlyGroup must all be existing group names");
				throw new RemoteException("Owner, ReadWriteGroup and ReadOnlyGroup must all be existing group names");	
			}
			// nobody and everybody may appear as groups but never as the owner.
			if(owner.equalsIgnoreCase("nobody") || owner.equalsIgnoreCase("everybody")) {
				logger.severe("Owner cannot be nobody or everybody");
				throw new RemoteException("Owner cannot be nobody or everybody");	
			}
		    if(mapping.getType().equals("dir")) { // dir node
		    	// The parent, type, namespace and id are written back unchanged, so only the three
		    	// permission fields change.
		    	db.modifyMapping(conn, mapping.getParent(), pathToDir, mapping.getType(),
						mapping.getTypeNamespace(), mapping.getId(), owner, readWriteGroup, 
						readOnlyGroup);
		    	if(recursive) {
		    		// Get the path to all the child nodes
		    		Mapping[] childMappings = db.getMappings(conn, mapping.getId());
		    		// For each child node of this directory node, recursively
		    		// set permissions appropriately.
		    		for (int i = 0; i < childMappings.length; i++) {
		    			String childPath = childMappings[i].getPath();
		    			setPermissions(conn, childPath, owner, readWriteGroup, readOnlyGroup, recursive);
		    		}
		    	}
		    } 
		    else {
		    	// Non-dir paths are logged without an exception, so a recursive walk passes over
		    	// file children and carries on.
		    	logger.severe("Permissions can be set only for dir nodes");
		    }
		   
		} catch (SQLException e) {
			 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
		}
}

 /**
  * Entry point for checking an incoming SOAP call before it runs. The checks share one
  * transaction, and every failure is reported as an XsulException. dn must be non-null because
  * toString is called on it.
  */
 public void isAuthorized(Principal dn, XmlElement xsulEnvelope)
		throws XsulException { 
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 isAuthorized(dn.toString(), xsulEnvelope, conn);
		 conn.commit();
		 closeConnection(conn);
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e, e);
		 throw (XsulException)logger.throwing(new XsulException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 logger.severe("Exception : "+ e, e);
			 throw (XsulException)logger.throwing(new XsulException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
 
 /**
  * Dispatches on the local name of the first element in the SOAP Body. Node reads need read access
  * to the first parameter's path, while addNode and modifyNode need write access. deleteNodes,
  * copyNodes and moveNodes walk whole subtrees. User and group mutations need admin, and
  * setPermissions needs ownership. The list methods and keywordSearch need only a known user, and
  * getUserForDN and createUser pass freely. Any other method name is refused.
  */
 private void isAuthorized(String dn, XmlElement xsulEnvelope, Connection conn)
	throws XsulException, XmlPullParserException, 
	RemoteException, RemoteException, SQLException {
 
	 XmlNode methodNode = null;
	 String methodName = null;
	 String user = getUserForDN(dn);
	 methodNode = getMethodNode(xsulEnvelope);
	 methodName = methodNode.getLocalName();
	 if(methodName.equals("getNode") || methodName.equals("getChildrenWithoutHtml") || methodName.equals("getNodeHtml")) {
		 // Each parameter comes back as a Vector of its text values, so path.get(0) is the first
		 // text of the first parameter.
		 Vector userParameters = getParametersForMethodNode(methodNode);
 		 Vector path = (Vector)userParameters.get(0);
 		 checkReadAccess(conn, user, (String)path.get(0));
	 }
	 else {
	 // For addNode the first parameter is the parent directory, so the check covers the directory
	 // that receives the node. For modifyNode it is the node itself, and a file node falls back to
	 // its parent.
	 if(methodName.equals("addNode") || methodName.equals("modifyNode") ) {
		 Vector userParameters = getParametersForMethodNode(methodNode);
	 	 Vector path = (Vector)userParameters.get(0);
	 	 checkWriteAccess(conn, user, (String)path.get(0));
	 } 
	 else {
	 if(methodName.equals("deleteNodes")) {		 
		 Vector userParameters = getParametersForMethodNode(methodNode);
		 checkDeleteNodes(conn,user, userParameters);
	 }
	 else {
	 if(methodName.equals("copyNodes")) {
		 Vector userParameters = getParametersForMethodNode(methodNode);
		 checkCopyNodes(conn,user, userParameters);
	 }
	 else {
	 if(methodName.equals("moveNodes")) {
		 Vector userParameters = getParametersForMethodNode(methodNode);
		 checkMoveNodes(conn,user, userParameters);
	 }
	 else {
	 if( methodName.equals("removeUserFromGroup") || methodName.equals("deleteGroup") ||
		 methodName.equals("removeGroupFromSuperGroup") || methodName.equals("removeUsersFromGroup") ||
		 methodName.equals("deleteGroups") || methodName.equals("deleteUser") ||
		 methodName.equals("deleteUsers") || methodName.equals("addGroupToSuperGroup") ||
		 methodName.equals("deleteAllDNsForUser") || methodName.equals("addUserToGroup") ||
		 methodName.equals("addUsersToGroup")) {
	
			checkAdminAccess(conn,user);
	 }
	 else {
	 if(methodName.equals("setPermissions")) {
		 Vector userParameters = getParametersForMethodNode(methodNode);
	 	 Vector path = (Vector)userParameters.get(0);
	 	 checkOwnerAccess(conn,user, (String)path.get(0));
	 }
	 else {
	 if(methodName.equals("listUsersOfGroup") || methodName.equals("listSubGroupsOfGroup") || 
		methodName.equals("listGroups")  || methodName.equals("listUsers") || 
		methodName.equals("getGroups") || methodName.equals("keywordSearch")) {
		   
		   // A null user means the DN passed transport authentication but maps to no stored user.
		   if (user == null) { // Authenticated user but user info not present in the db
			  logger.severe("You are not an authorized user. Bye");
			  throw new XsulException("You are not an authorized user. Bye");	
			}		
	 } 
	 else {
	 // These two need no database checks, so a new DN can register itself through createUser.
	 if(methodName.equals("getUserForDN") || methodName.equals("createUser")) {
		 // allowed without further checks
	 }
	 else {
	 if(methodName.equals("addDNForUser") || methodName.equals("deleteDNForUser")) {
		 Vector userParameters = getParametersForMethodNode(methodNode);
		 Vector userName = (Vector)userParameters.get(0);
		 // The first parameter is the target user name. It must equal the caller's own user name
		 // unless the caller is in admin.
		 checkAddDNForUser(conn,user,(String)userName.get(0));	 
	 }
	 else {
		 logger.severe("Method "+methodName + " not authorized");
		 throw new XsulException("Method "+methodName + " not authorized");
	 }
	}
	}
	}
	}
	}
	}
	}
	}
	}
}
 
 /**
  * Stand-alone read check that runs in its own transaction. A null user is refused before any
  * connection is opened.
  */
 public void checkReadAccess(String user, String path)
		throws RemoteException, SQLException {
	 if (user == null) { // Authenticated user but user info not present in the db
		 logger.severe("You are not an authorized user. Bye");
		 throw new XsulException("You are not an authorized user. Bye");	
	}	 
	Connection conn = null;
	try {
		conn = openConnection();
		conn.setAutoCommit(false); 
		checkReadAccess(conn, user, path);
		conn.commit();
		closeConnection(conn);
	} catch (Exception e) {
		try {
		if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		}
		logger.severe("Exception : "+ e, e);
		throw (XsulException)logger.throwing(new XsulException(e.getMessage(), e));
		} catch (SQLException ex) {
			logger.severe("Exception : "+ e, e);
			throw (XsulException)logger.throwing(new XsulException("Rollback Failed: "+ex.getMessage(), ex));
			}
	} 
}
	
/**
 * Read access is granted when any of these holds: the caller owns the governing directory, or is
 * in its owner, read-write or read-only group, or is in admin; or the owner or either group is
 * everybody. The empty if-body means pass. Example: a directory with owner "u1", read-write
 * "nobody" and read-only "staff" gives a member of "staff" read access.
 */
private void checkReadAccess(Connection conn, String user, String path)
		throws RemoteException, SQLException {
		Mapping mapping = db.getMapping( conn, path );    	  
	    if(!mapping.getType().equals("dir")) { // file node
	    	int parentId = mapping.getParent();
			mapping = db.getMapping( conn, parentId);
	    }
		Vector groupNames = new Vector();
		db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
		if (mapping.getOwner().equalsIgnoreCase(user) || 
    		mapping.getOwner().equalsIgnoreCase("everybody") ||
    		mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
			mapping.getReadOnlyGroup().equalsIgnoreCase("everybody") ||
    		groupNames.contains("admin") ||
    		groupNames.contains(mapping.getOwner()) ||
    		groupNames.contains(mapping.getReadWriteGroup()) ||
			groupNames.contains(mapping.getReadOnlyGroup())) {
		}
		else {
			logger.severe("No read access to node ("+path+")");
			throw new XsulException("No read access to node ("+path+")");
		}
		logger.finer("Authorizing read access to "+user+" for node "+mapping.getPath());
}    

/**
 * Same as checkReadAccess but without the read-only group, so read-only members are refused. In
 * the example above, a member of "staff" is refused write access.
 */
private void checkWriteAccess(Connection conn, String user, String path)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
Mapping mapping = db.getMapping( conn, path );    	  
    if(!mapping.getType().equals("dir")) { // file node
    	int parentId = mapping.getParent();
		mapping = db.getMapping( conn, parentId);
    }
	Vector groupNames = new Vector();
	db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
	if (mapping.getOwner().equalsIgnoreCase(user) || 
		mapping.getOwner().equalsIgnoreCase("everybody") ||
		mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
		groupNames.contains("admin") ||
		groupNames.contains(mapping.getOwner()) ||
		groupNames.contains(mapping.getReadWriteGroup())) {
	    }
		else {
			logger.severe("No write access to path ("+path+")");
			throw new XsulException("No write access to path ("+path+")");
		}
	logger.finer("Authorizing write access to "+user+" for path "+mapping.getPath());
}

/**
 * Grants setPermissions to the owner, members of the owner group, members of admin, or anyone when
 * the owner is everybody. The root is always refused, so its permissions can never be changed
 * through setPermissions.
 */
private void checkOwnerAccess(Connection conn,String user, String path)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
if (path.equals("")) { //root node
	logger.severe("You cannot change permissions on root node");
	throw new XsulException("You cannot change permissions on root node");
}
  Mapping mapping = db.getMapping( conn, path );    	  
  mapping = db.getMapping( conn, path);
  if(!mapping.getType().equals("dir")) { // file node
		int parentId = mapping.getParent();
		mapping = db.getMapping( conn, parentId);
  }
  Vector groupNames = new Vector();
  db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
  if(mapping.getOwner().equalsIgnoreCase(user) || 
     mapping.getOwner().equalsIgnoreCase("everybody") || 
     groupNames.contains(mapping.getOwner())  || 
     groupNames.contains("admin")
   ) 
  {
  }
  else {
	  logger.severe("The user "+user + " is not the owner");
	  throw new XsulException("The user "+user + " is not the owner");
  }
	logger.finer("SetPermissions authorized for user "+user);
}

/**
 * Membership in the group named admin, as reported by getGroups, is the only test.
 */
private void checkAdminAccess(Connection conn,String user)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
Vector groupNames = new Vector();
db.getGroups(conn, user, groupNames);
if(groupNames.contains("admin")) {
	logger.finer("Authorizing administrator access to "+user);
}
else {
	logger.severe("User "+user+ " does not belong to admin group");
	throw new XsulException("User "+user+ " does not belong to admin group");
}
}

/**
 * Needs write access to the parent directory plus write access to every node in each child's
 * subtree. Child paths are built as in the private deleteNodes, but without trimming the child
 * name. Example: parent "d" and child "a" give "d/a".
 */
private void checkDeleteNodes(Connection conn,
		  String user,Vector userParameters)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
String newPath;
Vector path = (Vector)userParameters.get(0);
Vector children = (Vector)userParameters.get(1);
String oldPath = (String)path.get(0);
checkWriteAccess(conn, user, oldPath);
for(int i = 0; i < children.size(); i++) {
	String child = (String)children.get(i);
	newPath = null;
    if (oldPath.equals("")) { // root - / prefix not needed
	    newPath = oldPath.trim()+child;
    }   
    else {
    	newPath = oldPath.trim()+"/"+child;	
    }
    checkWritePermissionsRecursively(conn, user, newPath);
}
}

/**
 * The first parameter lists the sources, and each is checked for read access over its whole
 * subtree. The destination, the first value of the second parameter, needs write access.
 */
private void checkCopyNodes(Connection conn, String user, Vector userParameters)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
Vector path = (Vector)userParameters.get(0);
for(int i = 0; i < path.size(); i++) {
	checkReadPermissionsRecursively(conn, user, (String)path.get(i));
}
Vector path2 = (Vector)userParameters.get(1);
checkWriteAccess(conn, user, (String)path2.get(0));
}

/**
 * A move deletes its sources, so each source subtree needs write access rather than read.
 */
private void checkMoveNodes(Connection conn, String user, 
							Vector userParameters)
		throws RemoteException, SQLException {
		if (user == null) { // Authenticated user but user info not present in the db
			logger.severe("You are not an authorized user. Bye");
			throw new XsulException("You are not an authorized user. Bye");	
		}
		Vector path = (Vector)userParameters.get(0);
		for(int i = 0; i < path.size(); i++) {
			checkWritePermissionsRecursively(conn, user, (String)path.get(i));
		}
		Vector path2 = (Vector)userParameters.get(1);
		checkWriteAccess(conn, user, (String)path2.get(0));
	}

/**
 * For a directory it checks the directory's own fields and then recurses into every child mapping.
 * For a file it defers to checkReadAccess, which checks the parent directory. It stops at the
 * first refusal, and getGroups is queried again for every directory visited.
 */
private void checkReadPermissionsRecursively( Connection conn, String user, 
                                               String oldPath)
 throws RemoteException, SQLException {
 if (user == null) { // Authenticated user but user info not present in the db
   logger.severe("You are not an authorized user. Bye");
   throw new XsulException("You are not an authorized user. Bye");	
 }
 Mapping mapping = db.getMapping( conn, oldPath );
 if(mapping.getType().equals("dir")) { // dir node
	 Vector groupNames = new Vector();
	 db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
	 if (mapping.getOwner().equalsIgnoreCase(user) || 
	     mapping.getOwner().equalsIgnoreCase("everybody") ||
	     mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
 	     mapping.getReadOnlyGroup().equalsIgnoreCase("everybody") ||
	     groupNames.contains("admin") ||
	     groupNames.contains(mapping.getOwner()) ||
	     groupNames.contains(mapping.getReadWriteGroup()) ||
 	     groupNames.contains(mapping.getReadOnlyGroup())) {
	 }
	 else {
		logger.severe("No read access to node ("+oldPath+")");
		throw new XsulException("No read access to node ("+oldPath+")");
	 }	
	 logger.finer("Authorizing read access to "+user+" for node "+oldPath);
	 Mapping[] childMappings = db.getMappings(conn, mapping.getId()); // get mappings of child subdirs
 	 for(int i = 0; i < childMappings.length; i++) {
 		String path = childMappings[i].getPath().trim();
 		checkReadPermissionsRecursively(conn, user, path);
 	 }	
 }
 else {
	 checkReadAccess(conn, user, oldPath);
 }
}

/**
 * Write counterpart of checkReadPermissionsRecursively. The read-only group does not count at any
 * level.
 */
private void checkWritePermissionsRecursively( Connection conn, String user, 
		   String oldPath)
throws RemoteException, SQLException {
if (user == null) { // Authenticated user but user info not present in the db
logger.severe("You are not an authorized user. Bye");
throw new XsulException("You are not an authorized user. Bye");	
}
Mapping mapping = db.getMapping( conn, oldPath );
if(mapping.getType().equals("dir")) { // dir node
	Vector groupNames = new Vector();
	db.getGroups(conn, user, groupNames); //Obtain the groups this user belongs to
	if (mapping.getOwner().equalsIgnoreCase(user) || 
	  mapping.getOwner().equalsIgnoreCase("everybody") ||
	  mapping.getReadWriteGroup().equalsIgnoreCase("everybody") ||
	  groupNames.contains("admin") ||
	  groupNames.contains(mapping.getOwner()) ||
	  groupNames.contains(mapping.getReadWriteGroup())) {
	}
    else {
		logger.severe("No write access to node ("+oldPath+")");
		throw new XsulException("No write access to node ("+oldPath+")");
	}	
    logger.finer("Authorizing write access for "+user+" for node "+oldPath);
	Mapping[] childMappings = db.getMappings(conn, mapping.getId()); // get mappings of child subdirs
	for(int i = 0; i < childMappings.length; i++) {
		String path = childMappings[i].getPath().trim();
		checkWritePermissionsRecursively(conn, user, path);
		}	
	}
	else {
		checkWriteAccess(conn, user, oldPath);
	}
}

/**
 * Allowed for members of admin, or when the caller's user name equals the target user name,
 * ignoring case.
 */
private void checkAddDNForUser(Connection conn,String currentUser,
							   String user)
throws RemoteException, SQLException {
if (currentUser == null) { // Authenticated user but user info not present in the db
  logger.severe("You are not an authorized user. Bye");
  throw new XsulException("You are not an authorized user. Bye");	
}
Vector groupNames = new Vector();
db.getGroups(conn, currentUser, groupNames);
if(groupNames.contains("admin")) {
	logger.finer("Method delete/addDNForUser authorized for admin "+currentUser);
}
else 
if(currentUser.equalsIgnoreCase(user)) 
{
	logger.finer("Method delete/addDNForUser authorized for user "+currentUser);
}
else {
	logger.severe("Method delete/addDNForUser not authorized for user "+currentUser);
	throw new XsulException("Method delete/addDNForUser not authorized for user "+currentUser);
}
}

 /**
  * Cuts the DN at the first comma after the first "CN" and keeps everything before it. Example:
  * "O=x, CN=u1, OU=y" gives "O=x, CN=u1". Without "CN", or without a comma after it, the DN is
  * returned unchanged. The search is case-sensitive.
  */
 private String trimDN(String dn) {
	
	int index2 = dn.indexOf("CN");
	if (index2!=-1) {
	    int index =  dn.indexOf(',',index2);
	    if (index!=-1) {
		   return dn.substring(0, index);
	    }
	    else {
	    	return dn;
	    }
	}
	else {
		return dn;
	}
 }

 /**
  * Turns the XmlElement into an XmlNode through the type registry, scans the envelope's children
  * for a SOAP 1.1 Body, and returns the Body's first element child. Text children are skipped. A
  * Body with no element child does not end the search, so a later Body may still supply the
  * method.
  */
 private XmlNode getMethodNode(XmlElement root)
	throws XsulException, XmlPullParserException {
	
	    XmlNode envelope =
	      (XmlNode)XsoapTypeHandlerRegistry.getInstance().xmlElementToJava(root, xmlNodeClass== null?xmlNodeClass = classForName("org.gjt.xpp.XmlNode"):xmlNodeClass);
	    Enumeration child = envelope.children();
	    XmlNode body = null;
	    XmlNode method = null;
	  	 // this should be SOAP 1.1 body
				loop:
				while(child.hasMoreElements()) {
				   Object o = child.nextElement();
				   if(!(o instanceof XmlNode)) continue;
				   XmlNode node = (XmlNode)o;
				   if(!"Body".equals(node.getLocalName()) ||
				      !"http://schemas.xmlsoap.org/soap/envelope/".equals(
				      	node.getNamespaceUri()))
				   {
				      continue;
				   }
				   body = node;
				   // examine body element
				   Enumeration bodychild = body.children();
				   while(bodychild.hasMoreElements()) {
				      Object methodObj = bodychild.nextElement();
				      if(methodObj instanceof XmlNode) {
				         method = (XmlNode)methodObj;
				         // The labelled break leaves both loops once the method element is found.
				         break loop; // break outer loop!
				      }
				   }
				}
				if(method == null) {
				   throw new XsulException("could not find method in SOAP 1.1 Envelope");
				}
			return method;      
	    }
 
 /**
  * Returns one Vector per parameter element. It holds the parameter's direct text children and the
  * first text of each element child, in document order. Example: <path>a/b</path> gives ["a/b"],
  * and a parameter holding <item>x</item><item>y</item> gives ["x","y"]. A parameter marked
  * xsi:nil="1" is only logged and gets no entry in the result.
  */
 private Vector getParametersForMethodNode (XmlNode methodNode) {
	 Vector parametersVector = new Vector();
	 Enumeration child = methodNode.children();
	 Object o;
	 while(child.hasMoreElements()) {
		 o = child.nextElement();
		 if(o instanceof XmlNode) {
			XmlNode xmlnode = (XmlNode)o;
			parametersVector.add(xmlnode);
		 }
	 }
	 
	 XmlNode[] params = (XmlNode[])parametersVector.toArray(new XmlNode[0]);
	 Vector userVector = new Vector();
	 for(int i = 0; i < params.length; i++) {
 	  String v = params[i].getAttributeValueFromName
 	     ("http://www.w3.org/2001/XMLSchema", "nil");
 	  if("1".equals(v)) {
 	  	logger.severe("Child "+i+" is null");
 	  } 
 	  else {
        // A parameter with no children at all still gets [""] below, so the entries after it stay
        // in step with their parameters.
        if(params[i].getChildrenCount() != 0) {
        	Vector childVector = new Vector();
        	for(int j = 0; j < params[i].getChildrenCount(); j++) {
        		 Object xmlObject = params[i].getChildAt(j);
        		 if (xmlObject instanceof java.lang.String) {
        			 String str = (String)xmlObject;
        			 childVector.add(str);
        		 } 
        		 else 
    			 if (xmlObject instanceof XmlNode) {
    				 XmlNode xmlChild = (XmlNode)xmlObject;
    				 // Only the first child of a nested element is read, and only when it is text.
    				 // Deeper structure is ignored.
    				 if (xmlChild.getChildrenCount() != 0) {
	    				 Object strObject = xmlChild.getChildAt(0);
	    				 if (strObject instanceof java.lang.String) {
	    					 childVector.add((String)strObject);
	    				 }
    				 }
    			 }    			 
     		}  
          	logger.finer("Parameter "+i+" has "+ childVector.size()+ " children");
        	for( int k = 0; k < childVector.size(); k++) {
        		 logger.finer("Child for parameter "+i+" is " +childVector.get(k));
        	 }
        	 userVector.add(childVector);
        }
        else
	        	 {
	    	   logger.finer("Child "+i +" is an empty string");
	    	   Vector childVector = new Vector();
	    	   childVector.add(""); // Add an empty string value to keep track of argument position
	    	   userVector.add(childVector);
	        	}
			}	 
		 }
    return userVector;
} 
 

 /**
  * Registers a user by name and DN in one transaction. isAuthorized lets any authenticated DN call
  * it.
  */
 public void createUser (String user, String dn) throws RemoteException {
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 createUser(conn, user, dn);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e, e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(
					 new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
 
 /**
  * Refuses null or empty names and DNs, the three built-in group names, names already taken by a
  * user, and names already used by a group. The user is then created by storing its DN and putting
  * it in everybody.
  */
 private void createUser (Connection conn, String user, String dn) 
	throws RemoteException, SQLException {
	 
	 if(user == null || dn == null || user.equals(null) || dn.equals(null) || user.equals("")
	    || dn.equals("") || user.equalsIgnoreCase("nobody") || user.equalsIgnoreCase("everybody")
	    || user.equalsIgnoreCase("admin")) {
		 logger.severe ("User cannot be null/empty or have same name as the default groups");
		 throw new RemoteException("User cannot be null/empty or have same name as the default groups");
	 }
	 if(db.isUser(conn, user)) {
		 logger.severe ("User "+user + " already exists ");
		 throw new RemoteException("User "+user + " already exists ");
	 }
	 
	if(db.isGroup(conn, user)) {
		logger.severe (user + " is an existing group");
		throw new RemoteException(user + " is an existing group");
	}
	
	 db.addDNForUser(conn, user, dn);
	 // Every new user starts as a member of everybody.
	 db.addUserToGroup(conn, user, "everybody");
}
 
 public void addUserToGroup(String user, String group) throws RemoteException{
	 Connection conn = null;
	 try {
		conn = openConnection();
		conn.setAutoCommit(false); 
		addUserToGroup(conn, user,group);
		conn.commit();
		closeConnection(conn);
		logger.exiting();
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e, e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
 
 /**
  * user may be given as a DN and is first mapped to a user name. The group must be non-empty, not
  * the literal text "null", not nobody, and not the name of a user. This method does not check
  * that the group already exists.
  */
 private void addUserToGroup(Connection conn,String user, String group) 
 	throws RemoteException, SQLException {
	 user = getUserForDN(user);
	 if(group == null || group.equals("") || group.equals("null")) {
		 logger.severe("Group cannot be null/empty string");
		 throw new RemoteException("Group cannot be null/empty string");
	 }
	 if(group.equalsIgnoreCase(user)) {
		 throw new RemoteException("User and Group cannot have the same name");	 
	 }
	 if(group.equalsIgnoreCase("nobody")) {
		 logger.severe("You cannot add anyone to the special group "+group);
		 throw new RemoteException("You cannot add anyone to the special group "+group);
	 }
	 if(!db.isUser(conn, user)) {
		 logger.severe("User "+user +" does not exist. Create the user first");
		 throw new RemoteException("User "+user +" does not exist. Create the user first");
	 }
	if(db.isUser(conn, group)) {
		logger.severe (group + " is an existing user");
		throw new RemoteException(group + " is an existing user");
	}
	 db.addUserToGroup(conn, user,group);
 }
 
/**
 * Each user is added in its own transaction. The loop stops at the first failure, and earlier
 * additions stay committed.
 */
public void addUsersToGroup(String[] user, String group)
		throws RemoteException {
	for (int i=0; i<user.length; i++) {
		addUserToGroup(user[i],group);
	}
}
 
 /**
  * Nests group inside superGroup. The name checks run before any connection is opened. The
  * membership is stored with the same db call used for users, with the group in the user's place.
  */
 public void addGroupToSuperGroup(String group, String superGroup)
		throws RemoteException{
	 if(group == null || superGroup == null || group.equals("") || 
	    superGroup.equals("") || group.equals("null") || superGroup.equals("null")) {
		 	throw new RemoteException("Group/superGroup cannot be null/empty");
	 	}
	if(group.equalsIgnoreCase("everybody") || superGroup.equalsIgnoreCase("everybody") 
      || group.equalsIgnoreCase("nobody") || superGroup.equalsIgnoreCase("nobody")
      || superGroup.equalsIgnoreCase("admin") || group.equalsIgnoreCase("admin"))
      {
      throw new RemoteException("Group/superGroup cannot have same name as the default groups");
     }
	 if(group.equalsIgnoreCase(superGroup)) {
		 throw new RemoteException("Group and Supergroup cannot have the same name");	 
	 }
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false);

		 if(!db.isGroup(conn, group)) {
			 logger.severe(group + " is not an existing group");
			 throw new RemoteException(group + " is not an existing group");
		 }
		 if (db.isUser(conn, superGroup)) {
			 logger.severe (superGroup + " is an existing user");
			 throw new RemoteException(superGroup + " is an existing user");
		 }
		 Vector groupNames = new Vector();
		 // getGroups(superGroup) lists the groups superGroup belongs to. Example: with "eng"
		 // already inside "dev", nesting "eng" into "dev" would find "eng" here and is refused as
		 // a cycle.
		 db.getGroups(conn, superGroup, groupNames);
		 if(groupNames.contains(group)) {
		  logger.severe("Cycle detected: The group "+ superGroup +" belongs to "+group);
		  throw new RemoteException("Cycle detected: The group "+ superGroup +" belongs to "+group);
		 }
		 db.addUserToGroup(conn, group,superGroup);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e, e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
 
 
/**
 * user may be a DN. It is mapped to a user name before the deletion transaction starts.
 */
public void deleteUser(String user)
		throws RemoteException{
	user = getUserForDN(user);
    Connection conn = null;
    try {
    	conn = openConnection();
    	conn.setAutoCommit(false); 
    	deleteUser(conn, user);
    	conn.commit();
    	closeConnection(conn);
    	logger.exiting();
    } catch (Exception e) {
    	try {
    	if (conn != null) {
    		conn.rollback();
    		closeConnection(conn);
    	}
    	logger.severe("Exception : "+ e, e);
    	throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
    	} catch (SQLException ex) {
    		throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
    	}
    }
}

/**
 * The caller cannot delete their own user. The user record is deleted and then all of its DNs. A
 * signed request is needed, because toString is called on the signer DN.
 */
private void deleteUser(Connection conn, String user)
throws RemoteException, SQLException {
	String dn = Run.getConnectionContext().getIncomingMessageSignerDn().toString();
	String actionUser = getUserForDN(dn);
	if(user.equalsIgnoreCase(actionUser)) {
		throw new RemoteException("You cannot delete yourself");
	}
	if(db.isUser(conn, user)) {
	   db.deleteUser(conn, user);
	   db.deleteAllDNsForUser(conn, user);
	}
	else {
		logger.severe(user+" is not a user");
		throw new RemoteException(user+" is not a user");
	}
}

/**
 * Each deletion runs in its own transaction. The loop stops at the first failure, and earlier
 * deletions stay committed.
 */
public void deleteUsers(String[] user)
throws RemoteException {
for (int i=0; i<user.length; i++) {
	deleteUser(user[i]);
}
}

 public void removeUserFromGroup(String user, String group)
		 throws RemoteException{
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 removeUserFromGroup(conn, user,group);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
  
  /**
   * user may be a DN. A caller cannot remove themselves from admin, and nobody can be removed from
   * everybody. Both names must exist, as a user and as a group respectively.
   */
  private void removeUserFromGroup(Connection conn,String user, String group)
		throws RemoteException ,SQLException {
	  user = getUserForDN(user);
	  String currentDN = Run.getConnectionContext().getIncomingMessageSignerDn().toString();
	  String currentUser = getUserForDN(currentDN);
	  // Example: a signed admin "u1" calling removeUserFromGroup("u1", "admin") is refused here,
	  // so at least one admin remains removable only by another admin.
	  if(user.equalsIgnoreCase(currentUser) && group.equalsIgnoreCase("admin")) {
		  throw new RemoteException("You cannot delete yourself from the admin group");
	  }
	  if(group.equalsIgnoreCase("everybody")) {
		 logger.severe("You cannot delete user from the special group "+group);
		 throw new RemoteException("You cannot delete user from the special group "+group);
	  }
	  if(!db.isUser(conn, user)) {
		  logger.severe(user + " is not a user");
		  throw new RemoteException(user + " is not a user");
	  }
	  if(!db.isGroup(conn, group)) {
		  logger.severe(group + " is not a group");
		  throw new RemoteException(group + " is not a group");
	  }
      db.removeUserFromGroup(conn, user,group);
	}
 
 public void removeUsersFromGroup(String[] user, String group)
		 throws RemoteException {
	 for (int i=0; i<user.length; i++) {
	 	 	removeUserFromGroup(user[i],group);
	 	}
 }
 
 /**
  * Both names must be existing groups, and the group being removed may not be one of the built-in
  * groups. The membership is removed through the same helper used for users, on this connection.
  */
 public void removeGroupFromSuperGroup(String group, String superGroup)
		 throws RemoteException{
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 if(!db.isGroup(conn, group)) {
			 logger.severe(group + " is not a group");
			 throw new RemoteException(group + " is not a group");
		 }
		 if(!db.isGroup(conn, superGroup)) {
			 logger.severe(superGroup + " is not a group");
			 throw new RemoteException(superGroup + " is not a group");
		 }
		 if (group.equalsIgnoreCase("everybody") ||
			 group.equalsIgnoreCase("nobody") ||
			 group.equalsIgnoreCase("admin")
		 ) {
			 logger.severe("You cannot delete the special group "+group);
			 throw new RemoteException("You cannot delete the special group "+group);
		 }
		 removeUserFromGroup(conn, group,superGroup);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch (Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
			 logger.severe("Exception : "+ e);
		 	 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 }catch (SQLException ex) {
		 	 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
			}
		}
 }
 

 public void deleteGroup (String group )
		 throws RemoteException{
	Connection conn = null;
	try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 deleteGroup(conn, group);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch (Exception e) {
			try {
			if (conn != null) {
				conn.rollback();
				closeConnection(conn);
			}
			 logger.severe("Exception : "+ e, e);
			 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
			} catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
			}
	  }
}
	
/**
 * The built-in groups everybody, nobody and admin can never be deleted.
 */
private void deleteGroup (Connection conn, String group)
		 throws RemoteException, SQLException{	  
	
		 if(!db.isGroup(conn, group)) {
			 logger.severe(group + " is not a group");
			 throw new RemoteException(group + " is not a group");
		 }
		 if (group.equalsIgnoreCase("everybody") ||
			group.equalsIgnoreCase("nobody") ||
			group.equalsIgnoreCase("admin")) {
			 logger.severe("You cannot delete the special group "+group);
			 throw new RemoteException("You cannot delete the special group "+group);
		 }		 		 
		 db.deleteGroup(conn, group);
	}
 
/**
 * Each group is deleted in its own transaction. The loop stops at the first failure.
 */
public void deleteGroups (String[] group)
		throws RemoteException {
	for (int i=0; i<group.length; i++) {
		 deleteGroup(group[i]);
	 }
}

 /**
  * everybody is answered with the full user list and nobody with an empty list, without asking db
  * about membership. Other groups are listed by db, which receives the recursion flag.
  */
 public String[] listUsersOfGroup(String group, boolean recursion) 
		 throws RemoteException{
	 Vector usersVector = new Vector();
     Connection conn = null;
     try {
    	 conn = openConnection();
    	 conn.setAutoCommit(false); 
    	 if (!db.isGroup(conn, group)) {
    		 logger.severe(group + " is not a group");
    	 	 throw new RemoteException(group + " is not a group");
    	 }
    	 if (group.equalsIgnoreCase("everybody")) {
    		 usersVector= db.listUsers(conn);
    	 }
    	 else
    		 if (group.equalsIgnoreCase("nobody")) {
    			 usersVector = new Vector();
    		 } 
    	 else
    		 db.listUsersOfGroup(conn, group, usersVector,recursion);
    	 conn.commit();
    	 closeConnection(conn);
    	 logger.exiting();
     } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
	 String[] users = (String[])usersVector.toArray(new String[0]);
	 return users;
 }
	 
/**
 * The built-in groups always report no subgroups. For other groups db lists them, honouring the
 * recursion flag.
 */
public String[] listSubGroupsOfGroup(String group,boolean recursion) 
		throws RemoteException {
	Vector groupsVector = new Vector();
	Connection conn = null;
	try {
		 conn = openConnection();
		conn.setAutoCommit(false); 
		 if(!db.isGroup(conn, group)) {
			 logger.severe(group + " is not a group");
			 throw new RemoteException(group + " is not a group");
		 }	
		 if(group.equalsIgnoreCase("everybody") ||
			group.equalsIgnoreCase("nobody") || 
			group.equalsIgnoreCase("admin")) {
		 groupsVector = new Vector();
	 	}
		 else db.listSubGroupsOfGroup(conn, group, groupsVector,recursion);
		 conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
	 String[] groups = (String[])groupsVector.toArray(new String[0]);
	 return groups;
}

 public String[] listGroups()
		 throws RemoteException {
	 Connection conn = null;
	 Vector groupsVector = new Vector();
     try {  
    	 conn = openConnection();
    	 conn.setAutoCommit(false); 
    	 groupsVector = db.listGroups(conn);
    	 conn.commit();
    	 closeConnection(conn);
    	 logger.exiting();
     } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }	
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
	 return (String[])groupsVector.toArray(new String[0]);
 }
 

 /**
  * user may be a DN or a user name. The groups are collected by db into the vector.
  */
 public String[] getGroups(String user) throws RemoteException{
	user = getUserForDN(user);
    Connection conn = null;
    Vector groupsVector = new Vector();
    try {
    	conn = openConnection();
    	conn.setAutoCommit(false); 
    	db.getGroups(conn, user,groupsVector);
    	conn.commit();
    	closeConnection(conn);
    	logger.exiting();
    } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
	return (String[])groupsVector.toArray(new String[0]);	
}
 
public String[] listUsers() throws RemoteException {
	Connection conn = null;
	Vector usersVector = new Vector(); 
    try {
    	conn = openConnection();
    	conn.setAutoCommit(false); 
    	usersVector = db.listUsers(conn);
    	conn.commit();
    	closeConnection(conn);
    	logger.exiting();
    } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	}
	 return (String[])usersVector.toArray(new String[0]);
 }
 
 /**
  * Trims the DN with trimDN. If the result is already a stored user name it is returned as is,
  * otherwise db looks it up as a DN. This lets callers pass either form. It runs in its own
  * transaction, so calls from inside other operations use a second connection.
  */
 public String getUserForDN ( String dn  ) 
		 throws RemoteException {
     dn =  trimDN(dn);
     String user = null;
	 Connection conn = null;
     try {
    	 conn = openConnection();
    	 conn.setAutoCommit(false); 
    	 if(!db.isUser(conn, dn)) {
    		 user = db.getUserForDN(conn, dn);
    	 } else
    	   user = dn;
    	 conn.commit();
    	 closeConnection(conn);
    	 logger.exiting();
    	 return user;
     } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }

 /**
  * Stores another DN for user without further checks. isAuthorized limits callers to admins or the
  * user themselves.
  */
 public void addDNForUser (String user, String dn)
		 throws RemoteException {
	 Connection conn = null;
     try {
    	 conn = openConnection();
    	 conn.setAutoCommit(false);     
    	 db.addDNForUser(conn, user,dn);
    	 conn.commit();
    	 closeConnection(conn);
    	 logger.exiting();
     } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	 }
 }
 

 /**
  * Refuses to delete the exact DN the caller signed this request with (compared ignoring case),
  * and requires user to exist.
  */
 public void deleteDNForUser (String user, String dn)
		 throws RemoteException{
	 Connection conn = null;
     try {
    	 conn = openConnection();
    	 conn.setAutoCommit(false); 
		 String currentDN = Run.getConnectionContext().getIncomingMessageSignerDn().toString();
		 // Do not delete the DN that is currently in use
		 if (currentDN.equalsIgnoreCase(dn)) {
			 logger.severe("You cannot delete the DN that is currently in use");
		 	 throw new RemoteException("You cannot delete the DN that is currently in use");
		 }
		 if (!db.isUser(conn, user)) {
			 logger.severe(user + " is not a user");
			 throw new RemoteException(user + " is not a user");
		 }
		 db.deleteDNForUser(conn, user,dn);
    	 conn.commit();
    	 closeConnection(conn);
    	 logger.exiting();
     } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
	     } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
	  }
    }
}

/**
 * Takes a user name, not a DN. It refuses the caller's own user, then deletes the user record and
 * all of its DNs, like deleteUser.
 */
public void deleteAllDNsForUser (String user)
	 throws RemoteException{
	 Connection conn = null;
	 try {
		 conn = openConnection();
		 conn.setAutoCommit(false); 
		 String currentDN = Run.getConnectionContext().getIncomingMessageSignerDn().toString();
		 String currentUser = getUserForDN(currentDN);
		 if(user.equalsIgnoreCase(currentUser)) {
			 throw new RemoteException("You cannot delete yourself");
		 }
		 if (db.isUser(conn, user)) {
			 db.deleteUser(conn, user);
			 db.deleteAllDNsForUser(conn, user);
		 }
		 else {
			 logger.severe(user+" is not a user");
			 throw new RemoteException(user+" is not a user");
		 }
	     conn.commit();
		 closeConnection(conn);
		 logger.exiting();
	 } catch(Exception e) {
		 try {
		 if (conn != null) {
			 conn.rollback();
			 closeConnection(conn);
		 }
		 logger.severe("Exception : "+ e);
		 throw (RemoteException)logger.throwing(new RemoteException(e.getMessage(), e));
		 } catch (SQLException ex) {
			 throw (RemoteException)logger.throwing(new RemoteException("Rollback Failed: "+ex.getMessage(), ex));
		 }
	}
 }



  /**
   * Loads a node through the handler for its stored type and namespace and returns its XML form.
   * This is the lookup tracePath uses for every path prefix.
   */
  private XmlNode getNode( Connection conn, String path )
    throws RemoteException
  {
    logger.entering( new Object[] { conn, path } );
    path = path.trim();
    try {
      Mapping mapping = db.getMapping( conn, path );
      Handler handler = db.getHandler( mapping.getType(), mapping.getTypeNamespace() );
      Node node = handler.get( db, conn, mapping.getId() );
      XmlNode xmlNode = node.getXmlNodeRepresentation();
      logger.exiting(xmlNode);
      return xmlNode;
    } catch (SQLException e) {
      logger.caught(e);
      throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
    } catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException("Failed to "+
				"generate XmlNode for "+
				path+": "+
				e.getMessage());
    }
  }

  /**
   * The destination must exist and be a dir in the supported namespace. Each source must exist,
   * must not be the root, and must not be the destination or one of its ancestors. Example:
   * copying "a" into "a/b" is refused because "a/b" starts with "a/". The slash means "ab/c" does
   * not count as inside "a".
   */
  private void copyNodes(Connection conn, String[] sourcePaths, String destDir)
    throws RemoteException
  {
    logger.entering( new Object[] { conn, sourcePaths, destDir } );
    destDir = destDir.trim();
    try {
      if (db.mappingExists(conn, destDir)) {
        Mapping destDirMapping = db.getMapping(conn, destDir);
        if (destDirMapping.getType().equals("dir") &&
            destDirMapping.getTypeNamespace().equals("http://portal.extreme.melnerix.edu/20030301/")) {
          for (int i=0; i<sourcePaths.length; i++) {
            String pathToNode = sourcePaths[i].trim();
            if (!db.mappingExists(conn, pathToNode))
              throw (RemoteException)
                logger.throwing(new RemoteException("'"+pathToNode+"' does not exist."));
            if (pathToNode.equals("") || destDir.equals(pathToNode) || destDir.startsWith(pathToNode+"/")) {
              throw (RemoteException)
                logger.throwing(new RemoteException("Cannot copy '"+pathToNode+
                                                    "' into '"+destDir+"'"));
            }
            performCopy(conn, pathToNode, destDir);
          }
        }
        else
          throw (RemoteException)
            logger.throwing(new RemoteException(destDir+" is not a valid destination."));
      }
      else
        throw (RemoteException)
          logger.throwing(new RemoteException(destDir+" does not exist."));
    } catch (SQLException e) {
      logger.caught(e);
      throw (RemoteException)logger.throwing(new RemoteException(e.getMessage()));
      }
  }
   
   
  /**
   * Re-adds the source node under cloneDir through the private addNode. The copy therefore passes
   * the same validation and takes its permissions from the destination, not the source. For a
   * directory it then copies each child into the new path. An existing name at the destination
   * fails the whole copy.
   */
  private void performCopy(Connection conn, String srcNodePath, String cloneDir)
    throws SQLException, RemoteException
  {
    logger.entering( new Object[] { conn, srcNodePath, cloneDir } );
    srcNodePath = srcNodePath.trim();
    cloneDir = cloneDir.trim();
    try {
      XmlNode srcNode = getNode(conn, srcNodePath);
      String namespace = XmlNodeUtil.getNodeTypeUri(srcNode);
      String type = XmlNodeUtil.getNodeTypeName(srcNode);
      String name = XmlNodeUtil.getNodeName(srcNode);
      name = name.trim();
	  // update XML element <name> to the trimmed name
	  XmlNodeUtil.setNodeChildToStringContent(srcNode, "name", name);
   
      Mapping cloneDirMapping = db.getMapping(conn, cloneDir);
      // Path of the new copy. Example: cloneDir "x" and name "n" give "x/n", and at the root just
      // "n".
      String cloneDirPath =
	((cloneDirMapping.getPath().equals("")
	  ? ""
	  : cloneDirMapping.getPath()+"/"))
	+name;

      addNode(conn, cloneDir, srcNode);
      // The children are read from the source after the copy is added. copyNodes has already
      // refused destinations inside the source, so the new copy is never among the children being
      // walked.
      if (type.equals("dir") && namespace.equals("http://portal.extreme.melnerix.edu/20030301/")) {
        Mapping srcMapping = db.getMapping(conn, srcNodePath);
        Mapping[] mappings = db.getMappings(conn, srcMapping.getId());
        for(int i=0;i<mappings.length;i++) {
          String pathToNode = mappings[i].getPath();
          performCopy(conn, pathToNode, cloneDirPath);
        }
      }
      logger.exiting();
    } catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    } catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Cross-service copy built only from public calls, so each read and add traces its own path and
   * may be forwarded, each in its own transaction. It uses the same guards as the local copy
   * against copying the root or a node into itself.
   */
  private void remoteCopyNodes(String[] sourcePaths, String destDir)
  	throws RemoteException
  {
    logger.entering( new Object[] { sourcePaths, destDir } );
    destDir = destDir.trim();
    for (int i=0; i<sourcePaths.length; i++) {
       String srcNodePath = sourcePaths[i].trim();
       if (srcNodePath.equals("") || destDir.equals(srcNodePath) || destDir.startsWith(srcNodePath+"/")) {
           throw (RemoteException)
             logger.throwing(new RemoteException("Cannot copy '"+srcNodePath+
                                                 "' into '"+destDir+"'"));
       }
       XmlNode sourceNode = getNode(srcNodePath);
       remotePerformCopy(srcNodePath, sourceNode, destDir);
    }

    logger.exiting();
  }

  /**
   * Adds sourceNode under destDir, then, for a directory, lists the source's children and copies
   * each one below the new path. The children come from getChildrenWithoutHtml, which clears each
   * node's HTML before conversion.
   */
  private void remotePerformCopy(String sourcePath, XmlNode sourceNode, String destDir)
    throws RemoteException
  {
    logger.entering( new Object[] { sourcePath, sourceNode, destDir } );
    try {
      String name = XmlNodeUtil.getNodeName(sourceNode);
      name = name.trim();
      // Path the new node gets under destDir. Its own children are copied into this path on the
      // recursive calls.
      String nodePath = (destDir.equals("")?
                        "" :
                        destDir+"/")+name;

      addNode(destDir, sourceNode);
      if (XmlNodeUtil.isDirNode(sourceNode)) {
         XmlNode[] children = getChildrenWithoutHtml(sourcePath);
         for (int i=0; i<children.length; i++) {
            XmlNode child = children[i];
            String childName = XmlNodeUtil.getNodeName(child);
            // The child's source path is rebuilt from its name the same way. Example: source "a"
            // and child "b" give "a/b".
            String childPath = (sourcePath.equals("")?
                               "" :
                               sourcePath+"/")+childName;
            remotePerformCopy(childPath, child, nodePath);
         }
      }
    } catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
    
    logger.exiting();
  }

/**
 * Deletes a node and, for a directory, its whole subtree depth-first. The children go first, then
 * this node's mapping, then the handler deletes the node's data by id. The root is always refused.
 */
private void deleteNode( Connection conn, String path )
    throws RemoteException
  {
    logger.entering( path );
    path = path.trim();
    if ("".equals(path))
      {
      throw new RemoteException("The ROOT cannot be deleted.");
      }
    try {
      Mapping mapping = db.getMapping( conn, path );
      String type = mapping.getType();
      String namespace = mapping.getTypeNamespace();
      // Only dirs in the supported namespace are walked. Any other node type is deleted without
      // looking for children.
      if (type.equals("dir") && namespace.equals("http://portal.extreme.melnerix.edu/20030301/")) {
        //Get all the children and delete
        Mapping[] mappings = db.getMappings(conn, mapping.getId());
        for(int i=0;i<mappings.length;i++) {
          String pathToNode = mappings[i].getPath().trim();
          deleteNode(conn,pathToNode);
        }
      }

      db.deleteMapping( conn, path );
      type = mapping.getType();
      namespace = mapping.getTypeNamespace();
      Handler handler = db.getHandler( type, namespace );
      handler.delete( db, conn, mapping.getId() );

    } catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
    logger.exiting();
  }

  /**
   * Creates the root directory with its own connection. It does not change autocommit or call
   * commit. An in-memory mapping with everybody in all three permission fields is passed to
   * handler.add as the parent.
   */
  private void addRootNode( XmlNode node )
    throws RemoteException
  {
    logger.entering( new Object[] { node } );    
    try {
	  Connection conn = openConnection();
      String namespace = XmlNodeUtil.getNodeTypeUri(node);
      String nodeType = XmlNodeUtil.getNodeTypeName(node);
      if (!"http://portal.extreme.melnerix.edu/20030301/".equals(namespace))
	throw new RemoteException("Unsupported NAMESPACE: "+namespace);
      String name = XmlNodeUtil.getNodeName(node);
      if (name == null)
	throw new RemoteException("<name> is a required field: "+node);
      if ( name.indexOf("/") > 0 )
	throw new RemoteException("A name cannot contain a \'/\'.");

      Handler handler = db.getHandler( nodeType, namespace );
	  // Because the root's owner and both groups are everybody, every known user can read and
	  // write directly under the root. Top-level directories inherit everybody as their read-only
	  // group.
	  Mapping mapping = new Mapping( "", "dir","http://portal.extreme.melnerix.edu/20030301/", -2, -2, "everybody", "everybody", "everybody");
	  Node n = handler.add( db, conn, mapping, "", node );
	  db.addMapping( conn, mapping, "", n.getType(), n.getTypeNamespace(), n.getId(), mapping.getOwner(), 
	  				 mapping.getReadWriteGroup(), mapping.getReadOnlyGroup() );
      closeConnection(conn);
      logger.exiting();
    } catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    } catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }

  private void dropTables( Connection conn )
    throws RemoteException, SQLException
  {
    logger.entering( conn );
    db.drop( conn );
    logger.exiting();
  }

  private void createTables( Connection conn )
    throws RemoteException, SQLException
  {
    logger.entering( conn );
    db.create( conn );
    logger.exiting();
  }

  /**
   * Walks the prefixes of path at each '/', loading each one, and stops at the first remote
   * directory. The rest of the path after it becomes leftPath. If no prefix is remote, the full
   * path is loaded and checked too. Example: for "a/r/b/c" with "a/r" remote, the node is "a/r"
   * with leftPath "b/c". Requesting "a/r" itself gives leftPath null.
   */
  private MiddleNode tracePath(Connection conn, String path) 
    throws RemoteException
  {
    logger.entering( path );
    int startIndex = 0, endIndex =0;
    String subPath = null;
    String leftPath = null;
    XmlNode node = null;
    boolean isRemote = false;
    try {
      // The search starts at startIndex+1, so a '/' at index 0 is never taken as a separator. The
      // root "" skips the loop and is loaded directly below.
      while ( (endIndex = path.indexOf('/',startIndex+1)) >= 0 ) {
        subPath = path.substring(0,endIndex);
        node = getNode(conn, subPath);
        if (isRemote = XmlNodeUtil.isRemoteDirNode(node)) {
          // found the first remote directory node
          leftPath = path.substring(endIndex+1); 
          break;
        }
        startIndex = endIndex;
      }

      if (!isRemote) {
        node = getNode(conn, path);
        if (isRemote = XmlNodeUtil.isRemoteDirNode(node)) {
          // path itself points to a remote directory node
          leftPath = null;
        } 
      }
    } catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
    // For a local path, node is the target node itself and leftPath stays null.
    MiddleNode middleNode = new MiddleNode(node, isRemote, leftPath);
    return middleNode;
  }

  /**
   * Reads the endpoint from the remote directory node's remote-service child and builds a proxy
   * for it on every call.
   */
  private XDirectoryService getRemoteService(MiddleNode middleNode)
    throws RemoteException
  {
    try {
      String endPoint =
        XmlNodeUtil.getNodeChildStringContent(middleNode.node, "remote-service");
      return XmlNodeUtil.getDirectoryServiceProxy(endPoint);
    }
    catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Starts from the remote-path child and appends leftPath. Example: remote-path "base" with
   * leftPath "b/c" gives "base/b/c". An empty remote-path gives "b/c", and a null leftPath gives
   * "base".
   */
  private String getRemotePath(MiddleNode middleNode)
    throws RemoteException
  {
    try {
      String path =
        XmlNodeUtil.getNodeChildStringContent(middleNode.node, "remote-path");
      if (middleNode.leftPath!=null)
        if ("".equals(path)) {
          path = middleNode.leftPath;
        }
        else {
          path = path+'/'+middleNode.leftPath;
        }
      return path;
    }
    catch (XmlPullParserException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Result of tracePath. node is the first remote directory on the path, or the target node when
   * none is remote. leftPath is the part of the path below that remote directory, or null.
   */
  private class MiddleNode
  {
    public XmlNode node;
    public boolean isRemote;
    public String leftPath;

    public MiddleNode() {}

    public MiddleNode(XmlNode node, boolean isRemote, String leftPath)
    {
      this.node = node;
      this.isRemote = isRemote;
      this.leftPath = leftPath;
    }
  }

   // support org.gjt.xpp.XmlNode lookup

   // Class object cached after the first lookup
   static Class xmlNodeClass;

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
    * inline in getMethodNode's expression.
    */
   static Class classForName(String name){
       try {
           return Class.forName(name);
       }
       catch(ClassNotFoundException classnotFound){
           throw new NoClassDefFoundError(classnotFound.getMessage());
       }
   }
}
