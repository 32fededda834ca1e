package ncsa.uri.types;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.ListUtils;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.types.FileSet;

/**
 * Modeled on the <code>org.apache.tools.ant.types.FileSet</code> class, but 
 * allows more flexibility.  In particular<p>
 *    <li> Any uri can be the target of the pattern
 *    <li> The baseUri of the pattern can be different from other patterns.
 *    <li> Has the ability to set the localFile (if the pattern/fileset refers
 *  to a local file) and an attribute of whether the pattern should cause the
 *  baseUri to be destroyed in a move operation.
 */
public class UriPattern implements Replaceable {
   /**
    * The base URI of the transfer, ie the source for a "put" or sink for 
    * a "get"
    */
   protected URI baseUri = null;
   protected List includes = null;
   protected List excludes = null;
   /** 
    * Whether or not to use the default excludes. 
    * If set to <tt>true</tt>, the default
    * patterns will be used. The default is <tt>true</tt>.
    */
   protected boolean defaultexcludes = true;
   /** Whether or not matching is case sensitive. The default is <tt>true</tt>. */
   protected boolean isCaseSensitive = true;
   /** Whether or not symbolic links should be followed. The default is <tt>true</tt>. */
   protected boolean followSymlinks = true;
   /** Whether or not hidden dirs/files should be skipped. The default is <tt>true</tt>. */
   protected boolean excludeHidden = true;
   /** A string used to uniquely identify this object */
   private String key = null;
   /**
    * A local file associated with this pattern, if there is one, ie, if
    * baseUri.getScheme().equals("file").
    */
   private File localFile = null;
   /** If applied to a move operation, would this pattern cause the dir to be deleted?
    * It is possible that multiple patterns share the same base
    */
   private boolean deleteBaseDir = false;

    /**
    * default constructor
    */
   public UriPattern() {
      
   }

   /**
    * construct from a uri
    * @param uri the source/sink uri
    */
   public UriPattern(String uri) throws NCSAException {
      setBaseUri(uri);
   }

   /**
    * construct from a uri
    * @param uri the source/sink uri
    */
   public UriPattern(URI uri) {
      setBaseUri(uri);
   }

   //--------------------------------------------------------
   // Implement the Replaceable interface
   //--------------------------------------------------------   


   /**
    * add an object at an index.
    * @param name the name of the data that is being added
    * @param obj the object to add
    * @param index the index to add the data, if -1, add at the end
    * @return the index of the added object
    */
    public int replace(String name, Object obj, int index) throws NCSAException {
      int idx = -1;
      List theList = null;

      if(name == null) {
         throw new NCSAException("add name was null");
      }

      // <include></include>, <includes></includes>
      if(name.equalsIgnoreCase("include")) {
         if(includes == null) {
            includes = new ArrayList();
         }
         theList = includes;
      }
      // <exclude></exclude>, <excludes></excludes>
      else if(name.equalsIgnoreCase("exclude")) {
         if(excludes == null) {
            excludes = new ArrayList();
         }
         theList = excludes;
      }
      else {
         throw new NCSAException("unrecognized add method: " + name);
      }
      try {
         if(index < 0) {
            idx = theList.size();
            theList.add(obj);
         }
         else {
            idx = index;
            theList.set(idx, obj);
         }

         return idx;
      }
      catch (IndexOutOfBoundsException ioobe) {
         throw new NCSAException("replace", ioobe);
      }
   }

   //--------------------------------------------------------
   // Set methods
   //--------------------------------------------------------   

   /**
    * set the base source or sink (uri) for all uris
    * @param uriString a string form of the base uri, may or may not be
    * encoded
    */
   public void setBaseUri(String uriString) throws NCSAException {
      if(uriString == null) {
         throw new NCSAException("base uri was null!");
      }

      try {
         baseUri = new URI(uriString);
         // only accept it if it has a scheme
         if(baseUri.getScheme() == null) {
            baseUri = (new File(uriString)).toURI();
         }

      }
      // some URI parsers don't handle windows too well
      catch (URISyntaxException ise) {
         baseUri = (new File(uriString)).toURI();
      }

      // need to recalc later
      key = null;
   }

