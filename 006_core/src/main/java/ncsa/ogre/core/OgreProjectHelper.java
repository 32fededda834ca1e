package ncsa.ogre.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import ncsa.common.NCSAException;
import ncsa.common.util.ResourceUtils;
import ncsa.ogre.core.handlers.RootHandler;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.IntrospectionHelper;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.TaskAdapter;
import org.apache.tools.ant.helper.ProjectHelperImpl;
import org.apache.tools.ant.util.JAXPUtils;
import org.xml.sax.AttributeList;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.XMLReaderAdapter;

/**
 * Parses Ant XML build files and configures the project and helper objects.
 * This class provides the 'parsing' behavior for Ogre.
 */
public class OgreProjectHelper extends ProjectHelper {

	/**
	 * A map keeping track of one environment for each project.
	 */
	private static Map envMap = new WeakHashMap();

	/**
	 * The parser to be used.
	 */
	private org.xml.sax.Parser parser;

	/**
	 * The project to configure.
	 */
	private Project project;

	/**
	 * The project file being parsed.
	 */
	private File buildFile;

	/**
	 * The project file's parent file.
	 */
	private File buildFileParent;

	/**
	 * The locator of the parsing thus far.
	 */
	private Locator locator;

	/**
	 * Parses the project file and sets up the project with the default parsers.
	 *
	 * @pre the <code>project</code> instance has been created.
	 * @pre it's name is set.
	 * @pre buildfiles, basedirs and an input handler are set.
	 * @param proj project to configure with parsed elements
	 * @param source the build file source, either a :File, :Reader or :String
	 * @throws BuildException if the file cannot be found, the source is of
	 *               another type or a parsing error occurs.
	 */
	public void parse(Project proj, Object source) throws BuildException {

		org.xml.sax.InputSource inputSource = null;

		FileInputStream inputStream = null;

		this.project = proj;

		loadOgreTaskdefs(proj);

		if (source instanceof File) {

			this.buildFile = (File) source;
			this.buildFileParent = buildFile.getParentFile();
			String uri = buildFile.toURI().toString();

			int pos = uri.indexOf('#');
			//# is captured by URI as the ref string
			while (pos != -1) {
				uri = uri.substring(0, pos) + "%23" + uri.substring(pos + 1);
				pos = uri.indexOf('#');
			}

			try {
				inputStream = new FileInputStream(buildFile);
			} catch (IOException ioe) {
				throw new BuildException
					("could not create stream for " + this.buildFile, ioe);
			}

			inputSource = new InputSource(inputStream);
			inputSource.setSystemId(uri);

			project.log("parsing buildfile " + buildFile + " with URI = " +
						uri, Project.MSG_VERBOSE);
		} else if (source instanceof Reader) {
			inputSource = new InputSource((Reader) source);
			project.log("parsing from Reader " + source, Project.MSG_VERBOSE);
		} else if (source instanceof String) {
			inputSource = new InputSource(new StringReader((String) source));
			project.log("parsing from String source", Project.MSG_VERBOSE);
		} else {
			throw new BuildException("cannot handle source object of type " + source);
		}

		try {
			try {
				parser = JAXPUtils.getParser();
			} catch (BuildException e) {
				parser = new XMLReaderAdapter(JAXPUtils.getXMLReader());
			}

			RootHandler root = new RootHandler(this);
			parser.setDocumentHandler(root);
			parser.setEntityResolver(root);
			parser.setErrorHandler(root);
			parser.setDTDHandler(root);

			parser.parse(inputSource);
		} catch (SAXParseException e) {
			Location loc = new Location(e.getSystemId(),
										e.getLineNumber(),
										e.getColumnNumber());
			Throwable t = e.getException();
			if (t instanceof BuildException) {
				BuildException be = (BuildException) t;
				if (be.getLocation() == Location.UNKNOWN_LOCATION) {
					be.setLocation(loc);
				}
				throw be;
			}

			throw new BuildException(e.getMessage(), t, loc);
		} catch (SAXException e) {
			Throwable t = e.getException();
			if (t instanceof BuildException) {
				throw (BuildException) t;
			}
			throw new BuildException(e.getMessage(), t);
		} catch (UnsupportedEncodingException e) {
			throw new BuildException("Encoding of project source is invalid.", e);
		} catch (IOException e) {
			throw new BuildException("Error reading project source: " +
									 e.getMessage(), e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Returns the parser used to parse XML.
	 *
	 * @return should be the parser used to parse XML
	 */
	public org.xml.sax.Parser getParser() {
		return parser;
	}

	/** 
	 * Returns the locator of the parsing thus far.
	 *
	 * @return the locator of the parsing thus far. It should be the location of the element which is being parsed, and contain the name of the file being parsed, and line / column if available. 
	 * 
	 */
	public Locator getLocator() {
		return locator;
	}

	/**
	 * Sets the locator used to note current position in the file parsed.
	 */
	public void setLocator(Locator locator) {
		this.locator = locator;
	}

	/**
	 * Returns the project used by this parser.
	 *
	 * @return the project used by this parser
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Sets the project set used by this parser.
	 *
	 * @param project should be the project used by this parser
	 */
	public void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Returns the directory containing the file being parsed.
	 *
	 * @return the directory containing the file being parsed.
	 */
	public File getBuildFileParent() {
		return buildFileParent;
	}

	/**
	 * During the parsing this may be used to configure ids 
	 * on parsed objects such as data types.
	 * <p>
	 * For example a typical ProjectHelper will have this behaviour so that 
	 * the task below can have a reference added to it:
	 * <code>&lt;element id="foo"&gt;</code>
	 *
	 * @pre target or dataType should be the element instance which has just been created.
	 * @pre attr should be attributes of element with really <code>id</code> attribute.
	 *
	 * @post the project's table of references should have the following added <code>foo -> element_instance</code>
	 *
	 * @param target the task which should have an id associated with it.
	 * @param attr the attributes containing the id.
	 */
	public void configureId(Object target, AttributeList attr) {
		if (attr == null) {
			return;
		}

		String id = attr.getValue("id");
		if (id != null) {
			project.addReference(id, target);
		}
	}

    public static OgreEnvironment getGlobalEnv(Project project) {
		OgreEnvironment ans = null;
		if (project == null) {
			return null;
		}
		synchronized(envMap) {
			ans = (OgreEnvironment) envMap.get(project);
			if (ans == null) {
				ans = new OgreEnvironment();
				ans.extend("GLOBAL");
				envMap.put(project, ans);
			}
		}
		return ans;
    }

    public static void setGlobalEnv(Project project, OgreEnvironment env) {
		if (project == null) {
			return;
		}
		synchronized(envMap) {
			/* Note: overrides the OgreEnvironment which is 
			 * currently in the envMap, for 
			 * this project!
			 */
			envMap.put(project, env);
		}
    }

 	/** Makes a copy of the project object and registers an environment
	 * for the copy.
	 *
	 * @param envParam the default environment for this project.
	 * @param proj the project to be copied.
	 * @return the copy of the project object.
	 */
	public static Project copyProject(Project proj, OgreEnvironment envParam) {
		Map.Entry pairs = null;
		Project ans;
		if (proj == null) {
			ans = null;
		} else {
			ans = new Project();
			ans.init();
			ans.setBaseDir(proj.getBaseDir());
			ans.setCoreLoader(proj.getCoreLoader());		
			ans.setDefault(proj.getDefaultTarget());
			ans.setDescription(proj.getDescription());
			ans.setInputHandler(proj.getInputHandler());
			ans.setName(proj.getName());
			ans.setSystemProperties(); 	// this reads system props instead of calling getGlobalProperties 
            Enumeration eBuild = proj.getBuildListeners().elements();
            while (eBuild.hasMoreElements()) {
                ans.addBuildListener((BuildListener) eBuild.nextElement());                        
            }
			for (Iterator ii = proj.getDataTypeDefinitions().entrySet().iterator(); ii.hasNext();) {
				pairs = (Map.Entry) ii.next();
				ans.addDataTypeDefinition((String) pairs.getKey(), (Class) pairs.getValue());
			}
			for (Iterator ii = proj.getFilters().entrySet().iterator(); ii.hasNext();) {
				pairs = (Map.Entry) ii.next();
				ans.addFilter((String) pairs.getKey(), (String) pairs.getValue());
			}
			for (Iterator ii = proj.getProperties().entrySet().iterator(); ii.hasNext();) {
				pairs = (Map.Entry) ii.next();
				ans.setProperty((String) pairs.getKey(), (String) pairs.getValue());
			}
			for (Iterator ii = proj.getReferences().entrySet().iterator(); ii.hasNext();) {
				pairs = (Map.Entry) ii.next();
				ans.addReference((String) pairs.getKey(), pairs.getValue());
			}
			for (Iterator ii = proj.getTargets().entrySet().iterator(); ii.hasNext();) {
				// Do not add targets for ogre?
				pairs = (Map.Entry) ii.next();
				ans.addTarget((String) pairs.getKey(), (Target) pairs.getValue());
			}
			for (Iterator ii = proj.getTaskDefinitions().entrySet().iterator(); ii.hasNext();) {
				pairs = (Map.Entry) ii.next();
				ans.addTaskDefinition((String) pairs.getKey(), (Class) pairs.getValue());
			}

			if (envParam == null) {
				setGlobalEnv(ans, getGlobalEnv(ans));
			} else {
				setGlobalEnv(ans, envParam);
			}
    	}
		return ans;
	}

	private static void loadOgreTaskdefs(Project project)
		throws BuildException {
	
		try {
		Map map  = ResourceUtils.getTaskdefs(true);
		for (Iterator ii = map.entrySet().iterator(); ii.hasNext();) {
			Map.Entry pairs = (Map.Entry) ii.next();

			project.addTaskDefinition
				((String) pairs.getKey(), 
				Class.forName
					((String) pairs.getValue()));
		}

		} catch (NCSAException ee) {
			throw new BuildException (ee);
		} catch (NoClassDefFoundError ee) {
			throw new BuildException (project +", loadOgreTaskdefs:", ee);
		} catch (ClassNotFoundException ee) {
			throw new BuildException (project +", loadOgreTaskdefs:", ee);
		}
	}
	
	/**
	 * HELPER
	 * Sets attributes for the object derived from the attributes list,
	 * using the IntrospectionHelper of the object's class.
	 * <ul>
	 * <li>obtains a corresponding attribute setting method named
	 * <i>setAttributename</i></li>
	 * <li>sets the retrieved arguments on the attribute setter method of
	 * the element object</li>
	 * </ul>
	 * A failure to set an <code>id</code> attribute is ignored.
	 *
	 * @param element the element object to configure.
	 * @param attributes the attributes to configure the object with.
	 * @param project the current project instance.
	 * @param mayBeTaskOrElement whether the introspection helper is added
	 * to the project as a build listener.
	 *
	 * @throws BuildException on error
	 */
	public static void configure
		(Object element, AttributeList attributes, Project project, 
		boolean mayBeTaskOrElement) throws BuildException {
		
		if (element instanceof TaskAdapter) {
			element = ((TaskAdapter) element).getProxy();
		}
		IntrospectionHelper ih 
			= IntrospectionHelper.getHelper(element.getClass());

		if (mayBeTaskOrElement) {
			project.addBuildListener(ih);
		}
		for (int ii = 0; ii < attributes.getLength(); ii++) {
			try {
				String aName = attributes.getName(ii).toLowerCase(Locale.US);
				String aValue = attributes.getValue(ii);
				ih.setAttribute
					(project, 
					element, 
					aName,
					aValue);
			} catch (BuildException be) {
				if (!attributes.getName(ii).equals("id")) {
					throw be;
				}
				// id attribute must be set externally
			}
		}
	}

	public static void configure
		(Object element, AttributeList attributes, Project project) 
			throws BuildException {

		configure(element, attributes, project, true);
	}

	/**
	 * Configures an element. Maps the data to the elements bean properties.
	 * @param element The element to be configured. Must not be <code>null</code>.
	 * @param attrs
	 *            The attributes which should be set for the element.
	 *            Must not be <code>null</code>.
	 *
	 * @exception BuildException
	 *                Thrown if an attribute cannot be set.
	 */
	public static 
	void defaultConfigure(Object element, AttributeList attrs, Project project) 
		throws BuildException {

		ProjectHelperImpl.configure(element, attrs, project);

	}
}
