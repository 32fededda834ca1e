/*
 * Supplies a plain SimpleScanner for each pattern, with no shared client and no configuration
 * passed in.
 */
package ncsa.uri.handlers.list.file;

import ncsa.common.NCSAException;
import ncsa.uri.BaseScanner;
import ncsa.uri.FileListHandler;
import ncsa.uri.scanners.SimpleScanner;
import ncsa.uri.types.UriPattern;

public class HttpListHandler extends FileListHandler {

    protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
	return new SimpleScanner(pattern);    	
    }
}
