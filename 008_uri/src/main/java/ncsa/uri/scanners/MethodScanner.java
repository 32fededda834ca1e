package ncsa.uri.scanners;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ncsa.common.NCSAException;
import ncsa.common.util.TypeUtils;
import ncsa.uri.BaseScanner;
import ncsa.uri.types.UriMethodPattern;

/**
 * Scans the methods of the class named by the authority of a
 * class://fully.qualified.Name URI and sorts them with the criteria of a
 * UriMethodPattern.
 * <p>
 * A method is not included when it fails an include criterion: its name
 * matches no include pattern (none means all), its number of parameters
 * differs from numParams (-1: any), its parameter types differ from the
 * listed ones, it has parameters while nullParam is set, it returns a value
 * while voidReturn is set, it declares exceptions while noExceptions is set,
 * its return type is not one of the included return types, it declares none of
 * the included exception types, it has none of the weakly included modifiers
 * or not all of the strongly included ones.
 * Of the rest, a method is excluded when its name matches an exclude pattern,
 * its return type or a declared exception is of an excluded type, it has one of
 * the weakly excluded modifiers or all of the strongly excluded ones.
 * Modifiers are the words of java.lang.reflect.Modifier ("public", "static").
 * Compiler-made (synthetic) methods are skipped.
 */
public class MethodScanner extends BaseScanner {

	private UriMethodPattern pattern = null;
	private Class clazz = null;
	private List included = new ArrayList();
	private List excluded = new ArrayList();
	private List notIncluded = new ArrayList();

	public MethodScanner(UriMethodPattern pattern) throws NCSAException {
		super();
		this.pattern = pattern;
		this.uriPattern = pattern;
		String name = pattern.getBaseUri().getAuthority();
		if (name == null) {
			throw new NCSAException("no class name in " + pattern.getBaseUri());
		}
		clazz = TypeUtils.getClassForName(name);
		List in = pattern.getIncludes();
		List ex = pattern.getExcludes();
		setIncludes((in == null || in.isEmpty()) ? new String[] {"**"} : (String[]) in.toArray(new String[0]));
		setExcludes((ex == null) ? new String[0] : (String[]) ex.toArray(new String[0]));
		setCaseSensitive(pattern.isCaseSensitive());
	}

	/**
	 * Scans the methods of the class and all its superclasses; a method
	 * overridden in a subclass is taken once. java.lang.Object only counts
	 * if the pattern includes object methods.
	 */
	public void fullScan() throws NCSAException {
		clear();
		Set seen = new HashSet();
		for (Class c = clazz; c != null; c = c.getSuperclass()) {
			if (c == Object.class && c != clazz && !pattern.getIncludeObjectMethods()) {
				break;
			}
			Method[] methods = c.getDeclaredMethods();
			for (int i = 0; i < methods.length; i++) {
				String signature = methods[i].getName() + Arrays.asList(methods[i].getParameterTypes());
				if (seen.add(signature)) {
					sortMethod(methods[i]);
				}
			}
		}
	}

	/**
	 * Scans the methods declared by the class itself.
	 *
	 *@return the class:// URIs of the superclasses still to scan
	 */
	public List shallowScan() throws NCSAException {
		clear();
		Method[] methods = clazz.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			sortMethod(methods[i]);
		}
		List next = new ArrayList();
		for (Class c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
			if (c == Object.class && !pattern.getIncludeObjectMethods()) {
				break;
			}
			next.add(URI.create("class://" + c.getName()));
		}
		return next;
	}

	public Method[] getIncluded() {
		return (Method[]) included.toArray(new Method[0]);
	}

	public Method[] getExcluded() {
		return (Method[]) excluded.toArray(new Method[0]);
	}

	public Method[] getNotIncluded() {
		return (Method[]) notIncluded.toArray(new Method[0]);
	}

	public void close() {
	}

	private void clear() {
		included.clear();
		excluded.clear();
		notIncluded.clear();
	}

	private void sortMethod(Method m) {
		if (m.isSynthetic()) {
			return;
		}
		if (!isIncluded(m)) {
			if (retainNotIncluded) notIncluded.add(m);
		} else if (isExcluded(m)) {
			if (retainExcluded) excluded.add(m);
		} else if (retainIncluded) {
			included.add(m);
		}
	}

	private boolean isIncluded(Method m) {
		Class[] params = m.getParameterTypes();
		List paramTypes = pattern.getParameterTypes();
		List modifiers = Arrays.asList(Modifier.toString(m.getModifiers()).split(" "));
		return matchesAny(includes, m.getName())
			&& (pattern.getNumParams() < 0 || pattern.getNumParams() == params.length)
			&& (paramTypes == null || paramTypes.equals(names(params)))
			&& (!pattern.getNullParam() || params.length == 0)
			&& (!pattern.getVoidReturn() || m.getReturnType() == Void.TYPE)
			&& (!pattern.getNoExceptions() || m.getExceptionTypes().length == 0)
			&& (isEmpty(pattern.getIncludedReturnType())
				|| pattern.getIncludedReturnType().contains(m.getReturnType().getName()))
			&& (isEmpty(pattern.getIncludedExceptionType())
				|| containsAny(pattern.getIncludedExceptionType(), names(m.getExceptionTypes())))
			&& (isEmpty(pattern.getWeaklyIncludedModifier())
				|| containsAny(modifiers, pattern.getWeaklyIncludedModifier()))
			&& (isEmpty(pattern.getStronglyIncludedModifiers())
				|| modifiers.containsAll(pattern.getStronglyIncludedModifiers()));
	}

	private boolean isExcluded(Method m) {
		List modifiers = Arrays.asList(Modifier.toString(m.getModifiers()).split(" "));
		return matchesAny(excludes, m.getName())
			|| (!isEmpty(pattern.getExcludedReturnType())
				&& pattern.getExcludedReturnType().contains(m.getReturnType().getName()))
			|| (!isEmpty(pattern.getExcludedExceptionType())
				&& containsAny(pattern.getExcludedExceptionType(), names(m.getExceptionTypes())))
			|| (!isEmpty(pattern.getWeaklyExcludedModifier())
				&& containsAny(modifiers, pattern.getWeaklyExcludedModifier()))
			|| (!isEmpty(pattern.getStronglyExcludedModifiers())
				&& modifiers.containsAll(pattern.getStronglyExcludedModifiers()));
	}

	private boolean matchesAny(String[] patterns, String name) {
		for (int i = 0; i < patterns.length; i++) {
			if (match(patterns[i], name, isCaseSensitive)) {
				return true;
			}
		}
		return false;
	}

	private static List names(Class[] classes) {
		List l = new ArrayList();
		for (int i = 0; i < classes.length; i++) {
			l.add(classes[i].getName());
		}
		return l;
	}

	private static boolean containsAny(List l, List items) {
		for (int i = 0; i < items.size(); i++) {
			if (l.contains(items.get(i))) {
				return true;
			}
		}
		return false;
	}

	private static boolean isEmpty(List l) {
		return l == null || l.isEmpty();
	}
}
