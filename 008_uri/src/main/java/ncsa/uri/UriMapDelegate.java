package ncsa.uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ncsa.common.HandlerMap;
import ncsa.common.NCSAException;
import ncsa.uri.data.PairedFileOp;

/**
 * Helper class.
 * <p>
 * This class is intended as a primary api needed for feature handling
 * in sublassed file abstraction implementations. The return objects
 * explicitly define the exact operational features that are implemented
 * for each scheme.
 * </p>
 */
public class UriMapDelegate {

    private static HandlerMap hm = HandlerMap.staticMap;

    private UriMapDelegate() {
    }

    /**
     * Gets the SimpleFileOpHandler corresponding to a given scheme.
     *
     * @param scheme the scheme.
     * @return the handler corresponding to the scheme.
     * @throws NCSAException if the handler/scheme combination cannot be found.
     */
    public static SimpleFileOpHandler getSimpleFileOpHandler(String scheme)
    throws NCSAException {
        try {
            return (SimpleFileOpHandler) hm.getHandler("SIMPLE", scheme);
        } catch (ClassCastException e) {
            throw new NCSAException("getSimpleFileOpHandler", e);
        }
    }

    /**
     * Gets the BaseListHandler corresponding to a given scheme.
     *
     * @param scheme the scheme.
     * @return the handler corresponding to the scheme.
     * @throws NCSAException if the handler/scheme combination cannot be found.
     */
    public static BaseListHandler getListHandler(String scheme)
    throws NCSAException {
        try {
            return (BaseListHandler) hm.getHandler("LIST", scheme);
        } catch (ClassCastException e) {
            throw new NCSAException("getListHandler", e);
        }
    }

    /**
     * Gets the BaseExistsHandler corresponding to a given scheme.
     *
     * @param scheme the scheme.
     * @return the handler corresponding to the scheme.
     * @throws NCSAException if the handler/scheme combination cannot be found.
     */
    public static BaseExistsHandler getExistsHandler(String scheme)
    throws NCSAException {
        try {
            return (BaseExistsHandler) hm.getHandler("EXISTS", scheme);
        } catch (ClassCastException e) {
            throw new NCSAException("getExistsHandler", e);
        }
    }

    /**
     * Gets the IntermediateHandler corresponding to a given scheme.
     *
     * @param scheme the scheme.
     * @return the handler corresponding to the scheme.
     * @throws NCSAException if the handler/scheme combination cannot be found.
     */
    public static IntermediateHandler getIntermediateHandler(String scheme)
    throws NCSAException {
        try {
            return (IntermediateHandler) hm.getHandler("INTERMEDIATE", scheme);
        } catch (ClassCastException e) {
            throw new NCSAException("getIntermediateHandler", e);
        }
    }

    /**
     * Gets the GridFTPStagingHandler corresponding to a given scheme.
     *
     * @param scheme the scheme.
     * @return the handler corresponding to the scheme.
     * @throws NCSAException if the handler/scheme combination cannot be found.
     */
    public static GridFTPStagingHandler getStagingHandler(String scheme)
    throws NCSAException {
        try {
            return (GridFTPStagingHandler) hm.getHandler("STAGED", scheme);
        } catch (ClassCastException e) {
            throw new NCSAException("getStagingHandler", e);
        }
    }

    /**
     * Utility method for getting the list of PairedFileOp objects,
     * possibly chained through intermediate schemes.
     *
     * @param scheme1 the source scheme.
     * @param scheme2 the target scheme.
     * @return the array of operation objects (never <code>null</code>).
     * @throws UnsupportedOperationException if the scheme combination cannot be matched.
     * @throws NCSAException for any other errors.
     */
    public static PairedFileOp[] getFileOperations(String scheme1, String scheme2)
    throws UnsupportedOperationException, NCSAException {
        List ops = new ArrayList();
        if (getFileOperations(scheme1, scheme2, ops, new HashMap()))
            return (PairedFileOp[]) ops.toArray(new PairedFileOp[0]);
        else
            throw new UnsupportedOperationException(
                "cannot construct handler chain for "
                + scheme1 + " to " + scheme2);
    }

    /**
     * Gets the scheme list from mapping tables.  The mapping tables are
     * checked to makes sure these schemes are implemented.
     *
     * @param scheme1 the source scheme.
     * @return the correspoding scheme list.
     * @throws NCSAException if the scheme could not be mapped.
     */
    public static List getPairedSchemes(String scheme1) throws NCSAException {
        return hm.getReverseMappings("PAIRED", scheme1);
    }

    /**
     * Gets the scheme list from mapping tables.  The mapping tables are
     * checked to makes sure these schemes are implemented.
     *
     * @param scheme1 the source URI scheme.
     * @return the correspoding scheme list.
     * @throws NCSAException if the scheme could not be mapped.
     */
    public static List getSimpleSchemes(String scheme1) throws NCSAException {
        return hm.getReverseMappings("SIMPLE", scheme1);
    }

    /**
     * Gets the scheme list from mapping tables.  The mapping tables are
     * checked to makes sure these schemes are implemented.
     *
     * @param scheme1 the source URI scheme.
     * @return the correspoding scheme list.
     * @throws NCSAException if the scheme could not be mapped.
     */
    public static List getListSchemes(String scheme1) throws NCSAException {
        return hm.getReverseMappings("LIST", scheme1);
    }

    /**
     * Checks whether a staged mapping is defined for a given scheme.
     *
     * @param scheme the scheme.
     * @return true if a staged mapping exists for the scheme, false otherwise.
     */
    public static boolean isStagedOperation(String scheme) {
        try {
            return (hm.getMapping("STAGED", scheme) != null);
        } catch (NCSAException e) {
            return false;
        }
    }

    //----- private methods
    // trys to find eventual match using intermediaries
    private static boolean getFileOperations(
        String scheme1, String scheme2, List opList, Map schemeMap)
    throws NCSAException {
        Map targetMap = (Map) hm.getMapping("PAIRED", scheme1);
        if (targetMap == null)
            return false;
        PairedFileOp fileOp = null;
        // mapping exists
        if (targetMap.containsKey(scheme2)) {
            opList.add(new PairedFileOp(
                scheme1, scheme2,
                (PairedFileOpHandler) hm.getHandler((Class) targetMap.get(scheme2))));
            return true;
        } else {
            schemeMap.put(scheme1, scheme1);
            // sort candidate intermediates
            String[] schemes = (String[]) targetMap.keySet().toArray(new String[0]);
            HandlerMap.WeightComparator wc = hm.new WeightComparator();
            try {
                Arrays.sort(schemes, wc);
            } catch (RuntimeException e) {
                // keep the unsorted order
            }
            // eval
            fileOp = new PairedFileOp();
            fileOp.setSrcUriScheme(scheme1);
            int pvtIndex = opList.size();
            opList.add(fileOp);
            for (int i = 0; i < schemes.length; i++) {
                // must traverse in increasing cost
                if (!schemeMap.containsKey(schemes[i])) {
                    fileOp.setTargetUriScheme(schemes[i]);
                    fileOp.setHandler(
                        (PairedFileOpHandler) hm.getHandler((Class) targetMap.get(schemes[i])));
                    if (getFileOperations(schemes[i], scheme2, opList, schemeMap))
                        return true;
                    else
                        schemeMap.put(schemes[i], schemes[i]);
                }
            }
            // dead end
            opList.remove(pvtIndex);
            return false;
        }
    }
}
