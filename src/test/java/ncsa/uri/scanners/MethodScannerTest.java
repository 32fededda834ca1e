package ncsa.uri.scanners;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import junit.framework.TestCase;
import ncsa.common.NCSAException;
import ncsa.uri.TreeFixture;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.util.UriUtils;

/**
 * The method criteria of class:// patterns, the scan of the class hierarchy,
 * the Ant attributes found through it and class listings.
 */
public class MethodScannerTest extends TestCase {

	public static class Base {
		public void setA(String a) {}
		public static void setS(String s) {}
		protected String getB() { return null; }
		private void hidden() throws IOException {}
	}

	public static class Sub extends Base {
		public void setA(String a) {}
		public int setC(int c, String d) { return c; }
		public void run() {}
	}

	private static final String SUB = "class://" + Sub.class.getName();

	/**
	 * Collects the names into a sorted set, so the setA of Sub and the one it overrides in Base
	 * show as one entry and order doesn't matter.
	 */
	private static TreeSet names(Method[] methods) {
		TreeSet s = new TreeSet();
		for (int i = 0; i < methods.length; i++) {
			s.add(methods[i].getName());
		}
		return s;
	}

	private static TreeSet scan(UriMethodPattern p) throws Exception {
		MethodScanner s = new MethodScanner(p);
		s.fullScan();
		return names(s.getIncluded());
	}

	public void testCriteria() throws Exception {
		UriMethodPattern p = new UriMethodPattern(SUB);
		p.addInclude("set*");
		// With only a name include, the setters of both classes match, the static setS from Base
		// among them.
		assertEquals(TreeFixture.set("setA", "setC", "setS"), scan(p));
		// setC takes two parameters, so a count of one drops it.
		p.setNumParams(1);
		assertEquals(TreeFixture.set("setA", "setS"), scan(p));
		// A weakly excluded static modifier drops setS.
		p.addWeaklyExcludedModifier("static");
		assertEquals(TreeFixture.set("setA"), scan(p));

		p = new UriMethodPattern(SUB);
		// Parameter types are given in order, int then String, and only setC has that list.
		p.addParameterType("int");
		p.addParameterType("java.lang.String");
		assertEquals(TreeFixture.set("setC"), scan(p));
		p = new UriMethodPattern(SUB);
		p.setNullParam(true);
		p.addIncludedReturnType("java.lang.String");
		// getB is the only method of Base and Sub that returns String. Object's toString joins
		// only after setIncludeObjectMethods.
		assertEquals(TreeFixture.set("getB"), scan(p));
		p.setIncludeObjectMethods(true);
		assertEquals(TreeFixture.set("getB", "toString"), scan(p));
		// Requiring public drops the protected getB and keeps toString.
		p.addStronglyIncludedModifier("public");
		assertEquals(TreeFixture.set("toString"), scan(p));
		p = new UriMethodPattern(SUB);
		p.addIncludedExceptionType("java.io.IOException");
		// Only the private hidden of Base declares IOException, so private methods of the
		// superclass are scanned.
		assertEquals(TreeFixture.set("hidden"), scan(p));

		p = new UriMethodPattern(SUB);
		p.addInclude("set*");
		p.addExclude("setS");
		MethodScanner s = new MethodScanner(p);
		s.setRetainExcluded(true);
		s.setRetainNotIncluded(true);
		// The shallow scan sees Sub only: setA and setC are included, run is not included, and
		// Base is returned to scan next. setS, declared in Base, turns up as excluded only after
		// the full scan.
		List next = s.shallowScan();
		assertEquals(TreeFixture.list(new URI("class://" + Base.class.getName())), next);
		assertEquals(TreeFixture.set("setA", "setC"), names(s.getIncluded()));
		assertEquals(TreeFixture.set("run"), names(s.getNotIncluded()));
		s.fullScan();
		assertEquals(TreeFixture.set("setS"), names(s.getExcluded()));
	}

	public void testGetAttributes() throws Exception {
		// Only setA yields an attribute: the name after set, lower-cased, paired with its
		// parameter type, so setA gives a and java.lang.String.
		String[][] a = UriUtils.getAttributes(Sub.class, true);
		assertEquals(1, a.length);
		assertEquals(Arrays.asList(new String[] {"a", "java.lang.String"}), Arrays.asList(a[0]));
	}

	public void testClassList() throws Exception {
		// patterns with other criteria on one class are listed apart, not merged
		UriMethodPattern p1 = new UriMethodPattern(SUB);
		p1.addInclude("set*");
		p1.setNumParams(1);
		UriMethodPattern p2 = new UriMethodPattern(SUB);
		p2.addInclude("run");
		p2.setNumParams(0);
		// namesOnly asks for method names alone, and the result gathers those of both patterns in
		// one list.
		List names = UriUtils.list(TreeFixture.list(p1, p2), TreeFixture.config("namesOnly", "true"), false, true)
				.getSimpleResult();
		assertEquals(TreeFixture.set("setA", "run"), TreeFixture.set(names.toArray()));
		try {
			// A class that cannot be loaded makes list throw NCSAException rather than return an
			// empty result.
			UriUtils.list(TreeFixture.list(new UriMethodPattern("class://no.such.Clazz")), null, false, true);
			fail("listed a missing class");
		} catch (NCSAException expected) {
		}
	}
}