   /**
    * set the base source or sink (uri) for all uris
    * @param uri the base uri 
    */
   public void setBaseUri(URI uri) {
      baseUri = uri;

      // need to recalc later
      key = null;
   }

   /**
    * set the uri (base source or sink (uri) for all uris). 
    * @param scheme the uri scheme, ie file, http
    * @param userInfo an optional object that contains username, password
    * info
    * @param port the host port to make connection to
    * @param path the path component of the uri
    */
   public void setBaseUri(String scheme, String userInfo, int port, 
   String path) throws NCSAException {
      baseUri = UriUtils.getUri(scheme, userInfo, port, path);

      // need to recalc later
      key = null;
   }

   /**
    *  add an array of regexp patterns to 
    *  those resources to use during copy operations.
    *
    * If includes is null, then all
    * files are referenced.
    *
    * @param includes A list of string objects representing regexp patterns
    *        of resource to include in the transfer
    */
   public void setIncludes (List includes) {
      this.includes = includes;
   }

   /**
    *  add an array of regexp patterns to those resources
    *  to remove from the transfer
    *
    * @param excludes A list of string objects representing regexp patterns
    *        of resource to exclude in the copy
    */
   public void setExcludes (List excludes) {
      this.excludes = excludes;
   }

   /**
    * add an array of regexp patterns to those resources
    * to use  during copy operations. If includes is null, then all
    * files are referenced.
    *
    * @param includes An array of string objects representing regexp 
    * patterns to include in the copy
    */
   public void setIncludes(String [] includes) {
      this.includes = new ArrayList(Arrays.asList(includes));
   }

   /**
    * add an array of regexp patterns to those resources
    * to remove from the transfer.
    *
    * @param excludes An array of string objects representing regexp 
    * patterns to exclude in the transfer
    */
   public void setExcludes(String [] excludes) {
      this.excludes = new ArrayList(Arrays.asList(excludes));
   }

   /**
    * Whether or not to use the built-in excludes patterns.
    *
    * @param useDefaultExcludes
    */
   public void setDefaultexcludes(boolean useDefaultExcludes) {
      this.defaultexcludes = useDefaultExcludes;
   }

   /**
    * Whether or not to skip hidden files and directories.
    *
    * @param excludeHidden
    */
   public void setExcludeHidden(boolean excludeHidden) {
      this.excludeHidden = excludeHidden;
   }

   /**
    * Whether or not the file system should be treated as a case sensitive
    * one.
    * @param isCaseSensitive boolean
    */
   public void setIsCaseSensitive(boolean isCaseSensitive) {
      this.isCaseSensitive = isCaseSensitive;
   }

   /**
    * Whether or not symbolic links should be followed while scanning.
    * the default is <code>true</code>
    * @param followSymlinks boolean
    */
   public void setFollowSymlinks(boolean followSymlinks) {
      this.followSymlinks = followSymlinks;
   }

   public void setDeleteBaseDir() {
      deleteBaseDir = true;
   }

   /**
    * add a regexp pattern to those used for selecting resources from the copy
    * @param pattern the pattern to be used to include binaries
   */
   public void addInclude(String pattern) {
      if (includes == null) {
         includes = new ArrayList();
      }
      includes.add(pattern);
   }

   /**
    * add a regexp pattern to those used for selecting resources from
    * the transfer
    * @param pattern the pattern to be used to exclude binaries
   */
   public void addExclude(String pattern) {
      if (excludes == null) {
         excludes = new ArrayList();
      }
      excludes.add(pattern);
   }

   //--------------------------------------------------------
   // Get methods
   //--------------------------------------------------------   

   /**
    * @return the base uri for this transfer as a URI object
    */
   public URI getUri() throws NCSAException {
      return baseUri;
   }

