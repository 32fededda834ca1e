/*
 * Lists the methods a MethodScanner sorts into included, excluded and not-included sets.
 * Configuration flags become numeric case codes, and each code becomes one entry of the list
 * result. determineCases picks which sets to report and whether to report them as names or as
 * Method objects. handleCase then reads the matching array from the scanner and adds it to the
 * ListResult under a fixed key. getScanner refuses any pattern that is not a UriMethodPattern.
 */
package ncsa.uri.handlers.list.reflect;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.BaseListHandler;
import ncsa.uri.BaseScanner;
import ncsa.uri.data.ListResult;
import ncsa.uri.scanners.MethodScanner;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;

public class MethodListHandler extends BaseListHandler {

    // the method case identifiers, encoded as (set * 10) + option
    // the same way determineCases() builds them
    protected static final int INCLUDED_NAMES = 0;
    /**
     * Option digit 0 lists method names only; option digit 1 lists the Method objects themselves.
     * Tens digits 0, 1 and 2 select the included, excluded and not-included sets.
     */
    protected static final int INCLUDED = 1;

    protected static final int EXCLUDED_NAMES = 10;
    protected static final int EXCLUDED = 11;

    protected static final int NOT_INCLUDED_NAMES = 20;
    protected static final int NOT_INCLUDED = 21;

    /**
     * Returns an appropriate scanner for the given pattern.
     *
     * @param pattern The UriMethodPattern representing the methods to list.
     * @return A MethodScanner.
     */
    protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
        if(!(pattern instanceof UriMethodPattern)) {
            throw new NCSAException("cannot create method scanner with pattern " + pattern);
        }

        MethodScanner scanner = new MethodScanner((UriMethodPattern)pattern);
        return scanner;
    }

    /**
     * Determine the different combinations of methods
     * excluded/included/notIncluded determined by the user selected options.
     */
     protected int[] determineCases() {
        // Use the order of the method case identifiers
        boolean[] useSet = new boolean[] {
                config.hasMatch("retainIncluded","true",true),
                config.hasMatch("retainExcluded","true",false),
                config.hasMatch("retainNotIncluded","true",false)
            };
        // Options are tried in this order and only the first one switched on is used for each set,
        // so namesOnly overrides getMethod.
        boolean[] useOptions = new boolean[] {
                config.hasMatch("namesOnly","true",false),
                config.hasMatch("getMethod","true",true)
            };

        List cases = new ArrayList();
        for (int i=0; i<useSet.length; i++) {
            for (int j=0; j<useOptions.length; j++) {
                // Example: with retainIncluded and retainExcluded on, namesOnly off and getMethod
                // on, the loops yield 1 and 11; turning namesOnly on yields 0 and 10. A set whose
                // options are both off yields no case.
                if (useSet[i] && useOptions[j]) {
                    cases.add(new Integer((i*10)+j));
                    // Leaves only the option loop, so each set contributes at most one code and
                    // the next set is still checked.
                    break;
                }
            }
        }

        // Copies the codes, in set order, into a plain int array; with no set or no option
        // switched on the array is empty.
        int[] result = new int[cases.size()];
        for (int i=0; i < cases.size(); i++) {
            result[i] = ((Integer) cases.get(i)).intValue();
        }

        return result;
    }


    protected void handleCase(int methodCase, URI uri, BaseScanner scanner, ListResult result) {
        // A scanner of any other type adds nothing to the result and raises no error.
        if(!(scanner instanceof MethodScanner))
            return;

        MethodScanner methodScanner = (MethodScanner)scanner;
        String key = null;
        Method methods[] = null;
        List resultSet = null;

        // The tens digit picks the scanner array and the result key; a code not listed here falls
        // back to the included methods.
        switch(methodCase) {
            case EXCLUDED_NAMES:
            case EXCLUDED:
                methods     = methodScanner.getExcluded();
                key = "excluded";
                break;
            case NOT_INCLUDED_NAMES:
            case NOT_INCLUDED:
                methods     = methodScanner.getNotIncluded();
                key = "notIncluded";
                break;
            case INCLUDED:
            case INCLUDED_NAMES:
            default:
                methods     = methodScanner.getIncluded();
                key = "included";
        }

        // Codes ending in 0 become name lists; all others, including unknown codes, keep the
        // Method objects in a new mutable list.
        switch(methodCase) {
            case INCLUDED_NAMES:
            case EXCLUDED_NAMES:
            case NOT_INCLUDED_NAMES:
                resultSet = getNames(methods);
                break;
            default:
                resultSet = new ArrayList(Arrays.asList(methods));
        }

        result.add(uri, key, resultSet);
    }

    /**
     * Names follow the array order and are not deduplicated, so overloaded methods repeat a name.
     */
    private List getNames(Method[] methods) {
        List results = new ArrayList();
        for (int i=0; i<methods.length; i++) {
            results.add(methods[i].getName());
        }
        return results;
    }
}
