package ncsa.ogre.core.types;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.types.Attribute;
import ncsa.common.types.Constructor;
import ncsa.common.types.NCSAMethod;
import ncsa.common.util.ReflectUtils;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.handlers.IntrospectionHandler;

import org.apache.tools.ant.BuildException;
import org.xml.sax.helpers.AttributeListImpl;

public class EDynamicElement implements Replaceable {

    private boolean evalOnce = false;

    private String name = null;

    private String type = null;

    private List children = new ArrayList();

    private List attributes = new ArrayList();

    /********************************************************************
     * REPLACEABLE METHODS
     *******************************************************************/

    /**
     * Returns index based on method if given
     */
    public int replace(String method, Object object, int index)
            throws NCSAException {
        int retval = -1;

        if (method == null)
            throw new NCSAException("add name was null");
        try {
            if (method.indexOf("attribute") >= 0) {
                if (index < 0) {
                    retval = attributes.size();
                    attributes.add(object);
                } else {
                    retval = index;
                    attributes.set(index, object);
                }
            } else if (method.indexOf("element") >= 0) {
                if (index < 0) {
                    retval = children.size();
                    children.add(object);
                } else {
                    retval = index;
                    children.set(index, object);
                }
            } else if (method.equalsIgnoreCase("dynamicref")) {
                if (index < 0) {
                    retval = children.size();
                    children.add(object);
                } else {
                    retval = index;
                    children.set(index, object);
                }
            } else {
                throw new NCSAException("unrecognized add method");
            }
        } catch (IndexOutOfBoundsException ex) {
            throw new NCSAException("replace", ex);
        }
        return retval;
    }

    /********************************************************************
     * ANT-ish METHODS
     *******************************************************************/

    /**
     * Sets the element name for the new object to be created (usually also the
     * method used to create it)
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the type (i.e., full class name) for the new object to be created
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets whether or not to evaluate (parse) the element a single time, or
     * during each iteration of the containing parent loop.
     */
    public void setEvalOnce(boolean evalOnce) {
        this.evalOnce = evalOnce;
    }

    /**
     * Use to nest <tt>attribute</tt> elements for initializing
     * <i>non-String</i> attribute values in reflected
     * <code>Object</code> instantiations
     */
    public void addConfiguredAttribute(Attribute attribute) {
        attributes.add(attribute);
    }

    /**
     * Use to nest an <tt>element</tt> for initializing
     * dynamic object references that accompany the parent-object
     * reflected-method
     */
    public void addConfiguredElement(EDynamicElement element) {
        children.add(element);
    }

    /**
     * Use to nest a <tt>dynamic-ref</tt> element for initializing
     * dynamic object references that accompany the parent-object
     * reflected-method
     * 
     * <p>
     * Multiple elements can be added
     */
    public void addDynamicRef(OgreRuntimeConfigurable element) {
        children.add(element);
    }

    /********************************************************************
     * PUBLIC CLASS METHODS
     *******************************************************************/

    public OgreRuntimeConfigurable realize(OgreRuntimeConfigurable parent)
            throws BuildException {
        Object wrappedObject = null;
        Object parentObject = null;
        Class parentClass = null;
        String methodName = null;
        NCSAMethod dm = null;
        Constructor cons = null;
        OgreRuntimeConfigurable delement = null;

        if (parent != null) {
            parentObject = parent.getWrappedObject();

            if (parentObject == null)
                throw new BuildException("parentWrapper " + parent
                        + " has null object!");

            parentClass = parentObject.getClass();
        }
        methodName = ReflectUtils.getMethodName("create", name);
        if (parentClass != null
                && ReflectUtils.getMethod(parentClass, methodName, null) != null) {
            dm = new NCSAMethod();
            dm.addInstanceValue(parentObject);
            dm.setMethodName(methodName);
            try {
                dm.call();
            } catch (NCSAException ex) {
                throw new BuildException(ex);
            }
            wrappedObject = dm.getReturnValue();
        } else {
            cons = new Constructor();
            cons.setInstanceType(type);
            try {
                cons.call();
            } catch (NCSAException ex) {
                throw new BuildException(ex);
            }
            wrappedObject = cons.getReturnValue();
            if (parentObject != null)
                IntrospectionHandler.handleValue(parentObject, name, false,
                        wrappedObject);
        }
        delement = new OgreRuntimeConfigurable(wrappedObject, name);
        delement.setAttributes(getAttributes());
        delement.setEvalOnce(evalOnce);

        // we configure the attributes before we handle dynamic references

        if (parent != null) {
            parent.addChild(delement);
        }

        // now do the dynamic references

        ListIterator it = children.listIterator();
        Object child = null;

        while (it.hasNext()) {
            child = it.next();
            if (child instanceof EDynamicElement)
                ((EDynamicElement) child).realize(delement);
            else if (child instanceof OgreRuntimeConfigurable) {
                OgreRuntimeConfigurable cr = (OgreRuntimeConfigurable) child;
                delement.addChild(cr);
                IntrospectionHandler.handleValue(wrappedObject,
                        cr.getDynamicAdd(), false, cr.getWrappedObject());
            }
        }
        return delement;
    }

    /********************************************************************
     * PRIVATE CLASS METHODS
     *******************************************************************/

    /**
     * Lists the attributes objects used for populating reflected object wrapped
     * by this element
     */
    private AttributeListImpl getAttributes() {
        AttributeListImpl retval = new AttributeListImpl();
        ListIterator l = attributes.listIterator();
        Attribute attribute = null;

        // adds attribute name-values to retval

        while (l.hasNext()) {
            attribute = (Attribute)l.next();
            retval.addAttribute(attribute.getName(),
                "CDATA",
                (attribute.getValue()==null)?null:attribute.getValue().toString());
        }
        return retval;
    }

}
