/*
 * Expands the property, reference, expression and constant markup in an element's attribute values
 * and routes the results either to the wrapped object or to its parent. replace parses each
 * attribute once into a tree of descriptor nodes and caches the trees on the element. Each later
 * call evaluates the cached trees again. parse builds a tree with a character scanner that counts
 * braces on each node and keeps a stack of open parents. Evaluation runs through
 * NodeDescriptor.evaluate and getClosure: a DereferencedString from a property or reference is
 * parsed again and evaluated, and a per-attribute map of in-progress keys catches cycles.
 */
package ncsa.ogre.core.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ncsa.common.Replaceable;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.types.EDynamicElement;
import ncsa.ogre.core.types.NestedElement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.xml.sax.AttributeList;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * does property replacement in the attributes.
 */
public class AttributeHandler {

  /**
   * replaces constants and properties in
   * 'element's attributes. elements that replace an attribute are
   * consumed here.
   * @param project project
   * @param element element
   */
  public static AttributeList replace(Project project, OgreRuntimeConfigurable element)
    throws BuildException
  {

    // Collects only String values of a non-nested element. It stays null when there are none, so
    // the caller gets null then and always for nested elements.
    AttributeListImpl newAttrs = null;

    AttributeList origAttrs = element.getAttributes();
    AttributeDescriptor[] descriptors = element.getDescriptors();
    NestedElementHandler nestedHandler = null;
    NestedElement cascadeElement  = null;
    Object replacing = null;
    // When this is a NestedElement, values are applied to its parent instead of to it.
    Object cascading = element.getWrappedObject();
    Object entityRef = null;
    int attrsLength = origAttrs.getLength();
    int i = 0;
    OgreEnvironment env = element.getEnv();
    // Used as a set of "${...}" and "$R{...}" keys whose strings getClosure is expanding on the
    // current path.
    Map stack = new HashMap();

    // nested elements decide whether dereferenced elements get configured
    boolean configureDE = (cascading instanceof NestedElement )
      ? ( (NestedElement) cascading ).shouldConfigure()
      : true;

    // parse the attribute values
    if( descriptors == null) {
      // Parsing happens only on the first call. The trees are stored on the element below and
      // reused, so later calls only evaluate them against the current properties and environment.
      descriptors = new AttributeDescriptor[attrsLength];
      // Every node parse creates copies project, element and configureDE from its parent, so this
      // root supplies them to the whole tree.
      NodeDescriptor rootNode = new NodeDescriptor(project,element,configureDE);
      for ( ; i < attrsLength; i++) {
        descriptors[i] = parse(origAttrs.getValue(i),rootNode);
      }
      element.setDescriptors(descriptors);
    }
      
    try {
      for ( i = 0; i < attrsLength; i++) {
	
	String name = origAttrs.getName(i);
	String entityName = origAttrs.getType(i);
	Object value = null;

	// clear the stack for each evaluation
	stack.clear();
	// The result is never a DereferencedString, because getClosure keeps expanding those until
	// another kind of value comes back.
	value = descriptors[i].evaluate(stack,env);
	// An empty attribute parses to a root with no children, which evaluates to null, and this
	// turns it back into "". A non-empty attribute whose reference found nothing stays null.
	if(value == null && origAttrs.getValue(i).length() == 0) { value = ""; }
	
	if (cascading instanceof NestedElement) {
	  cascadeElement = (NestedElement)cascading;
	  replacing = cascadeElement.getParent();
	  // wrap any nested elements
	  if (value instanceof OgreRuntimeConfigurable) {
	    ((OgreRuntimeConfigurable) value).setDynamicAdd(name);
	    // A runtime wrapper goes only to an EDynamicElement parent. It is passed under the fixed
	    // name "dynamicRef", and the original name is kept through setDynamicAdd.
	    if( ! ( replacing instanceof EDynamicElement ) ) {
	      throw new BuildException("AttributeHandler.replace: can only "+
		     "add a runtime wrapper to an EDynamicElement; "+
				       "parent: "+replacing);
	    }
	    name = "dynamicRef";
	  }

	  // if the parent has a replace method pass it the coordinates
	  // and the computed value; in ANT parlance:
	  // replace the value of attribute name with value for this index;
	  // the index returned is kept for the next configure
	  if( replacing instanceof Replaceable ) {
	    cascadeElement.setIndex(((Replaceable)replacing).
	      replace(name,value,cascadeElement.getIndex()));
	  }
	  // else hand the value to the introspector for processing
	  else {
	    IntrospectionHandler.handleValue(replacing,
					     name,
					     false,
					     value);
	  }
	}
	// not a nested element
	else {
	  // non-string values are handed to the introspector
	  if( !(value instanceof String) ) {
	    // AttributeListImpl holds only String values, so other values, such as objects returned by
	    // a reference, are applied to the object directly.
	    IntrospectionHandler.handleValue(cascading,
					     name,
					     true,
					     value);
	  }
	  // otherwise record this value so that as we construct this node
	  // the attribute will be replaced
	  else {
	    if(newAttrs == null) {
	      newAttrs = new AttributeListImpl();
	    }
	    newAttrs.addAttribute(name,entityName,(String)value);
	  }
	}
      }
      return newAttrs;
    }
    catch(Throwable t) {
      // Every failure, including a BuildException thrown above or by a descriptor, is wrapped in a
      // new BuildException.
      throw new BuildException(t);
    }
  }

