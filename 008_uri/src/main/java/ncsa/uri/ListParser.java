package ncsa.uri;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.uri.types.UriMetadata;

/**
 * Parses the output of an ls -l that was obtained through other means.
 *
 */
public interface ListParser {
	
	public UriMetadata[] list(URI uri) throws NCSAException;

}
