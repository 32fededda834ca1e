package ncsa.uri.util;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;
import ncsa.uri.BaseExistsHandler;
import ncsa.uri.BaseListHandler;
import ncsa.uri.CopyHandler;
import ncsa.uri.DeleteHandler;
import ncsa.uri.GridFTPStagingHandler;
import ncsa.uri.MkDirHandler;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.TouchHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.data.ListResult;
import ncsa.uri.data.PairedFileOp;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.handlers.list.resource.ResourceListHandler;
import ncsa.uri.scanners.MethodScanner;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;

import org.apache.log4j.Logger;

/**
 * <p>Title: UriUtils</p>
 * <p>Description: collection of utility methods for using the scanners, pattern
 * classes, handlers etc.</p>
 */
public class UriUtils {
    static Class uriUtilsClass;
    private static Logger logger = Logger.getLogger(uriUtilsClass == null ?
            (uriUtilsClass = loadClass(
                    "ncsa.uri.util.UriUtils")) : uriUtilsClass);

    private UriUtils() {
    }

    /**
     * get a URI with a new path
     *
     * @param uri  original URI
     * @param path new path
     * @return new URI
     * @throws NCSAException
     */
    public static URI getUri(URI uri, String path) throws NCSAException {
        return getUri(uri.getScheme(), uri.getUserInfo(),
                      uri.getHost(), uri.getPort(), path);
    }

    /**
     * get a URI with a new user info field
     *
     * @param uri  original URI
     * @param user new username
     * @return new URI
     */
    public static URI addUserInfo(URI uri, String user) throws NCSAException {
        return getUri(uri.getScheme(), user, uri.getHost(), uri.getPort(),
                      uri.getPath());
    }

    /**
     * get a URI from a URL object
     *
     * @param url source URL
     * @return equivalent URI
     * @throws NCSAException
     */
    public static URI getUri(URL url) throws NCSAException {
        return getUri(url.getProtocol(), url.getUserInfo(), url.getHost(),
                      url.getPort(), url.getPath());
    }

    /**
     * get a URI
     *
     * @param protocol
     * @param host
     * @param port
     * @param path
     * @return constructed URI
     * @throws NCSAException
     */
    public static URI getUri(String protocol, String host, int port, String
                             path) throws NCSAException {
        return getUri(protocol, null, host, port, path);
    }

    /**
     * get a URI
     *
     * @param protocol
     * @param userinfo
     * @param host
     * @param port
     * @param path
     * @return constructed URI
     * @throws NCSAException
     */

    public static URI getUri(String protocol, String userinfo, String host,
                             int port, String path) throws NCSAException {
        try {
            if (path == null || path.equals("")) {
                path = "/";
            }
            return new URI(protocol, userinfo, host, port, path, null, null);
        }
        catch (URISyntaxException e) {
            throw new NCSAException("getUri", e);
        }
    }

    /**
     * tests a scheme for resource
     *
     * @param uri source URI
     * @return true for resource
     */
    public static boolean isResource(URI uri) {
        String scheme = uri.getScheme();

        return scheme.equals("resource") || scheme.equals("classpath") ||
                scheme.startsWith("jar");
    }

    /**
     * get timestamp in milliseconds from configuration object
     *
     * @param c configuration object
     * @return timestamp
     * @throws NCSAException
     */
    public static long getTimestamp(Configuration c) throws NCSAException {
        long milli = -1L;

        String dfstring = c.getAttributeValue("dateformat");
        String dstring = c.getAttributeValue("datetime");
        if (dstring != null) {
            if (dfstring == null)
                milli = SystemUtils.getDateFromDateString(dstring).getTime();
            else
                milli = SystemUtils.getDateFromDateString(dstring, dfstring).getTime();

            if (milli < 0) {
                throw new NCSAException(dstring +
                                        " gives negative value for milliseconds");
            }
        }
        else {
            // default to timestamp
            String timestamp = c.getAttributeValue("timestamp");
            if (timestamp != null) {
                try {
                    milli = Long.parseLong(timestamp);
                }
                catch (NumberFormatException e) {
                    throw new NCSAException(
                            "cannot convert timestamp string " + timestamp, e);
                }
                if (milli < 0) {
                    throw new NCSAException(
                            "cannot set negative timestamp: " + timestamp);
                }
            }
        }
        return milli;
    }

