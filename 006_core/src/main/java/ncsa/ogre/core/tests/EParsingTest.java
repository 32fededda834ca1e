/*
 * Runs attribute values written in the $R{}, $E{}, $L{}, $C{} and $I{} forms, mixed with Ant ${}
 * properties, through AttributeHandler replacement, and prints each attribute list before and
 * after instead of asserting. setUp builds a fresh Ant Project, writes a fixed set of properties
 * into it, and adds a fixed set of name/value entries to the global environment that
 * OgreProjectHelper returns for that project. Each test fills an AttributeListImpl, wraps it in an
 * OgreRuntimeConfigurable and hands it to runReplace, which binds it to the environment and
 * project before replacement. tearDown removes the entries again by name, because the environment
 * is held in a static field across tests. suite() can narrow the run to one test (two for case 3)
 * chosen by the test.number system property, and many tests catch exceptions and print them, so
 * results are read from the console.
 */
package ncsa.ogre.core.tests;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.handlers.AttributeHandler;

import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.xml.sax.AttributeList;
import org.xml.sax.helpers.AttributeListImpl;

public class EParsingTest extends TestCase {
  
  
  /**
   * Starts at -1, which makes suite() build the whole class; suite() overwrites it from the
   * test.number system property when that parses as an int.
   */
  private static int TESTNO = -1;  // change number to run single test case
  private static boolean fallthrough = false;
  private static Logger logger = 
    Logger.getLogger(EParsingTest.class);
  /**
   * Reassigned in every setUp from the new project, but static, so entries added by one test stay
   * visible to later ones unless tearDown removes them.
   */
  private static OgreEnvironment testEnv = null;
  private Project project = null;
  /**
   * Parallel lists: index i of the names pairs with index i of the values, so both must be added
   * to together. Values may be Strings, Numbers or a List.
   */
  private List testNames = null, testValues = null;
  /**
   * Parallel lists of Ant property names and String values, set on the project in every setUp.
   */
  private List propertyNames = null, propertyValues = null;
  private AttributeHandler ah = null;
  /**
   * The attribute list a test is working on; runReplace prints this list as the "before" state, so
   * each test passes the same object to setAttributes.
   */
  private AttributeListImpl list = null;
  private File cycleTestXml = null;
  
  public EParsingTest(String name) { super(name); }