   /**
    * some operations (like creating new objects based on equality) 
    * require direct access to the baseURI
    * @return the base uri for this transfer as a URI object
    */
   public URI getBaseUri() {
      return baseUri;
   }

   /**
    * @return the base uri for this transfer as a string
    */
   public String getUriString() throws NCSAException {
      if(baseUri == null) {
         return null;
      }
      return baseUri.toString();
   }

   /**
    * @return the scheme component of the base uri
    */
   public String getScheme() {
      if(baseUri == null) {
         return null;
      }
      return baseUri.getScheme();
   }

   /**
    * @return the host of the base uri
    */
   public String getHost() {
      if(baseUri == null) {
         return null;
      }
      return baseUri.getHost();
   }

   /**
    * @return the port of the base uri
    */
   public int getPort() {
      if(baseUri == null) {
         return -1;
      }
      return baseUri.getPort();
   }

   /**
    * @return the path of the base uri
    */
   public String getBasePath() {
      if(baseUri == null) {
         return null;
      }
      return baseUri.getPath();
   }

   /**
    * @return a string that is used to differentiate this object (based on
    * the uri)
    */
   public String getKey() {
      if(key == null) {
         key = UriUtils.getKey(baseUri);
      }
      return key;
   }

   public boolean isCaseSensitive() {
      return isCaseSensitive; 
   }

   public List getIncludes () {
      return includes;
   }
   public List getExcludes () {
      return excludes;
   }

   public File getLocalFile() {
      return localFile;
   }

   public boolean getDeleteBaseDir() {
      return deleteBaseDir;
   }

   public boolean getFollowSymlinks() {
      return followSymlinks;
   }

   public boolean getDefaultexcludes() {
      return defaultexcludes;
   }

   public boolean getExcludeHidden() {
      return excludeHidden;
   }

   public boolean isFlat() {
      return (includes == null || includes.size() == 0) &&
         (excludes == null || excludes.size() == 0);
   }

   /**
    * modify the base uri and set the includes, excludes attributes to 
    * implicitly pick up the files
    *
    * @return the base uri, modified if necessary (if no includes or excludes
    * then the baseUri is changed to separate the final file component)
    */
   public URI normalize() throws NCSAException {
      return normalize(true);
   }

   /**
    * modify the base uri and set the includes, excludes attributes to 
    * implicitly pick up the files
    *
    * @return the base uri, modified if necessary (if no includes or excludes
    * then the baseUri is changed to separate the final file component)
    */
   public URI normalize(boolean applyDefaultToIncludes) throws NCSAException {

      if(getScheme() == null) {
         throw new NCSAException("base uri has no scheme: " + baseUri);
      }

      // if we have a local file, attempt to create a File object
      if(getScheme().equals("file")) {
         File f = new File(baseUri);
         if(f.isFile()) {
            localFile = f;
         }
      }
      else {
         localFile = null;
      }

      // basically, if no pattern specified and we aren't a directory,
      // then an implicit flag is set to use the last URI element as a pattern
      if((includes == null || includes.size() == 0)) {
         if(!applyDefaultToIncludes || 
         (excludes != null && excludes.size() > 0)) {

            // we will add EXACTLY one include (the default)
            addInclude("**");
         }
         else {
            if((baseUri.getPath() != null) && (!baseUri.getPath().equals(""))) {
               // an implicit match, this last component in the name
               // should be used as the default match pattern
               String filename = PathUtils.getName(baseUri);
               URI parentURI = PathUtils.getParent(baseUri);

               // a null parent indicates a path start (ie, just a filename) or empty base dir
               // reset the entire pattern object to use the filename as the default matcher
               String [] fileList = null;
               if(parentURI == null) {
                  parentURI = baseUri;
                  fileList = new String [] {"**"};
               }
               else {
                  fileList =  new String [] {filename + "/**"};
               }
   
               // update the information
               baseUri = parentURI;
               setIncludes(fileList);
            }
         }
      }
      return baseUri;
   }

