/*
 * Extends a URI pattern with criteria for selecting methods: a parameter count and parameter
 * types, flags for null parameters, void return, no exceptions and an include-object-methods
 * setting, and include/exclude lists of modifiers, return types and exception types. The lists
 * start null and are created lazily by the add methods or by replace. replace fills any list by a
 * case-insensitive name and falls back to the parent for names it does not know. matches compares
 * two patterns, mergeWith unions another pattern's lists into this one, and isFlat reports whether
 * the parent is flat and every modifier, return-type and exception-type list is null or empty.
 */
package ncsa.uri.types;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;

public class UriMethodPattern extends UriPattern {
	
	/**
	 * -1 means no count has been set. matches compares counts exactly, so -1 only matches another
	 * -1.
	 */
	private int numParams = -1;
	private boolean nullParam = false;
	private boolean voidReturn = false;
	private boolean noExceptions = false;
	private boolean inObjectMethods = false;
	
	/**
	 * Each list stays null until it is first set or added to. Null and empty lists both count as
	 * flat in isFlat, but toString prints only non-null ones, so they display differently.
	 */
	private List wkInModifiers = null;
	private List wkExModifiers = null;
	private List stInModifiers = null;
	private List stExModifiers = null;
	private List paramTypes = null;
	private List inReturnTypes = null;
	private List exReturnTypes = null;
	private List inExceptionTypes = null;
	private List exExceptionTypes = null;
	
	public UriMethodPattern() {
		super();
	}

	public UriMethodPattern(String uriStr) throws NCSAException {
		super(uriStr);
	}
	
	public UriMethodPattern(URI uri) {
		super(uri);
	}
	
	/**
	 * Returns the index where the object ended up. A negative pos appends: with two entries
	 * already present, pos -1 stores at index 2 and returns 2. A pos of zero or more overwrites
	 * that slot, so it must be below the list's current size; otherwise the
	 * IndexOutOfBoundsException is rethrown as NCSAException, and this includes pos 0 on a list
	 * just created empty.
	 */
	public int replace(String valueType, Object obj, int pos)
				throws NCSAException {
		int idx = -1;
		List list = null;
		// Null is rejected before the name matching, which calls equalsIgnoreCase on it.
		if (valueType == null) {
			throw new NCSAException("add name was null");
		}

		// Each branch creates its list on first use, so the append or overwrite below always has a
		// list to work on.
		if (valueType.equalsIgnoreCase("weaklyIncludedModifier")) {
			if (wkInModifiers == null) {
				wkInModifiers = new ArrayList();
			}
			list = wkInModifiers;
		} else if (valueType.equalsIgnoreCase("weaklyExcludedModifier")) {
			if (wkExModifiers == null) {
				wkExModifiers = new ArrayList();
			}
			list = wkExModifiers;
		} else if (valueType.equalsIgnoreCase("stronglyIncludedModifier")) {
			if (stInModifiers == null) {
				stInModifiers = new ArrayList();
			}
			list = stInModifiers;
		} else if (valueType.equalsIgnoreCase("stronglyExcludedModifier")) {
			if (stExModifiers == null) {
				stExModifiers = new ArrayList();
			}
			list = stExModifiers;
		} else if (valueType.equalsIgnoreCase("parameterType")) {
			if (paramTypes == null) {
				paramTypes = new ArrayList();
			}
			list = paramTypes;
		} else if (valueType.equalsIgnoreCase("includedReturnType")) {
			if (inReturnTypes == null) {
				inReturnTypes = new ArrayList();
			}
			list = inReturnTypes;
		} else if (valueType.equalsIgnoreCase("excludedReturnType")) {
			if (exReturnTypes == null) {
				exReturnTypes = new ArrayList();
			}
			list = exReturnTypes;
		} else if (valueType.equalsIgnoreCase("includedExceptionType")) {
			if (inExceptionTypes == null) {
				inExceptionTypes = new ArrayList();
			}
			list = inExceptionTypes;
		} else if (valueType.equalsIgnoreCase("excludedExceptionType")) {
			if (exExceptionTypes == null) {
				exExceptionTypes = new ArrayList();
			}
			list = exExceptionTypes;
		} else {
			// Unrecognized names go to the parent unchanged, so this class handles only its nine
			// list names.
			return super.replace(valueType, obj, pos);
		}
		try {
			if (pos < 0) {
				idx = list.size();
				list.add(obj);
			} else {
				idx = pos;
				list.set(idx, obj);
			}
		} catch (IndexOutOfBoundsException ioobe) {
			throw new NCSAException("replace", ioobe);
		}

		return idx;
	}