  /**
   * sets up a test case with a dummy project and a test environment.
   */
  public void setUp() {
    
    // Resolved against the working directory, so the workflow test only finds its build file when
    // run from the module root.
    this.cycleTestXml = 
        new File(System.getProperty("user.dir"), "/etc/xml/1-env.xml");
    
    // A new Project per test, so properties from one test never carry over to the next.
    project = new Project();
    project.init();
    testEnv = OgreProjectHelper.getGlobalEnv(project);

    //
    // define test environment once.
    //
    if (this.propertyNames == null) {
      this.propertyNames = new ArrayList();
      this.propertyValues = new ArrayList();
      
      this.propertyNames.add( "user" );
      this.propertyValues.add( "fool" );
      
      this.propertyNames.add( "internaltoR" );
      this.propertyValues.add( "x_0" );
      
      this.propertyNames.add( "internaltoE" );
      this.propertyValues.add( "100" );
      
      // Holds a reference expression as its value, so expanding ${boundtoR} yields text that still
      // contains a $R{} form.
      this.propertyNames.add( "boundtoR" );
      this.propertyValues.add( "$R{i}" );
      
      // cycle0 names itself, cycle1 and cycle2 name each other, and cycle3 points into the
      // environment, whose own cycle3 entry points back to this property.
      this.propertyNames.add( "cycle0" );
      this.propertyValues.add( "${cycle0}" );
      
      this.propertyNames.add( "cycle1" );
      this.propertyValues.add( "${cycle2}" );
      
      this.propertyNames.add( "cycle2" );
      this.propertyValues.add( "${cycle1}" );
      
      this.propertyNames.add( "cycle3" );
      this.propertyValues.add( "$R{cycle3}" );
      
      
      //
      // also add some more complex properties:
      //
      this.propertyNames.add( "part1.part2" );
      this.propertyValues.add( "TWO-PART PROPERTY" );
      
      this.propertyNames.add( "prop1" );
      this.propertyValues.add( "part1" );
      
      this.propertyNames.add( "prop2" );
      this.propertyValues.add( "part2" );
      
      // The colon name is reached only by building it: ${prop1}:${prop1} expands to part1:part1,
      // so the same property used twice in one name gives a real entry.
      this.propertyNames.add( "part1:part1" );
      this.propertyValues.add( "part1:part1 is not a cycle" );
      
      // With prop1 = part1 this expands in two steps to ${part1:part1} and then to the text
      // "part1:part1 is not a cycle".
      this.propertyNames.add( "thunked" );
      this.propertyValues.add( "${${prop1}:${prop1}}" );
    }
    
    for (int i = 0; i < this.propertyNames.size(); i++) {
      this.project.setProperty( 
          (String) this.propertyNames.get( i ), 
          (String) this.propertyValues.get( i ) 
      );
    }
    
    if (this.testNames == null) {
      this.testNames = new ArrayList();
      this.testValues = new ArrayList();
      
      this.testNames.add( "true" ); 
      this.testValues.add( "BOOLEAN TRUE" );
      
      this.testNames.add( "i" );   
      this.testValues.add( "0" );  
      
      this.testNames.add( "x_0" ); 
      this.testValues.add( "11" );   
      
      this.testNames.add( "X_0" ); 
      this.testValues.add( new Integer( 110 ) ); 
      
      this.testNames.add( "Y_0" );
      this.testValues.add( new Double( "3.14" ) );
      
      this.testNames.add( "v" );  
      List vec = new ArrayList();
      vec.add( "10" ); vec.add( "20" );
      this.testValues.add( vec );
      
      // r_0 leads to r_1, r_1 to r_3, r_3 to r_3a, and r_3a back to r_1, a loop that never reaches
      // a plain value.
      this.testNames.add( "r_0" );  
      this.testValues.add( "$R{r_1}" );
      
      this.testNames.add( "r_1" );  
      this.testValues.add( "$R{r_3}" );
      
      this.testNames.add( "r_3" );
      this.testValues.add( "$R{r_3a}" );
      
      this.testNames.add( "r_3a" );
      this.testValues.add( "$R{r_1}" );
      
      // r_2 -> x_0 -> 11 
      this.testNames.add( "r_2" );
      this.testValues.add( "$R{x_0}" );
      
      // r_4 -> X_0 -> 110 
      this.testNames.add( "r_4" );
      this.testValues.add( "$R{X_0}" );
      
      // r_5 -> 110 
      this.testNames.add( "r_5" );
      this.testValues.add( "the reference value is $R{X_0}" );
      
      // r_6 ==> $R{X_0} 
      this.testNames.add( "r_6" );
      this.testValues.add( "the reference value is $L{$R{X_0}}" );
      
      // Nests r_6 and r_5, so a single attribute combines the $L{} case with the plain $R{} case.
      this.testNames.add( "r_7" );
      this.testValues.add( "evaluating \'$R{r_6}\' yields: $R{r_5}" );
      
      //
      // to test that literal values will only be evaluated once.
      //
      this.testNames.add( "$R{prefix}" );
      this.testValues.add( "HELLO" );
      
      this.testNames.add( "prefix" );
      this.testValues.add( "HOWDY" );
      
      this.testNames.add( "HOWDY" );
      this.testValues.add( "HI THERE!" );
      
      this.testNames.add( "suffix1" );
      this.testValues.add( "$R{$L{$R{prefix}}} WORLD" );
      
      this.testNames.add( "suffix2" );
      this.testValues.add( "$R{prefix} WORLD" );
      
      this.testNames.add( "suffix3" );
      this.testValues.add( "$R{$R{prefix}} WORLD" );
      
      //
      // property conflict test
      //
      this.testNames.add( "cycle3" );
      this.testValues.add( "${cycle3}" );
      
      //
      // other cycle tests
      //
      
      this.testNames.add( "11:11" );
      this.testValues.add( "11:11 is not a cycle" );
      
      // With x_0 = 11 the inner references build the name 11:11, so repeating one reference inside
      // a name still ends at a real entry.
      this.testNames.add( "thunked" );
      this.testValues.add( "$R{$R{x_0}:$R{x_0}}" );
    }
    
    // The values go in as given, so X_0 stays an Integer, Y_0 a Double and v a List.
    for ( int i = 0; i < this.testNames.size(); i++ )
      testEnv.addEntry(
          (String) this.testNames.get( i ),
          this.testValues.get( i ),
          false, true );
    
    System.out.println("/////////////////////////////////////////////////////////////////");
    System.out.println( this.getName() );
  }