    /**
     * test Origins for existence
     *
     * @param patterns list of UriTargetGroups
     * @param c        configuration object
     * @param create   if non-existent files should be created
     * @return Map containing t/f results
     * @throws NCSAException
     */
    public static Map exists(List patterns, Configuration c, boolean create) throws
            NCSAException {

        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, create);
        if (groups.length > 1) {
            throw new NCSAException(
                    "added paths have different target uri keys");
        }

        BaseExistsHandler handler = UriMapDelegate.getExistsHandler(groups[0].
                getTargetEndpoint().getScheme());

        handler.setGroup(groups[0]);
        handler.setConfiguration(c);

        try {
            handler.checkForExistence();
        }
        finally {
            handler.close();
        }
        return handler.getResults();
    }

    /**
     * test if a single file exists
     *
     * @param uri file to test
     * @return true or false
     * @throws NCSAException
     */
    public static boolean exists(URI uri) throws NCSAException {
        List patterns = new ArrayList();
        UriPattern p = new UriPattern(uri);
        patterns.add(p);

        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, false);

        BaseExistsHandler handler = UriMapDelegate.getExistsHandler(groups[0].
                getTargetEndpoint().getScheme());

        handler.setGroup(groups[0]);
        try {
            handler.checkForExistence();
        }
        finally {
            handler.close();
        }
        return Boolean.TRUE.equals(handler.getResults().get(p.getBaseUri()));
    }

    /**
     * get a listing of the files specified by the patterns list.
     *
     * @param patterns  List of UriPatterns
     * @param c         list config
     * @param recursive if recursive list should take place
     * @param expand    passed on when grouping the patterns
     * @return a list of URIs representing each file
     */
    public static ListResult list(List patterns, Configuration c, boolean
                                  recursive, boolean expand) throws
            NCSAException {
        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, expand);
        if (groups.length > 1) {
            throw new NCSAException(
                    "added patterns have different target uri keys");
        }

        BaseListHandler handler = UriMapDelegate.getListHandler(groups[0].
                getTargetEndpoint().getScheme());

        if (c != null) {
            c.configureObject(handler);
        }
        handler.setConfiguration(c);
        handler.setPatterns(groups[0].getPatternMap().getPatterns());
        handler.setRecursive(recursive);
        try {
            return handler.list();
        }
        catch (NCSAException e) {
            throw e;
        }
        finally {
            handler.close();
        }
    }

    /**
     * shortcut for list without patterns
     *
     * @param uri       root uri
     * @param recursive recurse?
     * @return list result
     * @throws NCSAException
     */
    public static ListResult list(URI uri, boolean recursive) throws
            NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        return list(patterns, null, recursive, true);
    }

    /**
     * touch file: updates the timestamp or creates a new file if it does not
     * exist
     *
     * @param patterns  group of paths to be touched
     * @param c         Configuration object
     * @param create    true: creates a new file if none exists
     * @param recursive if recursive list should take place
     * @param listeners progress listeners
     * @throws NCSAException
     */
    public static void touch(List patterns, Configuration c,
                             boolean create, boolean recursive,
                             List listeners) throws
            NCSAException {
        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, recursive);

        for (int i = 0; i < groups.length; i++) {
            URI uri = groups[i].getTargetEndpoint();
            SimpleFileOpHandler handler =
                    UriMapDelegate.getSimpleFileOpHandler(uri.getScheme());
            handler.setEndpoint(uri);

            if (!(handler instanceof TouchHandler)) {
                throw
                        new NCSAException("cannot call touch with " +
                                          groups[i].getTargetEndpoint().
                                          getScheme() +
                                          "; handler does not implement interface");
            }
            handler.setGroup(groups[i]);
            handler.setConfiguration(c);
            handler.setListeners(listeners);
            try {
                if (create)
                    ( (TouchHandler) handler).create();
                else
                    ( (TouchHandler) handler).touch();
            }
            finally {
                handler.close();
            }
        }
    }

    /**
     * touch a single file
     *
     * @param uri file to touch
     * @throws NCSAException
     */
    public static void touch(URI uri) throws NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        touch(patterns, null, false, true, null);
    }

    /**
     * create
     *
     * @param uri uri to create
     * @throws NCSAException
     */
    public static void create(URI uri) throws NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        touch(patterns, null, true, true, null);
    }

    /**
     * make directories represented by path
     *
     * @param patterns  group of patterns to be created
     * @param c         Configuration object
     * @param create    true: normalize the patterns first
     * @param listeners listeners
     * @throws NCSAException
     */
    public static void mkdir(List patterns, Configuration c,
                             boolean create, List listeners) throws
            NCSAException {
        if (create) {
            ListIterator i = patterns.listIterator();
            while (i.hasNext()) {
                ( (UriPattern) i.next()).normalize();
            }
        }
        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, true);
        for (int i = 0; i < groups.length; i++) {
            URI uri = groups[i].getTargetEndpoint();
            SimpleFileOpHandler handler =
                    UriMapDelegate.getSimpleFileOpHandler(uri.getScheme());
            handler.setEndpoint(uri);

            if (!(handler instanceof MkDirHandler)) {
                throw
                        new NCSAException("cannot call mkdir with " +
                                          groups[i].getTargetEndpoint().
                                          getScheme() +
                                          "; handler does not implement interface");
            }
            handler.setGroup(groups[i]);
            handler.setConfiguration(c);
            handler.setListeners(listeners);
            try {
                ( (MkDirHandler) handler).mkdir();
            }
            finally {
                handler.close();
            }
        }
    }

    /**
     * create directories
     *
     * @param uri        directory uri
     * @param createPath true: create all ancestors if they don't exist
     * @throws NCSAException
     */
    public static void mkdir(URI uri, boolean createPath) throws NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        mkdir(patterns, null, createPath, null);
    }

    /**
     * delete files
     *
     * @param patterns  files to be deleted
     * @param c         Configuration object
     * @param recursive recursive delete
     * @param listeners listeners
     * @throws NCSAException
     */
    public static void delete(List patterns, Configuration c,
                              boolean recursive, List listeners) throws
            NCSAException {
        FileOpGroup[] groups =
                FileOpUtils.getSimpleGroups(patterns, recursive);
        for (int i = 0; i < groups.length; i++) {
            URI uri = groups[i].getTargetEndpoint();
            SimpleFileOpHandler handler =
                    UriMapDelegate.getSimpleFileOpHandler(uri.getScheme());
            handler.setEndpoint(uri);

            if (!(handler instanceof DeleteHandler)) {
                throw
                        new NCSAException("cannot call delete with " +
                                          groups[i].getTargetEndpoint().
                                          getScheme() +
                                          "; handler does not implement interface");
            }
            handler.setGroup(groups[i]);
            handler.setConfiguration(c);
            handler.setListeners(listeners);
            try {
                ( (DeleteHandler) handler).delete();
            }
            finally {
                handler.close();
            }
        }
    }

    /**
     * delete a single file
     *
     * @param uri uri to delete
     * @throws NCSAException
     */
    public static void delete(URI uri) throws NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        delete(patterns, null, true, null);
    }

    /**
     * get a list of files. transfer might be asynchronous
     *
     * @param patterns  URIs representing the files to stage
     * @param c         Configuration object
     * @param recursive if stage should be recursive
     * @param listeners list to which all listeners will be added
     * @param drain     true to wait for transfer to complete
     * @throws NCSAException
     */
    public static void stage(List patterns, Configuration c,
                             boolean recursive, List listeners, boolean drain) throws
            NCSAException {
        // Get a fileOpGroup. One group for each file-to-remote file set
        // The group passed to the handler class contains a pattern map to the files
        FileOpGroup[] groups = FileOpUtils.getSimpleGroups(patterns, recursive);

        for (int i = 0; i < groups.length; i++) {

            URI endpoint = groups[i].getTargetEndpoint();
            logger.info("scanning ...");
            SimpleFileOpHandler listHandler =
                    UriMapDelegate.getSimpleFileOpHandler(endpoint.getScheme());
            listHandler.setEndpoint(endpoint);

            groups[i].getPatternMap().initialize(listHandler);
            groups[i].getPatternMap().expandPatterns();
            GridFTPStagingHandler handler =
                    UriMapDelegate.getStagingHandler(endpoint.getScheme());

            boolean failOnError = true;
            GridFTPDelegate gridftpConfig = new GridFTPDelegate();
            if (c != null) {
                failOnError = c.hasMatch("failonerror", "true", true);
                c.configureObject(gridftpConfig);
            }
            gridftpConfig.setSourceHost(groups[i].
                    getTargetEndpoint().getHost());
            gridftpConfig.setSourcePort(groups[i].
                    getTargetEndpoint().getPort());

            handler.setListeners(listeners);
            handler.init(groups[i].getPatternMap().getTargetFiles(), failOnError,
                         gridftpConfig);
            handler.startStaging();
            // wait until all transfers have been taken from the handler
            while (drain && handler.getNextSourceToTarget() != null) {
            }
            handler.close();
        }
    }

    /**
     * stage a single file
     *
     * @param uri   file uri
     * @param drain true to wait for transfer to complete
     * @throws NCSAException
     */
    public static void stage(URI uri, boolean drain) throws NCSAException {
        List patterns = new ArrayList();
        patterns.add(new UriPattern(uri));
        stage(patterns, null, true, null, drain);
    }

    /**
     * copies or moves the files of the given target groups
     *
     * @param pairedGroups list of UriTargetGroups
     * @param c            Configuration object
     * @param delete       true: move instead of copy
     * @param recursive    passed on when grouping the pairs
     * @param archive      passed on when grouping the pairs
     * @param listeners
     * @throws NCSAException
     */
    public static void copy(List pairedGroups, Configuration c, boolean delete,
                            boolean recursive, boolean archive,
                            List listeners) throws NCSAException {
        PairedFileOpGroup[] groups = FileOpUtils.getPairedGroups(pairedGroups,
                recursive, archive);

        for (int i = 0; i < groups.length; i++) {
            PairedFileOp[] path = FileOpUtils.createOperationChain(groups[i], c);
            doPairedFileOps(path, c, delete, listeners);
        }
    }

    /**
     * copy one file
     *
     * @param from   source uri
     * @param to     target uri
     * @param config configuration object
     * @throws NCSAException
     */
    public static void copy(URI from, URI to, Configuration config) throws
            NCSAException {
        UriPattern sf = new UriPattern(from);
        UriTargetGroup group = new UriTargetGroup();
        group.setTargetURI(to);
        group.addSourcePattern(sf);
        List patterns = new ArrayList();
        patterns.add(group);
        copy(patterns, config, false, false, true, null);
    }

    /**
     * move a file
     *
     * @param from source uri
     * @param to target uri
     * @param config configuration object
     * @throws NCSAException
     */
    public static void move(URI from, URI to, Configuration config) throws
            NCSAException {
        UriPattern sf = new UriPattern(from);
        UriTargetGroup group = new UriTargetGroup();
        group.setTargetURI(to);
        group.addSourcePattern(sf);
        List patterns = new ArrayList();
        patterns.add(group);
        copy(patterns, config, true, false, true, null);
    }

    public static void doPairedFileOps(PairedFileOp[] chain, Configuration c,
                                       boolean move, List listeners) throws
            NCSAException {
        for (int i = 0; i < chain.length; i++) {
            PairedFileOpHandler handler = chain[i].getHandler();
            if (move) {
                if (!(handler instanceof MoveHandler)) {
                    throw
                            new NCSAException("cannot call move with " +
                                              chain[i].getGroup().getKey() +
                                              "; handler does not implement interface");
                }
            }
            if (!(handler instanceof CopyHandler)) {
                throw
                        new NCSAException("cannot call copy with " +
                                          chain[i].getGroup().getKey() +
                                          "; handler does not implement interface");
            }
            handler.setGroup(chain[i].getGroup());
            handler.setConfiguration(c);
            handler.setListeners(listeners);

            try {
                if (move)
                    ( (MoveHandler) handler).move();
                else
                    ( (CopyHandler) handler).copy();
            }
            finally {
                handler.close();
            }

        }
    }

    /**
     * create a key that identifies a uri endpoint. we assume that in a list no
     * same file with full path can appear simultaneously at different
     * endpoints.
     *
     * @param uri uri from which classname and remote address are extracted.
     * @return a String that identifies the machine
     */
    public static String getKey(URI uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        int port = uri.getPort();
        if (scheme == null) {
            scheme = "file";
        }
        if (host == null) {
            host = "";
        }
        if (port == -1) {
            return scheme + host;
        }
        else
            return scheme + host + port;
    }

    /**
     * Ant added variables. This methods scans for Ant-compliant setXxx methods
     * and returns the list. Note: might be slow if a full scan is performed.
     *
     * @param clazz    Class Object with parameters
     * @param fullScan true if you want to scan the whole hierarchy
     * @return String[] containing the names of the reduced methods
     * @throws NCSAException
     */
    public static String[][] getAttributes(Class clazz, boolean fullScan) throws
            NCSAException {
        return getAntMethods(clazz, "set", true,
                             fullScan);
    }

    /**
     * get elements created with addXxx
     *
     * @param clazz    class to scan
     * @param fullScan true if all superclasses should be scanned
     * @return string and type array
     * @throws NCSAException
     */
    public static String[][] getAddedElements(Class clazz, boolean fullScan) throws
            NCSAException {
        return getAntMethods(clazz, "add", true, fullScan);
    }

    /**
     * get things created with createXxx
     *
     * @param clazz    class to scan
     * @param fullScan true if all superclasses should be scanned
     * @return string and type array
     * @throws NCSAException
     */
    public static String[][] getCreatedElements(Class clazz, boolean fullScan) throws
            NCSAException {
        return getAntMethods(clazz, "create", false, fullScan);
    }

    /**
     * get things returned by getXxx
     *
     * @param clazz    class to scan
     * @param fullScan true if all superclasses should be scanned
     * @return string and type array
     * @throws NCSAException
     */
    public static String[][] getReturned(Class clazz, boolean fullScan) throws
            NCSAException {
        return getAntMethods(clazz, "get", false, fullScan);
    }

    /**
     * get boolean returned by isXxx
     *
     * @param clazz    class to scan
     * @param fullScan true if all superclasses should be scanned
     * @return string and type array
     * @throws NCSAException
     */
    public static String[][] getBoolean(Class clazz, boolean fullScan) throws
            NCSAException {
        return getAntMethods(clazz, "is", false, fullScan);
    }

    /**
     * get attributes that match the prefix
     *
     * @param clazz    class to scan
     * @param prefix   prefix (set or add). If this one prefixes other patterns
     *                 the latter will be ignored
     * @param hasParameter true for setXXX and addXXX, false otherwise
     * @param fullScan if true scan the whole hierarchy, else just scan the
     *                 specified class.
     * @return name value pairs
     * @throws NCSAException
     */
    public static String[][] getAntMethods(Class clazz,
                                           String prefix,
                                           boolean hasParameter,
                                           boolean fullScan) throws
            NCSAException {
        try {
            UriMethodPattern pattern = new UriMethodPattern();
            pattern.setBaseUri("class://" + clazz.getName());
            pattern.addInclude(prefix + "**");
            pattern.setNumParams(hasParameter ? 1 : 0);
            pattern.addWeaklyIncludedModifier("public");
            pattern.addWeaklyExcludedModifier("static");
            pattern.addWeaklyExcludedModifier("abstract");
            pattern.addWeaklyExcludedModifier("native");
            pattern.setIncludeObjectMethods(false);
            MethodScanner scanner = new MethodScanner(pattern);
            if (fullScan) {
                scanner.fullScan();
            }
            else {
                scanner.shallowScan();
            }
            List attributes = new ArrayList();
            Method[] methods = scanner.getIncluded();
            for (int i = 0; i < methods.length; i++) {
                String key = StringUtils.getLCSuffix(prefix,
                        methods[i].getName());
                String value = "null";
                if (methods[i].getParameterTypes().length == 1) {
                    value = methods[i].getParameterTypes()[0].getName();
                }
                attributes.add(new String[] {
                               key, value});

            }
            String[][] dummy = new String[0][0];
            return (String[][])attributes.toArray(dummy);

        }
        catch (Throwable t) {
            throw new NCSAException("getAntMethods", t);
        }
    }

    /**
     * list the class path entries that start with the given pattern
     *
     * @param pattern  the pattern that should be matched
     * @return null if no match found else match
     * @throws NCSAException
     */
    public static String[] getVersion(String pattern) throws
            NCSAException {
        UriPattern p = new UriPattern();
        p.setBaseUri("classpath://java.class.path");
        p.addInclude(pattern+"*");
        List patterns = new ArrayList();
        patterns.add(p);
        ResourceListHandler handler =
                new ResourceListHandler();
        Configuration c = new Configuration();
        c.addAttribute("getRelativePaths", "true");
        handler.setConfiguration(c);
        handler.setPatterns(patterns);
        handler.setRecursive(true);

        List result = handler.list().getSimpleResult();

        if (result != null) {
            String[] dummy = new String[0];
            dummy = (String[]) result.toArray(dummy);
            return dummy;
        }
        return null;
    }

    /**
     * loads a class without throwing exceptions method is needed for static
     * initialization
     *
     * @param className name of class
     * @return Class object
     * @throws NoClassDefFoundError if exception is thrown
     */
    static Class loadClass(String className) {
        try {
            Class clazz = Class.forName(className);
            return clazz;
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