	public void setNullParam(boolean nullParam) {
		this.nullParam = nullParam;
	}

	public void setVoidReturn(boolean voidReturn) {
		this.voidReturn = voidReturn;
	}

	public void setNoExceptions(boolean noExceptions) {
		this.noExceptions = noExceptions;
	}

	public void setIncludeObjectMethods(boolean inObjectMethods) {
		this.inObjectMethods = inObjectMethods;
	}

	public void setNumParams(int numParams) {
		this.numParams = numParams;
	}

	/**
	 * Stores the caller's list itself, so later add and replace calls write into that list, and
	 * changes the caller makes are seen here.
	 */
	public void setWeaklyIncludedModifier(List modifiers) {
		this.wkInModifiers = modifiers;
	}

	public void setWeaklyExcludedModifier(List modifiers) {
		this.wkExModifiers = modifiers;
	}

	public void setStronglyIncludedModifiers(List modifiers) {
		this.stInModifiers = modifiers;
	}

	public void setStronglyExcludedModifiers(List modifiers) {
		this.stExModifiers = modifiers;
	}

	public void setParameterTypes(List paramTypes) {
		this.paramTypes = paramTypes;
	}

	public void setIncludedReturnType(List returnType) {
		this.inReturnTypes = returnType;
	}

	public void setExcludedReturnType(List returnType) {
		this.exReturnTypes = returnType;
	}

	public void setIncludedExceptionType(List exceptions) {
		this.inExceptionTypes = exceptions;
	}

	public void setExcludedExceptionType(List exceptions) {
		this.exExceptionTypes = exceptions;
	}

	/**
	 * The add methods append without checking for duplicates, so adding the same name twice stores
	 * it twice.
	 */
	public void addWeaklyIncludedModifier(String modifier) {
		if (wkInModifiers == null) {
			wkInModifiers = new ArrayList();
		}
		wkInModifiers.add(modifier);
	}

	public void addWeaklyExcludedModifier(String modifier) {
		if (wkExModifiers == null) {
			wkExModifiers = new ArrayList();
		}
		wkExModifiers.add(modifier);
	}

	public void addStronglyIncludedModifier(String modifier) {
		if (stInModifiers == null) {
			stInModifiers = new ArrayList();
		}
		stInModifiers.add(modifier);
	}

	public void addStronglyExcludedModifier(String modifier) {
		if (stExModifiers == null) {
			stExModifiers = new ArrayList();
		}
		stExModifiers.add(modifier);
	}

	public void addParameterType(String modifier) {
		if (paramTypes == null) {
			paramTypes = new ArrayList();
		}
		paramTypes.add(modifier);
	}

	public void addIncludedReturnType(String modifier) {
		if (inReturnTypes == null) {
			inReturnTypes = new ArrayList();
		}
		inReturnTypes.add(modifier);
	}

	public void addExcludedReturnType(String modifier) {
		if (exReturnTypes == null) {
			exReturnTypes = new ArrayList();
		}
		exReturnTypes.add(modifier);
	}

	public void addIncludedExceptionType(String modifier) {
		if (inExceptionTypes == null) {
			inExceptionTypes = new ArrayList();
		}
		inExceptionTypes.add(modifier);
	}

	public void addExcludedExceptionType(String modifier) {
		if (exExceptionTypes == null) {
			exExceptionTypes = new ArrayList();
		}
		exExceptionTypes.add(modifier);
	}

	public boolean getNullParam() {
		return nullParam;
	}

	public boolean getVoidReturn() {
		return voidReturn;
	}

	public boolean getNoExceptions() {
		return noExceptions;
	}

	public boolean getIncludeObjectMethods() {
		return inObjectMethods;
	}

	public int getNumParams() {
		return numParams;
	}

	/**
	 * Getters return the internal lists rather than copies, so a caller that modifies one changes
	 * this pattern.
	 */
	public List getWeaklyIncludedModifier() {
		return wkInModifiers;
	}

	public List getWeaklyExcludedModifier() {
		return wkExModifiers;
	}

	public List getStronglyIncludedModifiers() {
		return stInModifiers;
	}

	public List getStronglyExcludedModifiers() {
		return stExModifiers;
	}

	public List getParameterTypes() {
		return paramTypes;
	}

	public List getIncludedReturnType() {
		return inReturnTypes;
	}

	public List getExcludedReturnType() {
		return exReturnTypes;
	}

	public List getIncludedExceptionType() {
		return inExceptionTypes;
	}

	public List getExcludedExceptionType() {
		return exExceptionTypes;
	}

