/*
 * Extends file metadata with a family name and a disk-versus-archive flag. Both are added to the
 * listing line built by toUnixLSL and to toString, and clone and copy carry them over to copies.
 */
package ncsa.uri.types;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;

public class UnitreeMetadata extends FileMetadata {
	
	private String family = null;
	/**
	 * Defaults to false, so new metadata lists as AR until this is set.
	 */
	private boolean onDisk = false;
	
	public UnitreeMetadata() {
		super();
	}

	public UnitreeMetadata(URI uri) {
		super(uri);
	}

	public UnitreeMetadata(String uriStr) throws URISyntaxException {
		super(uriStr);
	}

	public UnitreeMetadata(URL url) throws NCSAException {
		super(url);
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public void setOnDisk(boolean onDisk) {
		this.onDisk = onDisk;
	}

	public String getFamily() {
		return family;
	}

	public boolean getOnDisk() {
		return onDisk;
	}

	/**
	 * Inserts the storage state between the inherited prefix and suffix: DK when on disk, else AR,
	 * then a tab, then the family and another tab only if a family is set. For example, off disk
	 * with family f1 gives the prefix, then AR, tab, f1, tab, then the suffix.
	 */
	public String toUnixLSL() {
		StringBuffer sb = new StringBuffer(getListPrefix());
		if (onDisk) {
			sb.append("DK");
		} else {
			sb.append("AR");
		}
		sb.append("\t");
		if (family != null) {
			sb.append(family); sb.append("\t");
		}
		sb.append(getListSuffix());
		return sb.toString();
	}
	
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("   [family] "); sb.append(family);
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("   [onDisk] "); sb.append(onDisk);
        sb.append(NCSAConstants.LINE_SEP);
        return sb.toString();
	}

	protected Object clone() {
		UnitreeMetadata tmp = new UnitreeMetadata(uri);
		copy(tmp);
		return tmp;
	}


	protected void copy(UriMetadata nfm) {
		super.copy(nfm);
		if (nfm instanceof UnitreeMetadata) {
			UnitreeMetadata tmp = (UnitreeMetadata)nfm;
			tmp.family = family;
			tmp.onDisk = onDisk;
		}
	}
}