  /**
   * Parses an attribute value into a tree of descriptors rooted at an
   * AttributeDescriptor.
   *
   * for example:
   * <pre>the value of <code>foo</code> is ${foo}</pre>
   * will be parsed into an AttributeDescriptor containing a LiteralDescriptor
   * and a PropertyDescriptor.
   *
   * @exception BuildException if the matching '}' is not found for property
   */
  public static AttributeDescriptor parse(String attr, NodeDescriptor parent) throws BuildException {

    // Stack of enclosing nodes. "${", "$R{" and the like push the current node, and the balancing
    // '}' pops it back.
    LinkedList saved = new LinkedList();
    NodeDescriptor root = new AttributeDescriptor(parent);
    NodeDescriptor parentExpr = root;
    LiteralDescriptor lit = null;
    // Literal text gathered since the last node boundary. It becomes a LiteralDescriptor child
    // when a node opens, when a node closes, or when the input ends.
    StringBuffer text = new StringBuffer(0);
    // While a "$X{" prefix is being recognized, chars[0] holds the '$' and chars[1] holds the
    // letter.
    char[] chars = new char[2];
    int i=0;
    final int len = attr.length();
    // True inside "$L{...}", where every character up to the matching brace, including "${", is
    // kept as raw text.
    boolean closure = false;
    for(;i<len;i++) {
      char here = attr.charAt(i);

      if( closure ) {
        switch(here) {
	case '{' :
	  // Braces are counted inside $L{} too, so "$L{a{b}c}" keeps "a{b}c" and ends only at the last
	  // brace.
	  parentExpr.left++;
	  text.append(here);
	  continue;
	case '}' :
	  parentExpr.right++;
	  if(parentExpr.left == parentExpr.right) {
	    ((LiteralDescriptor) parentExpr).setValue(text.toString());
	    text.setLength(0);
	    NodeDescriptor prevSibling = parentExpr;
	    parentExpr = (NodeDescriptor)saved.removeFirst();
	    parentExpr.children.add(prevSibling);
            closure = false;
	    continue;
	  }
	  break;
	default:
	  break;
        }
        text.append(here);
      }
      else {
        switch(here) {
        case '{' :
	  // A plain '{' is text, but it still raises the open count of the current node. The '}' that
	  // later matches it therefore stays text and does not close the node.
	  parentExpr.left++;
	  text.append(here);
	  continue;
        case '}' :
	  parentExpr.right++;
	  if(parentExpr.left == parentExpr.right) {
	    // At the root the stack is empty, so balanced braces there are ordinary text.
	    if(! saved.isEmpty()) {
	      if(text.length() > 0) {
		lit = new LiteralDescriptor(parentExpr,text.toString());
		text.setLength(0);
		parentExpr.children.add(lit);
	      }
	      NodeDescriptor prevSibling = parentExpr;
	      parentExpr = (NodeDescriptor)saved.removeFirst();
	      parentExpr.children.add(prevSibling);
	      continue;
	    }
	  }
	  break;
	case '$' :
	  if(i+1 >= len) {
	    text.append("$");
	    continue;
	  }
	  chars[0] = '$';
	  chars[1] = 0;
	  char next = attr.charAt(++i);
	  // A '$' followed only by a final character is literal, so a trailing "${" opens nothing.
	  if(i+1 >= len) {
	    text.append(chars[0]).append(next);
	    continue;
	  }
	  switch(next) {
	  case '{':
	    if(text.length() > 0) {
	      lit = new LiteralDescriptor(parentExpr,text.toString());
	      text.setLength(0);
	      parentExpr.children.add(lit);
	    }
	    // Example "a ${b} c": "a " becomes a literal child of the root, and the root is pushed.
	    // The new PropertyDescriptor starts with one open brace. At '}' the literal "b" is added
	    // to it and the root is popped back. The property becomes the root's second child, before
	    // the literal " c".
	    saved.addFirst(parentExpr);
	    parentExpr = new PropertyDescriptor(parentExpr);
	    parentExpr.left++;
            chars[0] = 0;
	    continue;
          case 'R':
	  case 'G':
	  case 'I':
	  case 'E':
	  case 'C':
	  case 'L':
	    chars[1] = next;
	    char brace = attr.charAt(++i);
	    // The letter must be followed by '{' with at least one more character after it. Otherwise
	    // '$', the letter and that character are appended as text, and that character is not
	    // scanned for markup.
	    if(i+1 < len && brace == '{') {
	      if(text.length() > 0) {
		lit = new LiteralDescriptor(parentExpr,text.toString());
		text.setLength(0);
		parentExpr.children.add(lit);
	      }
	      saved.addFirst(parentExpr);
	      switch(chars[1]) {
	      case 'L': parentExpr = new LiteralDescriptor(parentExpr);
		closure = true; break;
              case 'R': parentExpr = new ReferenceDescriptor(parentExpr,false); break;
              case 'G': parentExpr = new ReferenceDescriptor(parentExpr,true); break;
              case 'I': 
		// $I{} is accepted only directly inside $R{} or $G{}. For example, "$R{x$I{0}}" gives a
		// reference with children literal "x" and an index over literal "0", which looks up "x"
		// with indices ["0"].
		if(!(parentExpr instanceof ReferenceDescriptor)) {
		  throw new BuildException("badly nested reference index");
		}
		parentExpr = new IndexDescriptor((ReferenceDescriptor)parentExpr);
		break;
              case 'E' : parentExpr = new ExpressionDescriptor(parentExpr); break;
	      case 'C' : parentExpr = new ConstantDescriptor(parentExpr); break;
	      default: break;
	      }
	      parentExpr.left++;
              chars[1] = 0;
	      continue;
	    }
	    chars[1] = 0;
	    text.append(chars[0]).append(next).append(brace);
	    continue;
	  default:
	    // Any other character after '$' keeps both as text, so "$$" and "$x" pass through
	    // unchanged.
	    text.append(chars[0]).append(next);
            chars[0] = 0;
	    continue;
	  }
	default:
	  break;
	}
        text.append(here);
      }
    }
    if(text.length() > 0) {
      lit = new LiteralDescriptor(parentExpr,text.toString());
      parentExpr.children.add(lit);
    }
    // Input that ends inside an open node, such as "${a" or "$L{a", leaves parentExpr below the
    // root and is rejected.
    if(!(parentExpr instanceof AttributeDescriptor)) {
      throw new BuildException(attr+" does not parse: ["+parentExpr.children+"]");
    }
    return (AttributeDescriptor)parentExpr;
  }