    /**
     * Returns false for any other pattern type before consulting the parent. Beyond the parent's
     * test, it requires equal parameter-type lists, where both null counts as equal but null and
     * empty do not, plus an equal parameter count and equal null, void and exception flags.
     */
    public boolean matches(UriPattern obj) {
        if (!(obj instanceof UriMethodPattern)) return false;
        UriMethodPattern pattern = (UriMethodPattern) obj;
        return super.matches(pattern) &&
            ((paramTypes == null) ? (pattern.paramTypes == null)
                : paramTypes.equals(pattern.paramTypes)) &&
            (numParams == pattern.numParams) &&
            (nullParam == pattern.nullParam) &&
            (voidReturn == pattern.voidReturn) &&
            (noExceptions == pattern.noExceptions);
    }

	/**
	 * obj must be a UriMethodPattern, or the cast after the parent merge throws
	 * ClassCastException. Each list is replaced by the result of ListUtils.union, which is passed
	 * any null lists as they are.
	 */
	public void mergeWith(UriPattern obj) {
		super.mergeWith(obj);
		UriMethodPattern pattern = (UriMethodPattern) obj;
		wkInModifiers = ListUtils.union(wkInModifiers,
						pattern.wkInModifiers);
		wkExModifiers = ListUtils.union(wkExModifiers,
						pattern.wkExModifiers);
		stInModifiers = ListUtils.union(stInModifiers,
						pattern.stInModifiers);
		stExModifiers = ListUtils.union(stExModifiers,
						pattern.stExModifiers);
		inReturnTypes = ListUtils.union(inReturnTypes,
						pattern.inReturnTypes);
		exReturnTypes = ListUtils.union(exReturnTypes,
						pattern.exReturnTypes);
		inExceptionTypes = ListUtils.union(inExceptionTypes,
						pattern.inExceptionTypes);
		exExceptionTypes = ListUtils.union(exExceptionTypes,
						pattern.exExceptionTypes);
    }

    public boolean isFlat() {
	return super.isFlat() && 
		(((wkInModifiers == null) || (wkInModifiers.size() == 0)) &&
		((wkExModifiers == null) || (wkExModifiers.size() == 0)) &&
		((stInModifiers == null) || (stInModifiers.size() == 0)) &&
		((stExModifiers == null) || (stExModifiers.size() == 0)) &&
		((inReturnTypes == null) || (inReturnTypes.size() == 0)) &&
		((exReturnTypes == null) || (exReturnTypes.size() == 0)) &&
		((inExceptionTypes == null) || (inExceptionTypes.size() == 0)) &&
		((exExceptionTypes == null) || (exExceptionTypes.size() == 0)));
    }

	/**
	 * Removes the last character of the parent's string, then appends the scalar fields each in
	 * brackets and the non-null lists each in braces, and ends with a closing brace.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.deleteCharAt(sb.length() - 1);
		// now need to deal with extra parts
		sb.append("] numParams[");
		sb.append(numParams);
		sb.append("] nullParam[");
		sb.append(nullParam);
		sb.append("] voidReturn[");
		sb.append(voidReturn);
		sb.append("] noExceptions[");
		sb.append(noExceptions);
		sb.append("] inObjectMethods[");
		sb.append(inObjectMethods); sb.append("]");
		if (wkInModifiers != null) {
			sb.append(" wkInModifiers{");
			sb.append(wkInModifiers); sb.append("}");
		}
		if (wkExModifiers != null) {
			sb.append(" wkExModifiers{");
			sb.append(wkExModifiers); sb.append("}");
		}
		if (stInModifiers != null) {
			sb.append(" stInModifiers{");
			sb.append(stInModifiers); sb.append("}");
		}
		if (stExModifiers != null) {
			sb.append(" stExModifiers{");
			sb.append(stExModifiers); sb.append("}");
		}
		if (paramTypes != null) {
			sb.append(" paramTypes{");
			sb.append(paramTypes); sb.append("}");
		}
		if (inReturnTypes != null) {
			sb.append(" inReturnTypes{");
			sb.append(inReturnTypes); sb.append("}");
		}
		if (exReturnTypes != null) {
			sb.append(" exReturnTypes{");
			sb.append(exReturnTypes); sb.append("}");
		}
		if (inExceptionTypes != null) {
			sb.append(" inExceptionTypes{");
			sb.append(inExceptionTypes); sb.append("}");
		}
		if (exExceptionTypes != null) {
			sb.append(" exExceptionTypes{");
			sb.append(exExceptionTypes); sb.append("}");
		}
		sb.append("}");
		return sb.toString();
	}
}
