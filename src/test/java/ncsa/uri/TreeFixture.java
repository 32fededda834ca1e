package ncsa.uri;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import ncsa.common.NCSAException;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.PathUtils;

/**
 * Helpers of the ncsa.uri tests: file trees in a temporary folder,
 * configurations and lists.
 */
public class TreeFixture {

	/**
	 * Makes a temporary folder holding the given files, each with its path as
	 * content; a path ending in "/" is an empty folder.
	 */
	public static File make(String... paths) throws IOException {
		File root = File.createTempFile("uritest", "");
		root.delete();
		root.mkdirs();
		add(root, paths);
		return root;
	}

	public static void add(File root, String... paths) throws IOException {
		for (int i = 0; i < paths.length; i++) {
			File f = new File(root, paths[i]);
			if (paths[i].endsWith("/")) {
				f.mkdirs();
				continue;
			}
			f.getParentFile().mkdirs();
			FileWriter w = new FileWriter(f);
			w.write(paths[i]);
			w.close();
		}
	}

	public static void delete(File f) {
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		f.delete();
	}

	/** the paths under root, folders ending in "/", sorted */
	public static TreeSet tree(File root) {
		TreeSet s = new TreeSet();
		walk(root, "", s);
		return s;
	}

	private static void walk(File dir, String prefix, TreeSet s) {
		File[] children = dir.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			String name = prefix + children[i].getName();
			s.add(children[i].isDirectory() ? name + "/" : name);
			walk(children[i], name + "/", s);
		}
	}

	public static URI uri(File root, String rel) throws NCSAException {
		return PathUtils.concatenate(root.toURI(), rel);
	}

	public static Configuration config(String... keyValues) {
		Configuration c = new Configuration();
		for (int i = 0; i < keyValues.length; i += 2) {
			c.addAttribute(keyValues[i], keyValues[i + 1]);
		}
		return c;
	}

	public static List list(Object... items) {
		return new ArrayList(Arrays.asList(items));
	}

	public static TreeSet set(Object... items) {
		return new TreeSet(Arrays.asList(items));
	}

	/** the relative paths of metadata */
	public static TreeSet paths(UriMetadata[] metas) throws NCSAException {
		TreeSet s = new TreeSet();
		for (int i = 0; i < metas.length; i++) {
			s.add(metas[i].getRelativePath());
		}
		return s;
	}
}
