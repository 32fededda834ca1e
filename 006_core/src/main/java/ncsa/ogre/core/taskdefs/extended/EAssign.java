/*
 * Collects one or more values from attributes and nested elements, and hands them to the inherited
 * EAssignType execution. That execution stores them under a name or into an indexed list or array.
 * Each set method replaces the collected values with a single one, and each add method appends.
 * replace lets a generic configurer append or overwrite by position, provided the add name is in
 * the static table. At execution, getEntry works on a copy: either the plain values, with
 * NCSAMethod entries called for their return values, or, when dynamic, the child runtime wrappers.
 * It realizes any dynamic elements in that copy and, with concatenate, turns the result into one
 * string.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.types.Attribute;
import ncsa.common.types.Constructor;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAMethod;
import ncsa.common.types.NCSAPredicate;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.evaluatable.EDateTime;
import ncsa.ogre.core.evaluatable.EExpression;
import ncsa.ogre.core.evaluatable.conditions.EStatement;
import ncsa.ogre.core.types.EDynamicElement;
import ncsa.ogre.core.types.RTFilterQ;
import ncsa.ogre.core.types.RTStreamFilter;
import ncsa.ogre.core.types.WriteSegment;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UnitreeMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Tar;
import org.apache.tools.ant.types.Commandline;
import org.apache.tools.ant.types.CommandlineJava;
import org.apache.tools.ant.types.DirSet;
import org.apache.tools.ant.types.Environment;
import org.apache.tools.ant.types.FileList;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.FilterChain;
import org.apache.tools.ant.types.FilterSet;
import org.apache.tools.ant.types.FilterSetCollection;
import org.apache.tools.ant.types.Mapper;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.PatternSet;
import org.apache.tools.ant.types.Reference;

//----------------------------------------------------------------------------|

/**
 * Allow internal name/value pairs store without modifying build
 * environment. Works within the context of for, foreach, and fileforeach.
 */

public class EAssign extends EAssignType implements Replaceable
{
    /**
     * Lower-case add names that replace accepts; each key maps to itself, so only the key lookup
     * matters.
     */
    private static Map addNames = null;
    static
    {
        addNames = new HashMap();
        String[] s =
        {
            "attribute",
            "boolean",
            "byte",
            "char",
            "commandline",
            "commandlinejava",
            "configuration",
            "constructor",
            "datetime",
            "dirset",
            "double",
            "element",
            "environment",
            "environmentvariable",
            "expression",
            "file",
            "filelist",
            "filemetadata",
            "fileset",
            "fileopevent",
            "fileset",
            "filterchain",
            "filterqueue",
            "filterset",
            "filtersetcollection",
            "float",
            "int",
            "list",
            "long",
            "mapper",
            "method",
            "object",
            "ncsaevent",
            "path",
            "patternset",
            "predicate",
            "reference",
            "segment",
            "short",
            "statement",
            "streamfilter",
            "string",
            "tarfileset",
            "unitreemetadata",
            "uridirpath",
            "urifilepath",
            "urimetadata",
            "urimethodpattern",
            "uripattern",
            "uritargetgroup",
            "wsmethod",
        };

        // Filled once at class load and shared by all instances; nothing here changes it later.
        for (int i=0; i<s.length; i++)
        {
            addNames.put( (Object) s[i], (Object) s[i]);
        }
    }

    /**
     * When true, getEntry reads the child runtime wrappers instead of the collected values;
     * maybeConfigure reads the same setting straight from the raw attribute.
     */
    protected boolean     dynamic = false;
    /**
     * When true, a multi-value entry is joined into one string before it is stored.
     */
    private boolean concatenate = false;

//----------------------------------------------------------------------------|

    public EAssign()
    {
        // Unlike the EAssignType default of true, declare starts false here. This value is passed
        // to addEntry and to the descriptor that checkForEntryName returns for name; EDeclare
        // switches it per run.
        declare = false;
    }

//----------------------------------------------------------------------------|
// Replaceable
//----------------------------------------------------------------------------|

    /**
     * @param name
     *      the name of the "add" method that was recognized, e.g.,
     *      "string" for "addString()" or "object" for "addObject()".
     * @param value
     *      the value to be added to the internal collection of values.
     * @param index
     *      should be returned by all subsequent calls for the same object
     *      so as to present the object in a sensible fashion.
     *      A negative value is used to indicate an element which does not have
     *      a unique index and that additional occurrences should be collected.
     *      A non-negative value indicates that the element being passed is to
     *      replace an existing element.
     *
     * @return index
     *      the index of the newly added value.
     * @throws NCSAException
     */

