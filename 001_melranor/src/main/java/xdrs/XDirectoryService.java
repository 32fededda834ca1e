package xdrs;

import org.gjt.xpp.XmlNode;

import soaprmi.Remote;
import soaprmi.RemoteException;

import xdrs.authorization.NodeAuthorization;
import xdrs.authorization.UserManagement;

import xsul.XsulException;

/** directory service is for working with dirs and files.
 * It allows browsing the directory structure and manipulating the content
 * of the directories.
 */
public interface XDirectoryService
    extends Remote, NodeAuthorization, UserManagement
{

  public static final String NAMESPACE = "http://portal.extreme.melnerix.edu/20030301/";
  public static final String ROOT = "";
  
  //
  // methods for browsing the directory and reading nodes
  // treat node naming as file names with '/' separating directories
  
  // We may have node names that look like directories. Its better to keep separate.
  public XmlNode getNode(String nodePath) throws RemoteException, XsulException;
  
  public XmlNode[] getChildrenWithoutHtml(String nodePath)
      throws RemoteException, XsulException;
  
  public String getNodeHtml(String nodePath) throws RemoteException, XsulException;
  
  //
  // utility methods for operations on non-leaf notes of the tree
  //
  
  /** delete nodes from under given CWP (Current Working Path) directory
   * It must fail if directory does not exist or caller does not have permission
   * to delete it.
   */
  public void deleteNodes(String cwp, String[] nodeNames)
      throws RemoteException, XsulException;
  
  public void addNode(String nodePath, XmlNode node)
      throws RemoteException, XsulException;
  
  /** Update node content.
   * TODO: if/how we can return info that updated failed because CWP is locked for conc update?
   */
  public void modifyNode(String cwp, XmlNode node)
      throws RemoteException, XsulException;
  
  // it would be good to define set of special exceptions for node manipulation operations
  // that could provide feedback allowing client application to take action and try again
  // as an example: if file to move is held eclusively by another client => same ting 
  // for container. 
  
  //
  // copy and move methods
  //
  public void copyNodes(String[] src, String targetCwp )
      throws RemoteException, XsulException;

  public void moveNodes(String[] src, String targetCwp )
      throws RemoteException, XsulException;

  //
  // search methods
  //

  // TODO: add query language that is more powerful than keyword search
  
  /** search for existing resources using the keyword search method.
   * @param queryKeywords keywords that resources are required to match either as ALL or Any thereof
   * @param matchAll if true then given resource must match all query keywords otherwise is has to match any keyword
   * @param maxResults specifies maximum number of results that should be returned as one page of data
   * @return String[] containing CWP with location of resources (could be files, spaces or both)
   */
  public String[] keywordSearch(String[] queryKeywords, boolean matchAll,
                                int maxResults)
      throws RemoteException, XsulException;
  
}