  /**
   * to distinguish between Strings that contain an unevaluated
   * expression vs those that don't but need to be further parsed
   * in order to evaluate references.
   */
  private static class DereferencedString {
    /**
     * Marks a string value from a property or reference. getClosure parses it again as attribute
     * text, so markup inside the value is expanded too.
     */
    private String string = null;
    private DereferencedString(String str) { string = str; }
  }

  /**
   * Base descriptor of the parsed attribute tree.
   */
  private static class NodeDescriptor {
    protected Project project = null;
    protected OgreRuntimeConfigurable wrapper = null;
    protected boolean configureDE = false;
    /**
     * Child nodes in source order. Evaluation concatenates their results.
     */
    protected List children = new ArrayList();
    /**
     * left and right count the '{' and '}' seen inside this node during parse. The node closes
     * when they become equal.
     */
    protected int left = 0;
    protected int right = 0;
    /**
     * Last result that getClosure stored for this node. Only ConstantDescriptor reads it back, as
     * a cache.
     */
    protected Object value = null;

    private NodeDescriptor(Project pr, OgreRuntimeConfigurable rc, boolean conf) {
      project = pr;
      wrapper = rc;
      configureDE = conf;
    }
    private NodeDescriptor(NodeDescriptor parent) {
      project = parent.project;
      wrapper = parent.wrapper;
      configureDE = parent.configureDE;
    }
    protected void setValue(Object obj) { value = obj; }