  public void tearDown() {
    System.out.println("/////////////////////////////////////////////////////////////////");
    this.list = null;
    this.ah = null;
    
    // Removal goes by name, so entries that a test replaced with new values (x_0, i, Y_0) are also
    // removed here.
    for ( int i = 0; i < this.testNames.size(); i++ )
      testEnv.removeEntry( (String) this.testNames.get( i ) );
  }

  public void testChained() {
    this.list = new AttributeListImpl();
    
    // Each of these goes through a chain of entries; for example r_4 goes to X_0, whose value is
    // the Integer 110.
    this.list.addAttribute( "a1", null, "--$R{r_2}" );
    this.list.addAttribute( "a2", null, "--$R{r_4}" );
    this.list.addAttribute( "a4", null, "$R{suffix1}" );
    this.list.addAttribute( "a5", null, "$R{suffix2}" );
    this.list.addAttribute( "a6", null, "$R{suffix3}" );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    runReplace( this.project, _orc, testEnv );
  }

  public void testLiteral() {
    
    // Uses x_0 = 11, X_0 = 110 and i = 0. The first half is wrapped in $L{} and the second half is
    // not, so both forms of one expression appear side by side in the output.
    String s0 = 
      "$L{$R{$E{( $R{x_0} * $R{v$I{$R{i}}} = $R{X_0} )}}} = value: $R{$E{( $R{x_0} * $R{v$I{$R{i}}} == $R{X_0} )}}";
    
    this.list = new AttributeListImpl();
    
    this.list.addAttribute( "s0", null, s0 );
    this.list.addAttribute( "s1", null, "$R{r_7}" );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    runReplace( this.project, _orc, testEnv );
  }
  
  public void testRepeatedRef() {
    // x_0 and X_0 each appear twice in one expression. With 11 and 110 the arithmetic is 11 * (11
    // - 110) * 110 = -119790, and this must not be reported as a cycle.
    String s0 = 
      "expression: $E{ ( $R{x_0} * ( $R{x_0} - $R{X_0} ) * $R{X_0} ) }";
    
    this.list = new AttributeListImpl();
    
    this.list.addAttribute( "self", null, s0 );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    runReplace( this.project, _orc, testEnv );
  }