    public int
    replace ( String name, Object value, int index ) throws NCSAException
    {
        if (name == null)
        {
            // A null name is rejected before the table lookup, which would otherwise fail on
            // toLowerCase.
            throw new NCSAException("add name was null");
        }
        // The name is lower-cased before lookup, so "String" and "string" are both accepted; a
        // name that is not in the table fails with an NCSAException.
        if (! addNames.containsKey(name.toLowerCase()))
        {
            throw new NCSAException("unrecognized add method");
        }
        // A file value given as a String is turned into a File only when it overwrites an existing
        // slot; an appended file value is stored as passed. A non-String value here gives an
        // NCSAException.
        if (name.equalsIgnoreCase( "file"))
        {
            if (index >= 0)
            {
                try
                {
                    value = new File((String) value);
                }
                catch (ClassCastException e)
                {
                    throw new NCSAException("replace", e);
                }
            }
        }

        int valueIndex = -1;
        try
        {
            // A negative index appends and returns the new position. For example, with three
            // values present, the value goes to slot 3 and 3 is returned.
            if (index < 0)
            {
                valueIndex = values.size();
                values.add( value);
            }
            else
            {
                // A non-negative index overwrites that slot and is returned unchanged.
                valueIndex = index;
                values.set( index, value);
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            // An index at or past the current size makes set throw; that is reported as an
            // NCSAException with the original as cause.
            throw new NCSAException("replace", e);
        }

        return valueIndex;
    }

//----------------------------------------------------------------------------|
// Magic "add" methods
//----------------------------------------------------------------------------|

    public void setBoolean( boolean val)
    {
        // Each set method discards every value collected before it, leaving exactly one entry.
        values.clear();
        values.add( new Boolean( val));
    }

    public void setByte( byte val)
    {
        values.clear();
        values.add( new Byte( val));
    }

    public void setChar( char val)
    {
        values.clear();
        values.add( new Character( val));
    }

    public void setDouble( double val)
    {
        values.clear();
        values.add( new Double( val));
    }

    public void setFloat( float val)
    {
        values.clear();
        values.add( new Float( val));
    }

    public void setInt( int val)
    {
        values.clear();
        values.add( new Integer( val));
    }

    public void setLong( long val)
    {
        values.clear();
        values.add( new Long( val));
    }

    public void setShort( short val)
    {
        values.clear();
        values.add( new Short( val));
    }

    public void setString( String val)
    {
        values.clear();
        values.add( val);
    }

    /**
     * Creates a new file based on the given path and makes it the only
     * entry.
     */
    public void setFile( String val)
    {
        // The path string is only wrapped in a File; the file need not exist.
        values.clear();
        values.add( new File( val));
    }

    public void addBoolean( Boolean val)
    {
        // Add methods append in call order, so two or more nested elements make getEntry produce a
        // list.
        values.add( val);
    }

    public void addByte( Byte val)
    {
        values.add( val);
    }

    public void addChar( Character val)
    {
        values.add( val);
    }

    public void addDouble( Double val)
    {
        values.add( val);
    }

    public void addFloat( Float val)
    {
        values.add( val);
    }

    public void addInt( Integer val)
    {
        values.add( val);
    }

    public void addLong( Long val)
    {
        values.add( val);
    }

    public void addShort( Short val)
    {
        values.add( val);
    }

    public void addString( String val)
    {
        values.add( val);
    }

    /**
     * @param list
     *      Adds the specified list to the current collection of entries.
     */
    public void addList( List list)
    {
        // The whole list is stored as one value; its elements are not merged into the collected
        // values.
        values.add( list);
    }

    public void addObject( Object o)
    {
        values.add(o);
    }

    /**
     * Creates a new file based on the given path and adds it the current
     * collection of entries.
     */
    public void addFile( String val)
    {
        values.add( new File( val));
    }

//----------------------------------------------------------------------------|

    public void addCommandline( Commandline val)
    {
        values.add( val);
    }

    public void addCommandlineJava( CommandlineJava val)
    {
        values.add( val);
    }

    public void addDirSet( DirSet val)
    {
        values.add( val);
    }

    public void addEnvironment( Environment val)
    {
        values.add( val);
    }

    public void addEnvironmentVariable( Environment.Variable val)
    {
        values.add( val);
    }

    public void addFileList( FileList val)
    {
        values.add( val);
    }

    public void addFileSet( FileSet val)
    {
        values.add( val);
    }

    public void addFilterChain( FilterChain val)
    {
        values.add( val);
    }

    public void addFilterSet( FilterSet val)
    {
        values.add( val);
    }

    public void addFilterSetCollection( FilterSetCollection val)
    {
        values.add( val);
    }

    public void addMapper( Mapper val)
    {
        values.add( val);
    }

    public void addPath( Path val)
    {
        values.add( val);
    }

    public void addPatternSet( PatternSet val)
    {
        values.add( val);
    }

    public void addReference( Reference val)
    {
        values.add( val);
    }

    public void addTarfileSet( Tar.TarFileSet val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addStatement( EStatement val)
    {
        values.add( val);
    }

    public void addDateTime( EDateTime val)
    {
        values.add( val);
    }

    public void addExpression( EExpression val)
    {
        values.add( val);
    }

    public void addPredicate( NCSAPredicate val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addConfiguration( Configuration val)
    {
        values.add( val);
    }

    public void addElement( EDynamicElement val)
    {
        values.add( val);
    }

    public void addAttribute( Attribute val)
    {
        values.add( val);
    }

    public void addFileMetadata( FileMetadata val)
    {
        values.add( val);
    }

    public void addUnitreeMetadata( UnitreeMetadata val)
    {
        values.add( val);
    }
//----------------------------------------------------------------------------|

    public void addSegment( WriteSegment val)
    {
        values.add( val);
    }

    public void addNCSAEvent( NCSAEvent val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addMethod( NCSAMethod val)
    {
        values.add( val);
    }

    public void addConstructor( Constructor val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addStreamFilter( RTStreamFilter val)
    {
        values.add( val);
    }

    public void addFilterQueue( RTFilterQ val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addMatchFilter( MatchFilter val)
    {
        values.add( val);
    }

    public void addMatchClause( MatchClause val)
    {
        values.add( val);
    }

    public void addMatchStatement( MatchStatement val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void addUriMetadata( UriMetadata val)
    {
        values.add( val);
    }

    public void addUriMethodPattern( UriMethodPattern val)
    {
        values.add( val);
    }

    public void addUriPattern( UriPattern val)
    {
        values.add( val);
    }

    public void addUriTargetGroup( UriTargetGroup val)
    {
        values.add( val);
    }

//----------------------------------------------------------------------------|

    public void setReference( String val)
    {
        // Both overloads replace all values with the argument exactly as given; nothing is looked
        // up here.
        values.clear();
        values.add( val);
    }

    public void setReference( Object o)
    {
        values.clear();
        values.add( o);
    }

//----------------------------------------------------------------------------|

    /**
     * Creates a new, empty list and makes it the only entry.
     */
    public void setList( boolean val)
    {
        // The flag's value is not consulted; setting the attribute at all yields a fresh empty
        // ArrayList.
        values.clear();
        values.add( new ArrayList());
    }

    public void setObject( boolean val)
    {
        // As with setList, the flag is ignored and a new plain Object becomes the only entry.
        values.clear();
        values.add( new Object());
    }

    public void setNull( boolean val)
    {
        values.clear();
        // A single null entry reaches getEntry as null, and with concatenate it stays null rather
        // than becoming text.
        values.add( null);
    }

//----------------------------------------------------------------------------|

    public void setConcatenate( boolean concatenate)
    {
        this.concatenate = concatenate;
    }

    public void setDynamic( boolean dynamic)
    {
        this.dynamic = dynamic;
    }

//----------------------------------------------------------------------------|

    public void maybeConfigure()
    {
        OgreRuntimeConfigurable wrapper = (OgreRuntimeConfigurable) getRuntimeConfigurableWrapper();
        // The raw attribute is read here because configuration has not yet run setDynamic. With
        // "true", the wrapper is configured with false as its second argument; otherwise the
        // inherited path is used.
        String b = wrapper.getAttributes().getValue("dynamic");
        if ((b != null) && b.equalsIgnoreCase("true"))
        {
            wrapper.maybeConfigure( project, false);
        }
        else
        {
            super.maybeConfigure();
        }
    }

//----------------------------------------------------------------------------|

    /**
     * Extract the entry or entries to be added.
     */
    protected Object getEntry() throws BuildException
    {
        Object o      = null;
        // This local shadows the values field, so the collected values are never edited here.
        // replaceDynamicElements changes only the new list built by getWrappers or getValues.
        List   values = null;
        if (dynamic)
        {
            values = getWrappers();
        }
        else
        {
            values = getValues();
        }

        // Runs after the method values are resolved, so an NCSAMethod that returns a dynamic
        // element has that element realized too.
        o = replaceDynamicElements( values);

        if (concatenate)
        {
            // Concatenation follows the single-value unwrap, so a lone value is simply converted
            // to its string; for example, Integer 5 gives "5".
            o = concatenateValues( o);
        }

        return o;
    }

//----------------------------------------------------------------------------|

    private List
    getWrappers() throws BuildException
    {
        try
        {
            // The children are copied into a new list in enumeration order, so the later set calls
            // never touch the wrapper's own children.
            Enumeration wrappers = ((OgreRuntimeConfigurable) this.getRuntimeConfigurableWrapper()).getChildren();
            List l = new ArrayList();
            while (wrappers.hasMoreElements())
            {
                l.add( wrappers.nextElement());
            }
            return l;
        }
        catch (ClassCastException e)
        {
            throw new BuildException(this + ", getWrappers: wrong wrapper type", e);
        }
    }

//----------------------------------------------------------------------------|

    /**
     * Replace any NCSAMethod values with the results of calling them.
     */
    private List
    getValues() throws BuildException
    {
        List l = new ArrayList();
        ListIterator it = values.listIterator();
        while (it.hasNext())
        {
            Object o = it.next();
            // Each NCSAMethod is called now, at execution time, and its return value takes its
            // place. A failing call becomes a BuildException and stops the copy.
            if (o instanceof NCSAMethod)
            {
                NCSAMethod valueMethod = (NCSAMethod) o;
                try
                {
                    valueMethod.call();
                }
                catch (NCSAException e)
                {
                    throw new BuildException( e);
                }
                o = valueMethod.getReturnValue();
            }
            l.add( o);
        }
        return l;
    }

//----------------------------------------------------------------------------|

    private Object
    replaceDynamicElements( List list)
    {
        Object newValue = null;

        for (int i=0; i<list.size(); i++)
        {
            Object o = list.get(i);

            // Wrappers, as found in dynamic mode, and plain values take different realize paths;
            // entries of any other kind come back unchanged.
            if (o instanceof OgreRuntimeConfigurable)
            {
                newValue = replaceDynamicElementWrapper( (OgreRuntimeConfigurable) o);
            }
            else
            {
                newValue = replaceDynamicElement( o);
            }

            list.set( i, newValue);
        }

        // One entry is returned by itself and otherwise the whole list, so an empty list stays an
        // empty list rather than becoming null.
        if (list.size() == 1)
        {
            return (Object) list.get(0);
        }
        return (Object) list;
    }

    private Object
    replaceDynamicElement( Object o)
    {
        if (! (o instanceof EDynamicElement))
        {
            return o;
        }

        // A plain dynamic element is realized into a new wrapper. That wrapper is bound to this
        // task's binding and project, configured, and then replaced by the object it wraps.
        OgreRuntimeConfigurable rcw = ((EDynamicElement) o).realize( null);
        rcw.bind( OgreEnvironment.getBinding(this), this.project);
        rcw.maybeConfigure( this.project);
        return rcw.getWrappedObject();
    }

    private OgreRuntimeConfigurable
    replaceDynamicElementWrapper( OgreRuntimeConfigurable rcw)
    {
        Object o = rcw.getWrappedObject();
        // A wrapper that does not hold a dynamic element is returned as it is, so in dynamic mode
        // the stored entry can be the wrapper itself.
        if (! (o instanceof EDynamicElement))
        {
            return rcw;
        }

        EDynamicElement delement = (EDynamicElement) o;
        // Here the existing wrapper is configured first and the element realized afterwards; the
        // new wrapper is returned without further configuration.
        rcw.maybeConfigure( this.project);
        return delement.realize( null);

    }

//----------------------------------------------------------------------------|

    private String
    concatenateValues( Object o)
    {
        Object result = null;
        if (o instanceof List)
        {
            StringBuffer sb = new StringBuffer(0);
            ListIterator iter = ((List) o).listIterator();
            while (iter.hasNext())
            {
                Object next = iter.next();
                // StringBuffer appends a null as the text null. For example, the list [a, null, 3]
                // gives "anull3".
                if (next == null)
                {
                    sb.append(next);
                }
                else
                {
                    sb.append( next.toString());
                }
            }
            result = (Object) sb;
        }
        else
        {
            result = o;
        }

        // A non-list null stays null instead of turning into the text null.
        if (result == null)
        {
            return null;
        }

        // For a list, this is where the StringBuffer becomes a String.
        return result.toString();
    }
}