    /**
    * @return whether this object is the same as another object
    */
   public boolean matches(UriPattern obj) {
      return (baseUri == null ? (obj.baseUri == null) : (baseUri.equals(obj.baseUri))) &&
         defaultexcludes == obj.defaultexcludes &&
         isCaseSensitive == obj.isCaseSensitive &&
         followSymlinks == obj.followSymlinks &&
         excludeHidden == obj.excludeHidden &&
         deleteBaseDir == obj.deleteBaseDir &&
         (localFile != null ? localFile.equals(obj.localFile) : obj.localFile == null);
   }

   /**
    * merges the includes and excludes values of a pattern into the current
    * pattern
    *
    * @param uriPattern the pattern to merge with
    */
   public void mergeWith(UriPattern uriPattern) {

      // we have an implicit default include in one of the patterns, but not
      // the other
      if((includes == null || includes.size() == 0) && 
         (uriPattern.includes != null && uriPattern.includes.size() > 0)) {
         includes = new ArrayList();
         includes.add("**");
      }
      else if((uriPattern.includes == null || uriPattern.includes.size() == 0) && 
         (includes != null && includes.size() > 0)) {
         uriPattern.includes = new ArrayList();
         uriPattern.includes.add("**");
      }

      includes = ListUtils.union(includes, uriPattern.includes);
      excludes = ListUtils.union(excludes, uriPattern.excludes);
   }


   /**
    * convert this pattern to a fileset
    * @return the Ant FileSet object that represents this pattern
    */
   public FileSet toFileSet() throws NCSAException {
      // first, normalize the pattern
      normalize();

      FileSet fileSet = new FileSet();

      // does this represent a localFile?
      if(localFile != null) {
         fileSet.setFile(localFile);
      }
      else {
         // no local file, so this must represent a directory with an optional
         // pattern
         File dir = new File(baseUri);
         if(!dir.exists()) {
            throw new NCSAException(baseUri + " is not a valid local uri");
         }

         fileSet.setDir(dir);

         // now, check and get the patterns
         if(includes != null) {
            ListIterator iter = includes.listIterator();
            while(iter.hasNext()) {
               String pattern = (String) iter.next();
               fileSet.createInclude().setName(pattern);
            }
         }
         if(excludes != null) {
            ListIterator iter = excludes.listIterator();
            while(iter.hasNext()) {
               String pattern = (String) iter.next();
               fileSet.createExclude().setName(pattern);
            }
         }
      }

      fileSet.setCaseSensitive(isCaseSensitive);
      fileSet.setFollowSymlinks(followSymlinks);
      fileSet.setDefaultexcludes(defaultexcludes);

      return fileSet;
   }

    /**
    * @return the string representation of the object
    */
   public String toString() {
      StringBuffer sbuf = new StringBuffer(this.getClass().getName() + "{ ");

      try {
         sbuf.append(getUriString());
      }
      catch (NCSAException se) {
         sbuf.append(sbuf.append("badURI"));
      }

      if(includes != null) {
         sbuf.append(": includes{");
         sbuf.append(includes);
         sbuf.append("}");
      }
      if(excludes != null) {
         sbuf.append(" excludes{");
         sbuf.append(excludes);
         sbuf.append("}");
      }

      sbuf.append(" defaultexcludes[");
      sbuf.append(defaultexcludes);
      sbuf.append("] isCaseSensitive[");
      sbuf.append(isCaseSensitive);
      sbuf.append("] followSymlinks[");
      sbuf.append(followSymlinks);
      sbuf.append("] excludeHidden[");
      sbuf.append(excludeHidden);
      sbuf.append("] deleteBaseDir[");
      sbuf.append(deleteBaseDir);
      if(localFile != null) {
         sbuf.append("] islocalfile[");
         sbuf.append(localFile);
      }

      sbuf.append("]}");

      return sbuf.toString();
   }
}