  /**
   * Runs a sequence of cycle and non-cycle cases. Each case gets a fresh list and configurable and
   * its own try/catch, so an exception in one case does not stop the ones after it.
   */
  public void testCyclicalRef() {
    /*
     * cyclical references
     */
    
    //
    // indirect numeric cycles:  
    // r_0 >> r_1 >> r_3 >> r_3a >> r_1 ... 
    //
    this.list = new AttributeListImpl();
    
    this.list.addAttribute( "ref", null, "_$R{r_0}" );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Testing for cyclical reference r_0 > r_1 > r_3 > " +
        "r_3a > r_1 ..." );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // direct property cycle:  cycle3 -> $R{ cycle3 } -> ${ cycle3 }
    //
    this.list = new AttributeListImpl();
    this.list.addAttribute( "ref", null, "$R{cycle3}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Testing for cyclical reference $R{cycle3} > " +
        "${cycle3} > $R{cycle3}..." );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // indirect property cycle:  
    // ${cycle1} -> ${cycle2} -> ${cycle1}
    //
    this.list = new AttributeListImpl();
    this.list.addAttribute( "ref", null, "${cycle1}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Testing for cyclical reference ${cycle1} > " +
        "${cycle2} > $R{cycle1}..." );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // property 0-cycle: ${cycle0} -> ${cycle0}
    //
    this.list = new AttributeListImpl();
    this.list.addAttribute( "ref", null, "${cycle0}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Testing for cyclical reference ${cycle0} > ${cycle0}" );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // Ant does not track auto-defined properties
    //
    System.out.println( 
        "Ant does not distinguish between undefined and " +
        "auto-defined properties, so 0-cycles cannot be caught" );
    
