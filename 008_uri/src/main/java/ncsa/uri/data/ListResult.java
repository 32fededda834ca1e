package ncsa.uri.data;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.uri.types.UriMetadata;

/**
 * Helper module for maintaining lists using one or more types of paths.
 * <p>
 * The ListResult module is used as a result of an enumeration operation. An
 * enumeration results in a set of path objects with a given type.
 * </p><p>
 * An object has a resultMap which maps each URI to a map of typed result
 * lists, and a nextMap which maps each URI to a list of next requests in
 * case the operation is incomplete.
 * </p>
 * <p>Lists added for an existing key are appended and their duplicates
 * eliminated.
 * </p>
 * <p>Note that a list result object is set up empty, and filled in gradually.
 * </p>
 */
public class ListResult {

    private Map resultMap = new HashMap();
    private Map nextMap = new HashMap();

    /**
     * Adds a result onto the list for a given URI and type.
     *
     * @param uri the operation URI
     * @param type the classification type of the results.
     * @param result the results to be added (may be an empty list).
     */
    public void add(URI uri, String type, List result) {
        Map resultTypeMap = (Map) resultMap.get(uri);
        // create the required maps
        if (resultTypeMap == null) {
            resultTypeMap = new HashMap();
            resultMap.put(uri, resultTypeMap);
        }
        List resultSet = (List) resultTypeMap.get(type);
        if (resultSet == null)
            resultSet = result;
        else {
            resultSet.addAll(result);
            resultSet = ListUtils.eliminateDuplicates(resultSet);
        }
        resultTypeMap.put(type, resultSet);
    }

    /**
     * Adds a next request onto the list for a given URI.
     *
     * @param uri the uri associated with the context.
     * @param nextRequest the next request to be added.
     */
    public void add(URI uri, List nextRequest) {
        List nextSet = (List) nextMap.get(uri);
        if (nextSet == null)
            nextSet = nextRequest;
        else {
            nextSet.addAll(nextRequest);
            nextSet = ListUtils.eliminateDuplicates(nextSet);
        }
        nextMap.put(uri, nextSet);
    }

    /**
     * Gets the list of URI identified by a URI and a type. May be <code>null</code> if none found.
     *
     * @param uri the original URI associated with the op.
     * @param type the type corresponding to the result set.
     * @return the list of URI identified by the URI and type.
     */
    public List getList(URI uri, String type) {
        Map resultTypeMap = (Map) resultMap.get(uri);
        if (resultTypeMap == null)
            return null;
        else
            return (List) resultTypeMap.get(type);
    }

    /**
     * Gets the list of all URIs identified by a given type (never null). The
     * list may contains duplicate String path representation.
     *
     * @param type the type corresponding to the result set.
     * @param eliminateDuplicates if true, duplicate URI path suffixes are eliminated.
     * @return the list of URIs.
     */
    public List getAll(String type, boolean eliminateDuplicates) {
        Map allPaths = new HashMap();
        List allResults = new ArrayList();
        URI[] uris = (URI[]) resultMap.keySet().toArray(new URI[0]);
        for (int i = 0; i < uris.length; i++) {
            List result = getList(uris[i], type);
            if (result == null)
                continue;
            ListIterator li = result.listIterator();
            while (li.hasNext()) {
                Object obj = li.next();
                String objStr = (obj instanceof UriMetadata)
                    ? ((UriMetadata) obj).getUri().toString() : obj.toString();
                if (!eliminateDuplicates || !allPaths.containsKey(objStr)) {
                    allPaths.put(objStr, null);
                    allResults.add(obj);
                }
            }
        }
        return allResults;
    }

    /**
     * Gets the type map entries identified by the URI.
     *
     * @param uri the uri corresponding to the result set.
     * @return the list of type map entries, or <code>null</code> if none.
     */
    public List getLists(URI uri) {
        Map resultTypeMap = (Map) resultMap.get(uri);
        if (resultTypeMap == null)
            return null;
        else {
            return new ArrayList(resultTypeMap.entrySet());
        }
    }

    /**
     * Gets the result map entries.
     *
     * @return the list of result map entries (never <code>null</code>
     * but may be an empty list).
     */
    public List getLists() {
        return new ArrayList(resultMap.entrySet());
    }

    /**
     * Gets the result map (maps <code>URI</code> to <code>Map</code> of lists).
     * This map is never <code>null</code>, but may be empty.
     *
     * @return the result map.
     */
    public Map getResultMap() {
        return resultMap;
    }

    /**
     * Gets the next request identified by a URI.
     *
     * @param uri the uri associated with the request.
     * @return the next request identified by the URI.
     */
    public List getNext(URI uri) {
        return (List) nextMap.get(uri);
    }

    /**
     * Gets the next request set (never null).
     *
     * @return the esult request.
     */
    public List getNext() {
        return new ArrayList(nextMap.entrySet());
    }

    /**
     * Gets the next request map when there are multiple next request sets (never null).
     *
     * @return the next request map, which maps each uri with a corresponding set.
     */
    public Map getNextMap() {
        return nextMap;
    }

