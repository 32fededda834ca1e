/*
 * Exercises the scheme-to-handler mapping by printing results rather than asserting them. The
 * tests dump the static handler map, look up the schemes served by three handler classes, and ask
 * UriMapDelegate for the operation chain of every ordered pair of six schemes. Errors from these
 * lookups are printed and swallowed, and nothing is asserted.
 */
package ncsa.uri.tests;

import java.util.List;
import java.util.ListIterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.HandlerMap;
import ncsa.common.util.XmlUtils;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.PairedFileOp;

/** 
 *  JUnit Tests for ncsa.common.HandlerMap 
 */
public class UriMappingTest extends TestCase {

	private static int TESTNO = -1;
	/**
	 * Defaults to true, so a chosen test number also runs every lower-numbered test unless
	 * fallthrough=false is given.
	 */
	private static boolean fallthrough = true;

	/**
	 * Holds all 36 ordered pairs of the six schemes, same-scheme pairs included; it is rebuilt in
	 * each setUp.
	 */
	private String[][] fileOpPairs = null;

	public UriMappingTest(String name) {
		super(name);
	}


	public void setUp() {

		fileOpPairs = new String[][]{
			{"file", "file"},
			{"file", "ftp"},
			{"file", "http"},
			{"file", "resource"},
			{"file", "gridftp"},
			{"file", "mssftp"},
			{"ftp", "file"},
			{"ftp", "ftp"},
			{"ftp", "http"},
			{"ftp", "resource"},
			{"ftp", "gridftp"},
			{"ftp", "mssftp"},
			{"http", "file"},
			{"http", "ftp"},
			{"http", "http"},
			{"http", "resource"},
			{"http", "gridftp"},
			{"http", "mssftp"},
			{"resource", "file"},
			{"resource", "ftp"},
			{"resource", "http"},
			{"resource", "resource"},
			{"resource", "gridftp"},
			{"resource", "mssftp"},
			{"gridftp", "file"},
			{"gridftp", "ftp"},
			{"gridftp", "http"},
			{"gridftp", "resource"},
			{"gridftp", "gridftp"},
			{"gridftp", "mssftp"},
			{"mssftp", "file"},
			{"mssftp", "ftp"},
			{"mssftp", "http"},
			{"mssftp", "resource"},
			{"mssftp", "gridftp"},
			{"mssftp", "mssftp"}};

	}

	public void tearDown() {
	}

	public void testHandlerMapInit() {
		System.out.println("TestHandlerMapInit:");
		HandlerMap.staticMap.print();
		System.out.println("////////////////////////////////////////////////////////////////");
	}

	public void testReverseLookup() {
		System.out.println("TestReverseLookup:");
		try {

			// Each handler class is resolved once and cached in a static field; its name, not the
			// Class object, is passed to the reverse lookup.
			Class x = (httpListHandlerClass == null
				? (httpListHandlerClass = loadClass("ncsa.uri.handlers.list.file.HttpListHandler"))
				: httpListHandlerClass);
			List handledSchemes = UriMapDelegate.getListSchemes(x.getName());
			System.out.println("HttpListHandler handles: " + handledSchemes);

			x = (simpleGridFTPHandlerClass == null
				? (simpleGridFTPHandlerClass = loadClass("ncsa.uri.handlers.file.simple.SimpleGridFTPHandler"))
				: simpleGridFTPHandlerClass);
			handledSchemes = UriMapDelegate.getSimpleSchemes(x.getName());
			System.out.println("SimpleGridFTPHandler handles: " + handledSchemes);

			x = (pairedGridFTPHandlerClass == null
				? (pairedGridFTPHandlerClass = loadClass("ncsa.uri.handlers.file.paired.PairedGridFTPHandler"))
				: pairedGridFTPHandlerClass);
			// Paired lookups return a list of two-element arrays, holding the from-scheme then the
			// to-scheme.
			handledSchemes = UriMapDelegate.getPairedSchemes(x.getName());
			System.out.println("PairedGridFTPHandler handles:");
			ListIterator it = handledSchemes.listIterator();
			while (it.hasNext()) {
				String[] l = (String[]) it.next();
				System.out.println("\t" + l[0] + " - TO - " + l[1]);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		System.out.println("////////////////////////////////////////////////////////////////");
	}

	public void testPairedFileOp() {
		String fromScheme = null;
		String toScheme = null;
		PairedFileOp[] ops = null;

		System.out.println("TestPairedFileOp:");
		try {
			for (int i = 0; i < fileOpPairs.length; i++) {
				fromScheme = fileOpPairs[i][0];
				toScheme = fileOpPairs[i][1];

				System.out.println("getting handler for " + fromScheme + " TO " +
						toScheme);

				// A pair with no chain throws here; the exception text is printed and the loop
				// moves on to the next pair.
				try {
					ops = UriMapDelegate.getFileOperations(fromScheme, toScheme);
				} catch (Throwable e) {
					System.out.println(e.toString());
					System.out.println("_______________________________________________________");
					continue;
				}

				System.out.println("HANDLER CHAIN:");
				for (int j = 0; j < ops.length; j++) {
					System.out.println(XmlUtils.prettyPrint(ops[j].toString()));
				}
				System.out.println("__________________________________________________________");
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		System.out.println("////////////////////////////////////////////////////////////////");
	}


	/**
	 * With no usable test.number, the whole class is loaded reflectively, so JUnit runs every test
	 * method. Otherwise the cases run downward: test.number=2 with fallthrough adds
	 * testPairedFileOp, testReverseLookup and testHandlerMapInit. Numbers above 2 give an empty
	 * suite.
	 */
	public static Test suite() {

		TestSuite suite = null;
		String testNumber = System.getProperty("test.number");

		if (testNumber != null) {
			try {
				TESTNO = Integer.parseInt(testNumber);
			} catch (NumberFormatException nfe) {
				//Squelch
			}
		}

		String fallt = System.getProperty("fallthrough");
		if (fallt != null) {
			fallthrough = new Boolean(fallt).booleanValue();
		}

		if (TESTNO < 0) {

			suite = new TestSuite(uriMappingTestClass == null
					? (uriMappingTestClass = loadClass("ncsa.uri.tests.UriMappingTest"))
					: uriMappingTestClass);

		} else {

			suite = new TestSuite("HandlerMap Tests");

			switch (TESTNO) {

				case 2:
					suite.addTest(new UriMappingTest("testPairedFileOp"));
					if (!fallthrough)
						break;
				case 1:
					suite.addTest(new UriMappingTest("testReverseLookup"));
					if (!fallthrough)
						break;
				case 0:
					suite.addTest(new UriMappingTest("testHandlerMapInit"));
					if (!fallthrough)
						break;
				default:
					break;
			}
		}

		return suite;
	}

	/**
	 * Wraps the checked lookup failure in NoClassDefFoundError, so the conditional class-caching
	 * expressions need no try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class uriMappingTestClass;

	static Class httpListHandlerClass;
	static Class simpleGridFTPHandlerClass;
	static Class pairedGridFTPHandlerClass;


}