    //
    // repeated reference, though:
    //
    this.list = new AttributeListImpl();
    // Builds the name 11:11 from two uses of x_0 and resolves it through the environment entry of
    // that name.
    this.list.addAttribute( "ref", null, "$R{$R{x_0}:$R{x_0}}}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Repeated use of the same reference should not be a cycle!" );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // repeated property, as well:
    //
    this.list = new AttributeListImpl();
    // With prop1 = part1 this becomes ${part1:part1}, a real property, so the repeated property
    // must not be taken for a cycle.
    this.list.addAttribute( "ref", null, "${${prop1}:${prop1}}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "Repeated use of the same property should not be a cycle!" );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // repeated use of the same reference in a thunk is NOT an error
    //
    this.list = new AttributeListImpl();
    this.list.addAttribute( "ref", null, "$R{thunked}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "A 'thunked' repeated use of the same reference should not be a cycle!" );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
    
    //
    // NOR is this an error for repeated use of the same property in a thunk
    //
    this.list = new AttributeListImpl();
    this.list.addAttribute( "ref", null, "${thunked}" );
    
    _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( 
        "A 'thunked' repeated use of the same property should not be a cycle!" );
    
    try {
      runReplace( this.project, _orc, testEnv );
    }
    catch ( Exception x ) {
      System.out.println( "CAUGHT CYCLE!: " + x.toString() );
    }
  }
  
  /**
   * Runs a target from a build file through the normal Ant loading path, so cycles are met during
   * a real build instead of a direct replace call.
   */
  public void testCyclesFromWorkflow() {
    // Saved so the global system property can be put back at the end; other tests in the same JVM
    // would otherwise keep using the changed helper.
    String currentProjectHelper =
        System.getProperty( "org.apache.tools.ant.ProjectHelper" );
    
    // ProjectHelper.configureProject reads this system property to choose its helper class, so the
    // Ogre helper parses the build file.
    System.setProperty(
        "org.apache.tools.ant.ProjectHelper",
        OgreProjectHelper.class.getName() );
    
    try {
      this.project = new Project();
      this.project.init();
      // Lets Ant load task classes through the same class loader that loaded the test.
      this.project.setCoreLoader( 
          EParsingTest.this.getClass().getClassLoader() );
      
      ProjectHelper.configureProject( this.project, this.cycleTestXml );
      
      project.executeTarget( "cycletest" );
    }
    catch ( Exception x ) {
      x.printStackTrace();
    }
    
    // Restoring happens after the catch, so a caught exception still leaves the property as it was
    // found; if it was unset before, it is removed instead of set to null.
    if ( currentProjectHelper != null )
      System.setProperty( "org.apache.tools.ant.ProjectHelper", currentProjectHelper );
    else
      System.getProperties().remove( "org.apache.tools.ant.ProjectHelper" );
  }

  public void testProperty() {
    /*
     *  test internal property example:
     */
    this.list = new AttributeListImpl();
    
    this.list.addAttribute( "p0", null, "${user}" );
    // ${internaltoR} expands to x_0, so the reference name comes from a property; with x_0 = 11
    // this reads 11 on the first pass.
    this.list.addAttribute( "p1", null, "-- $R{${internaltoR}}" );
    // The property supplies the number 100 to the expression, so the first pass gives 100 - 1 =
    // 99; that property is not changed between passes.
    this.list.addAttribute( "p2", null, "-- $E{ ${internaltoE} - 1 }" );
    this.list.addAttribute( "p3", null, "${boundtoR}" );
    this.list.addAttribute( "r0", null, "-- $R{x_0}" );
    this.list.addAttribute( "r1", null, "-- $R{i}" );
    // Builds the property name part1.part2 from two properties, which resolves to "TWO-PART
    // PROPERTY".
    this.list.addAttribute( "p4", null, "${${prop1}.${prop2}}" );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( "Testing property behavior" );
    runReplace( project, _orc, testEnv );
    
    // The same configurable is replaced a second time after x_0 and i change, so the two printed
    // passes show which attributes follow the environment.
    System.out.println( "changing values in environment: x_0 = 4, i = 9" );
    // Entries are removed before being added again, so the new values replace the old ones.
    testEnv.removeEntry("x_0");
    testEnv.removeEntry("i");
    testEnv.addEntry("x_0", "4"  , false, true );
    testEnv.addEntry("i"  , "9"  , false, true );
    
    runReplace( project, _orc, testEnv );
  }

  /**
   * Same two-pass pattern as testProperty: attribute c wraps x_0 in $C{} and attribute e does not,
   * so the passes can be compared after x_0 and i change.
   */
  public void testConstant() {
    
    /*    
     *  test internal constant example:
     */
    this.list = new AttributeListImpl();
    
    this.list.addAttribute( "c", null, "-- $E{ $R{i} * $C{$R{x_0}} }" );
    this.list.addAttribute( "e", null, "-- $E{ $R{i} * $R{x_0} }" );
    this.list.addAttribute( "r0", null, "-- $R{x_0}" );
    this.list.addAttribute( "r1", null, "-- $R{i}" );
    
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    
    System.out.println( "Testing constant behavior" );
    runReplace( project, _orc, testEnv );
    
    System.out.println( "changing values in environment: x_0 = 4, i = 9" );
    testEnv.removeEntry("x_0");
    testEnv.removeEntry("i");
    testEnv.addEntry("x_0", "4"  , false, true );
    testEnv.addEntry("i"  , "9"  , false, true );
    
    runReplace( project, _orc, testEnv );
  }


  public void testMalformed() {  
    // Index i of this array pairs with index i of expected, so the two arrays must keep the same
    // length and order.
    String[] testStrings = { 
        "{}{",
        "${user}{",
        "${user}}",
        "${{user}",
        "${u{ser}",
        "$${user}}",
        "{${{{user}",
        "{{${user}",
        "}}}}",
        "{{{{",
        "${${user}",
        "}${${a}",
        "$R{$E{ 1 + 1 }{a}",
        "$R{$E{ 1 + 1 }${user}"
    };
    // Only printed next to each input for a reader to compare; nothing is checked against the
    // actual outcome.
    String[] expected = { 
        "should parse",
        "should parse",
        "should parse",
        "should not parse",
        "should not parse",
        "should parse",
        "should not parse",
        "should parse",
        "should parse",
        "should parse",
        "should not parse",
        "should not parse",
        "should not parse",
        "should not parse"
    };
    
    this.list = new AttributeListImpl();
    OgreRuntimeConfigurable _orc = new OgreRuntimeConfigurable( null, null );
    _orc.setAttributes( this.list );
    System.out.println("TESTING FOR MALFORMED ATTRIBUTE NAMES");
    // Only one attribute, named exp, is in the list at a time: it is added, run, and removed at
    // the end of each pass.
    for ( int i = 0; i < testStrings.length; i++ ) {
      this.list.addAttribute( "exp", null, testStrings[ i ] );
      
      _orc = new OgreRuntimeConfigurable( null, null );
      _orc.setAttributes( this.list );
      
      try {
        System.out.println( testStrings[i] + " " + expected[i] );
        runReplace( project, _orc, testEnv );
        System.out.println( testStrings[i] + " parses" );
      }
      catch (Exception x) {
        System.out.println( testStrings[i] + " does not parse:" + x.toString() );
      }
      
      // Without this removal the next pass would add a second exp attribute to the same list.
      this.list.removeAttribute( "exp" );
    }
  }

  /**
   * Gives the configurable a real target object, A, whose setCount overloads take an int, a String
   * or an Object. The entries x_0, X_0 and Y_0 then supply a String, an Integer and a Double to
   * the same attribute.
   */
  public void testValueHandler() {
    A a = new A();
    this.list = new AttributeListImpl();
    Object _orc = null;
    //
    // setCount( String ) on object 'a' -> no side effect
    //
    System.out.println( "TESTING setCount( String = 11 ) on object A [no side-effect]" );
    this.list.addAttribute( "count", null, "$R{x_0}" );
    _orc = new OgreRuntimeConfigurable( a, "a" );
    ((OgreRuntimeConfigurable) _orc).setAttributes( this.list );
    runReplace( project,(OgreRuntimeConfigurable) _orc, testEnv );
    a.printCount();
    //
    // setCount( Integer );
    //
    System.out.println( "TESTING setCount( Integer = 110 ) on object A [count = 110]" );
    this.list.removeAttribute( "count" );
    this.list.addAttribute( "count", null, "$R{X_0}" );
    _orc = new OgreRuntimeConfigurable( a, "a" );
    ((OgreRuntimeConfigurable) _orc).setAttributes( this.list );
    // Only this pass is wrapped in a try/catch, so a failure here prints a stack trace and the
    // Double pass still runs.
    try {
      runReplace( project,(OgreRuntimeConfigurable) _orc, testEnv );
    }
    catch (Exception e) { e.printStackTrace(); }
    a.printCount();
    //
    // setCount( Double );
    //
    System.out.println( 
        "TESTING setCount( Double = 3.14  ) on object A [count = 3.14]" );
    this.list.removeAttribute( "count" );
    this.list.addAttribute( "count", null, "$R{Y_0}" );
    _orc = new OgreRuntimeConfigurable( a, "a" );
    ((OgreRuntimeConfigurable) _orc).setAttributes( this.list );
    runReplace( project, (OgreRuntimeConfigurable) _orc, testEnv );
    a.printCount();
  }

  public void testChangedValue() {
    A a = new A();
    this.list = new AttributeListImpl();
    Object _orc = null;
    //
    // set up like test 5
    //
    System.out.println( "TESTING setCount( Double = 3.14 ) on object A[count = 3.14]" );
    this.list.addAttribute( "count", null, "$R{Y_0}" );
    _orc = new OgreRuntimeConfigurable( a, "a" );
    ((OgreRuntimeConfigurable) _orc).setAttributes( this.list );
    runReplace( project,(OgreRuntimeConfigurable) _orc, testEnv );
    a.printCount();
    
    // Replaces Y_0 with 2.71 and runs the same configurable again, which shows whether a second
    // bind and replace picks up the changed value.
    testEnv.removeEntry( "Y_0" );
    testEnv.addEntry( "Y_0", new Double( 2.71 ), false, true );
    
    System.out.println( "CHANGED Y_0 to 2.71: reevaluating" );
    runReplace( project, (OgreRuntimeConfigurable) _orc, testEnv );
    a.printCount();
  }

  public static Test suite() {
    TestSuite suite = null;
    
    // A value that does not parse as an int is ignored, leaving TESTNO as it was; with the initial
    // -1 that means the whole class runs.
    String s = System.getProperty("test.number");
    
    if ( s != null ) {
      try {
        TESTNO = Integer.parseInt( s );
      }
      catch (NumberFormatException e) {}
    }
    
    s = System.getProperty("fallthrough");
    
    // Boolean's String constructor yields true only for "true" in any letter case; any other text
    // yields false.
    if ( s != null)  fallthrough = (new Boolean(s)).booleanValue();
    
    if ( TESTNO < 0 ) {
      suite = new TestSuite( EParsingTest.class );
    }
    else {
      suite = new TestSuite("AttributeHandler Tests");
      // Case numbers do not follow method order; case 3 runs both cycle tests, and numbers outside
      // 0 to 8 give an empty suite.
      switch ( TESTNO ) {
        case 6:
          suite.addTest( new EParsingTest( "testChangedValue" ) );
          break;
        case 5:
          suite.addTest( new EParsingTest( "testValueHandler" ) );
          break;
        case 4:
          suite.addTest( new EParsingTest( "testMalformed" ) );
          break;
        case 3:
          suite.addTest( new EParsingTest( "testCyclicalRef" ) );
          suite.addTest( new EParsingTest( "testCyclesFromWorkflow" ) );
          break;
        case 2:
          suite.addTest( new EParsingTest( "testRepeatedRef" ) );
          break;
        case 1:
          suite.addTest( new EParsingTest( "testChained" ) );
          break;
        case 0:
          suite.addTest( new EParsingTest( "testLiteral" ) );
          break;
        case 8:
          suite.addTest( new EParsingTest( "testConstant" ) );
          break;
        case 7:
          suite.addTest( new EParsingTest( "testProperty" ) );
          break;
        default:
          break;
      }
    }
    return suite;
  }
  
  /**
   * Prints the list, binds orc to env and p, and asks the handler for a replaced list. A null
   * result means no attributes are left to pass on to Ant, which is printed instead of a list.
   */
  private void runReplace( 
      Project p, OgreRuntimeConfigurable orc, OgreEnvironment env ) {
    
    // Reads this.list, not anything taken from orc, so callers must have passed this same list to
    // setAttributes for the "before" output to match.
    AttributeList _list = (AttributeList) this.list;
    System.out.println( this.getName() + ": ATTRIBUTES BEFORE REPLACEMENT" );
    for (int i = 0; i < _list.getLength(); i++) {
      System.out.println( _list.getName( i ) + ", " + _list.getValue( i ) );
    }
    
    orc.bind( env, p );
    _list = (AttributeListImpl) ah.replace( p, orc );
    System.out.println( this.getName() + ": ATTRIBUTES AFTER REPLACEMENT" );
    if (_list == null)
      System.out.println( "no attributes left to pass on to Ant" );
    else
      for (int i = 0; i < _list.getLength(); i++) {
        System.out.println( _list.getName( i ) + ", " + _list.getValue( i ) );
      }
  }

  /**
   * Target object for the value-handler tests; count is held as Object so that the String, Integer
   * or Double set on it keeps its own type in the output.
   */
  public static class A {
    
    private Object count = null;
    
    public A() {}
    
    /**
     * Boxes the primitive, so printCount shows the same text for a count set as int or as Integer.
     */
    public void setCount( int count ) {
      this.count = new Integer( count );
    }
    
    public void setCount( String count ) {
      this.count = count;
    }
    
    public void setCount( Object count ) {
      this.count = count;
    }
    
    /**
     * Prints null when no setter has run, for example if replacement sets no value on this object.
     */
    public void printCount() {
      System.out.println( this + ", count = " +
          ( (this.count == null)? null : this.count.toString() ) );
    }
  }
}