    /**
     * Gets the list defined by the result set when there is only one list.
     *
     * @return the list defined by the result set when there is only one list,
     * or <code>null</code> if there is none.
     * @throws NCSAException if there is more than one path or type in the result set.
     */
    public List getSimpleResult() throws NCSAException {
        List lists = getLists();
        if (lists.size() == 0)
            return null;
        if (lists.size() > 1)
            throw new NCSAException("result set has more than one path");
        Map typeMap = (Map) ((Map.Entry) lists.get(0)).getValue();
        lists = new ArrayList(typeMap.values());
        if (lists.size() == 0)
            return null;
        if (lists.size() > 1)
            throw new NCSAException("result set has more than one type");
        else
            return (List) lists.get(0);
    }

    /**
     * Gets the list corresponding to a single next request.
     *
     * @return the list defined by the next request when there is only one path,
     * or <code>null</code> if there is none.
     * @throws NCSAException if there is more than one next request.
     */
    public List getSimpleNext() throws NCSAException {
        List nextList = getNext();
        if (nextList.size() == 0)
            return null;
        if (nextList.size() > 1)
            throw new NCSAException("result set has more than one path");
        List result = (List) ((Map.Entry) getNext().get(0)).getValue();
        return (List) result;
    }

    /**
     * Gets the resultMap count array: one row per URI (sorted), holding the
     * size of each typed list (sorted by type).
     *
     * @return the resultMap count array, or <code>null</code> if empty.
     */
    public int[][] getResultCounts() {
        if (resultMap.size() == 0)
            return (int[][]) null;
        URI[] uris = (URI[]) resultMap.keySet().toArray(new URI[0]);
        Arrays.sort(uris);
        int[][] counts = new int[uris.length][];
        for (int i = 0; i < uris.length; i++) {
            Map typeMap = (Map) resultMap.get(uris[i]);
            String[] types = (String[]) typeMap.keySet().toArray(new String[0]);
            Arrays.sort(types);
            counts[i] = new int[types.length];
            for (int j = 0; j < types.length; j++) {
                counts[i][j] = ((List) typeMap.get(types[j])).size();
            }
        }
        return counts;
    }

    /**
     * Gets the array of sizes for the sets of sets of next requests.
     *
     * @return the array of sizes for the sets of sets of next requests.
     */
    public int[] getNextCounts() {
        if (nextMap.size() == 0)
            return null;
        URI[] uris = (URI[]) nextMap.keySet().toArray(new URI[0]);
        Arrays.sort(uris);
        int[] nextCounts = new int[uris.length];
        for (int i = 0; i < uris.length; i++)
            nextCounts[i] = ((List) nextMap.get(uris[i])).size();
        return nextCounts;
    }

    /**
     * Gets a short string representation of the number of elements in the various
     * paths.
     *
     * @return the string representation of the counts.
     */
    public String getCounts() {
        int[][] resultCounts = getResultCounts();
        int[] nextCounts = getNextCounts();
        if (resultCounts == null)
            return null;
        StringBuffer sb = new StringBuffer(0);
        for (int i = 0; i < resultCounts.length; i++) {
            sb.append("(");
            if (resultCounts[i].length > 0) {
                sb.append(resultCounts[i][0]);
                for (int j = 1; j < resultCounts[i].length; j++) {
                    sb.append(" ");
                    sb.append(resultCounts[i][j]);
                }
            }
            sb.append(")");
        }
        if (nextCounts != null) {
            sb.append("(");
            if (nextCounts.length > 0) {
                sb.append(nextCounts[0]);
                for (int k = 1; k < nextCounts.length; k++) {
                    sb.append(" ");
                    sb.append(nextCounts[k]);
                }
            }
            sb.append(")");
        }
        return sb.toString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("****ListResult****");
        Iterator i = resultMap.keySet().iterator();
        while (i.hasNext()) {
            URI uri = (URI) i.next();
            Map typeMap = (Map) resultMap.get(uri);
            if (typeMap != null) {
                Iterator ti = typeMap.keySet().iterator();
                while (ti.hasNext()) {
                    String type = (String) ti.next();
                    List resultSet = (List) typeMap.get(type);
                    if (resultSet != null) {
                        sb.append(NCSAConstants.LINE_SEP); sb.append(type); sb.append(":");
                        ListIterator li = resultSet.listIterator();
                        if (li.hasNext()) {
                            Object obj = li.next();
                            if (!obj.equals("")) {
                                sb.append(NCSAConstants.LINE_SEP);
                                sb.append(obj);
                            }
                        }
                        while (li.hasNext()) {
                            sb.append(NCSAConstants.LINE_SEP);
                            sb.append(li.next());
                        }
                    }
                }
            }
            List nextRequest = (List) nextMap.get(uri);
            if (nextRequest != null) {
                sb.append(NCSAConstants.LINE_SEP); sb.append("next:");
                ListIterator li = nextRequest.listIterator();
                if (li.hasNext()) {
                    Object obj = li.next();
                    if (!obj.equals("")) {
                        sb.append(NCSAConstants.LINE_SEP);
                        sb.append(obj);
                    }
                }
                while (li.hasNext()) {
                    sb.append(NCSAConstants.LINE_SEP);
                    sb.append(li.next());
                }
            }
        }
        return sb.toString();
    }
}
