/*
 * Records a resource that sits inside a jar or other container. The inherited URI names the
 * resource, and the container URI is kept in the inherited relativeTo field, so getPath yields the
 * resource's path relative to that container. setContainer(JarFile) also keeps the open jar, and
 * setEntry keeps the matching entry, for callers that read the bytes themselves.
 */
package ncsa.uri.types;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;

public class ResourceMetadata extends UriMetadata {
	
	/**
	 * Transient, so a deserialized copy has a null jar and entry while its container URI survives.
	 */
	private transient JarFile jarFile = null;
	private transient JarEntry jarEntry = null;
	
	public ResourceMetadata() {
		super();
	}

	public ResourceMetadata(URI uri) {
		super(uri);
	}

	public ResourceMetadata(String uriStr) throws URISyntaxException {
		super(uriStr);
	}

	public ResourceMetadata(URL url) throws NCSAException {
		super(url);
	}

	public void setRelativeTo(String relTo) {
		// Ignored: relativeTo is set through setContainer instead.
	}
	
	public void setEntry(JarEntry jarEntry) throws NCSAException {
		this.jarEntry = jarEntry;
	}
	
	public void setContainer(URI uri) {
		relativeTo = uri;
	}

	/**
	 * The container URI comes from the jar's file name through File.toURI, so a jar opened as
	 * lib/a.jar becomes an absolute file URI for that path.
	 */
	public void setContainer(JarFile jarFile) {
		this.jarFile = jarFile;
		this.relativeTo = (new File(jarFile.getName())).toURI();
	}

	public JarFile getJarFile() {
		return jarFile;
	}
	
	public JarEntry getJarEntry() {
		return jarEntry;
	}
	
	public URI getContainer() {
		return relativeTo;
	}
	
	public String getPath() throws NCSAException {
		return getRelativePath();
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		if (jarFile != null) {
			sb.append("   [jarFile] "); sb.append(jarFile.getName());
		}
		if (jarEntry != null) {
			sb.append(NCSAConstants.LINE_SEP);
			sb.append("   [jarEntry] "); sb.append(jarEntry.getName());
		}
		return sb.toString();
	}

	protected Object clone() {
		ResourceMetadata tmp = new ResourceMetadata(uri);
		copy(tmp);
		return tmp;
	}


	protected void copy(UriMetadata nfm) {
		super.copy(nfm);
		if (nfm instanceof ResourceMetadata) {
			ResourceMetadata tmp = (ResourceMetadata) nfm;
			tmp.jarFile = jarFile;
			tmp.jarEntry = jarEntry;
		}
	}
}