    protected Object evaluate(Map stack,OgreEnvironment env) throws BuildException {

      Object value = null;
      Object oldval = null;
      
      NodeDescriptor[] children = (NodeDescriptor[])this.children.toArray(new NodeDescriptor[0]);

      // With no children the result is null. A single child's result is returned unchanged, so a
      // reference to an object yields that object rather than its text.
      if(children.length == 0) { return null; }
      if(children.length == 1) {
	return getClosure(children[0],stack,env);
      }

      // With several children each result is appended as text, and a null result appends "null".
      StringBuffer val = new StringBuffer(0);
      for(int i=0;i<children.length;i++) {
	Object closure = getClosure(children[i],stack,env);
	// index descriptors only feed their reference, they add no text
	if(!(children[i] instanceof IndexDescriptor)) { val.append(closure); }
      }
      return val.toString();
    }
    /**
     * Evaluates a node. While it returns a DereferencedString, the string is parsed under that
     * node and the new tree is evaluated. The key is built from the returned string, not from the
     * node's name. Meeting the same string again while it is still being expanded throws.
     */
    private Object getClosure(NodeDescriptor name,Map stack,OgreEnvironment env) throws BuildException {
      String key = null;
      Object value = null;
      NodeDescriptor parent = name;
      while((value = name.evaluate(stack,env)) instanceof DereferencedString) {
	String string = ((DereferencedString)value).string;
	if(name instanceof ReferenceDescriptor) {
	  key = new StringBuffer( "$R{" ).append( string ).append( "}" ).toString();
	}
	else if( name instanceof PropertyDescriptor ) {
	  key = new StringBuffer( "${" ).append( string ).append( "}" ).toString();
	}
	if( stack.containsKey(key) ) {
	  throw new BuildException("cyclical reference: "+string);
	}
	stack.put(key,key);
	name = parse((String) string, name);
      }
      // Removes only this call's key, so keys held by outer calls still detect longer cycles.
      if(key != null) { stack.remove(key); }
      // Stores the final result on the original node, not on the parsed tree.
      parent.setValue(value);	
      return value;
    }
  }
  
  /**
   * Root of each attribute tree and of each tree parsed from a DereferencedString.
   */
  public static class AttributeDescriptor extends NodeDescriptor {
    private AttributeDescriptor(NodeDescriptor parent) { super(parent); }
  }

  /**
   * Plain text, set at construction or, for $L{}, at its closing brace.
   */
  private static class LiteralDescriptor extends NodeDescriptor {
    private LiteralDescriptor(NodeDescriptor parent) {
      super(parent);
    }
    private LiteralDescriptor(NodeDescriptor parent,String lit) {
      super(parent);
      value = lit;
    }
    protected Object evaluate(Map stack,OgreEnvironment env) throws BuildException {
      // the value was set by the parse
      return value;
    }
    public String toString() {
      return new StringBuffer().append("<").append(getClass().getName()).append(">[").append(value).append("]").toString();
    }
  }

  private static class PropertyDescriptor extends NodeDescriptor {
    private PropertyDescriptor(NodeDescriptor parent) {
      super(parent);
    }

    protected Object evaluate(Map stack,OgreEnvironment env)
      throws BuildException
    {
      String value = null;
      Object result = null;
      
      // this is an optimization for common case where the
      // literal value is the name of the property
      if(children.size() == 1) {
	NodeDescriptor child = (NodeDescriptor)children.get(0);
	if( child instanceof LiteralDescriptor ) {
	  value = (String)((LiteralDescriptor)child).evaluate(stack,env);
	  if( value == null ) {
	    return null;
	  }

	  String key = new StringBuffer().append("${").append(value).append("}").toString();
	  result = OgreProjectHelper.replaceProperties(project,
                                                       key,
						       project.getProperties());
	  // An unresolved property comes back as the same "${name}" text. It is returned as a plain
	  // String, so it stays in the output and is not parsed again.
	  if( key.equals(result) ) {
	    return result;
	  }
	}
      }


      if(result == null) {
        result = super.evaluate(stack,env);
        if( result == null ) {
          return null;
        }
      }

      // When the name was built from several parts or from a nested property, the computed name is
      // wrapped as "${name}" for the next parse. For example, "${a${b}}" with b set to "x" becomes
      // "${ax}".
      if(children.size() > 1 || children.get(0) instanceof PropertyDescriptor) {
        result = new StringBuffer().append("${").append(result).append("}").toString();
      }
      // Resolved values leave as DereferencedString, so getClosure expands any markup they
      // contain.
      return new DereferencedString(result.toString());
    }
  }

  private static class ReferenceDescriptor extends NodeDescriptor {
    private boolean global = false;
    private String name = null;
    private List indices = new ArrayList();
    /**
     * Set when an index evaluates to null. The lookup is then skipped and the reference yields
     * null.
     */
    private boolean invalid = false;

    private ReferenceDescriptor(NodeDescriptor parent,boolean glob) {
      super(parent);
      global = glob;
    }
    private void addIndex(String index) {
      if(index == null) { invalid = true; }
      indices.add(index);
    }
    private String getName() { return name; }

    protected Object evaluate(Map stack,OgreEnvironment env)
      throws BuildException
    {
      // IndexDescriptor children register indices while super.evaluate builds the name. Resetting
      // invalid here and clearing the list after the lookup keeps each evaluation of the cached
      // tree separate.
      invalid = false;
      Object result = super.evaluate(stack,env);
      Object value = null;

      if(result == null) {throw new BuildException("name of reference "+children+" evaluates to null");} 
      name = result.toString();

      if(env == null) {throw new BuildException(this+", env is null!");} 

      if(! invalid) {
	// The global flag is true for $G{} and false for $R{}.
	value = env.dereference(name,indices,global);
      }
      indices.clear();

      // if didn't find a value we return null as the dereferencing value
      if(value == null) { return null; }

      // if we get an OgreRuntimeConfigurable we need to configure and return
      // the wrapped object
      // if we got a String back we need to return the string tagged as a 
      // DereferencedString
      if( (value instanceof OgreRuntimeConfigurable) && configureDE ) {
	// When configureDE is set, the wrapper is bound and configured before its wrapped object is
	// returned. Otherwise the wrapper itself is returned.
	OgreRuntimeConfigurable rc = (OgreRuntimeConfigurable)value;
	rc.bind(env,project);
	rc.maybeConfigure(project);
	value = rc.getWrappedObject();
      }
      else if(value instanceof String) {
	value = new DereferencedString((String)value);
      }
      return value;
    }
  }

  private static class IndexDescriptor extends NodeDescriptor {
    private ReferenceDescriptor parent = null;
    private IndexDescriptor(ReferenceDescriptor parent) {
      super(parent);
      this.parent = parent;
    }

    protected Object evaluate(Map stack,OgreEnvironment env)
      throws BuildException
    {
      // A null index is still added, and that marks the reference invalid.
      Object o = super.evaluate(stack,env);
      if(o == null) { parent.addIndex(null); }
      else { parent.addIndex(o.toString()); }
      return null;
    }
  }

  private static class ExpressionDescriptor extends NodeDescriptor {
    private ExpressionDescriptor(NodeDescriptor parent) {
      super(parent);
    }

    protected Object evaluate(Map stack,OgreEnvironment env)
      throws BuildException
    {
      Object value = super.evaluate(stack,env);
      if(value == null) { throw new BuildException("expression "+this+"evaluates to null"); }
      // The children are joined into one string first. For example, "$E{1+${n}}" hands "1+"
      // followed by the value of n to ExpressionHandler.
      value = ExpressionHandler.evaluate(value.toString());
      return value;
    }
  }

  private static class ConstantDescriptor extends NodeDescriptor {
    private ConstantDescriptor(NodeDescriptor parent) {
      super(parent);
    }

    protected Object evaluate(Map stack,OgreEnvironment env)
      throws BuildException
    {
      // Once getClosure has cached a result in value, that result is returned from then on. With
      // no cached value, the children are evaluated only while the wrapper is unconfigured; after
      // that, null is returned.
      if(value == null && ! wrapper.isConfigured()) {
        return super.evaluate(stack,env);
      }
      return value;
    }
    public String toString() {
      return new StringBuffer().append("<").append(getClass().getName()).append(">[").append(value).append("]").toString();
    }
  }
}
