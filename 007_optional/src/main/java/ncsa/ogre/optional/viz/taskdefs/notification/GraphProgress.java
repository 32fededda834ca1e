/*
 * Sends graph-type progress notifications. On the first processMessage call it publishes one event
 * holding the configured Graph, marshalled to XML with Castor, and then publishes the message
 * itself; later calls publish only the message. The graph is set by addConfiguredGraph or by
 * replace with "configuredgraph". It is read only at that first call, so any change made after
 * that is never published.
 */
package ncsa.ogre.optional.viz.taskdefs.notification;

import ncsa.common.NCSAException;
import ncsa.common.util.XmlUtils;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.taskdefs.notification.Progress;
import ncsa.ogre.optional.viz.types.Graph;

import org.apache.tools.ant.BuildException;

public class GraphProgress extends Progress {
    /**
     * getMessageType returns this code for every instance, because the two message-type setters
     * below do nothing.
     */
    public static final int GRAPH = 10213;
    
    private Graph graph = null;
    /**
     * Set to true once the graph event has been published, and never reset, so each instance sends
     * its graph at most once.
     */
    private boolean graphDataSent = false;
    
	public GraphProgress() {
	    super();
	    type = "GRAPH_EVENT";
	}
	
    /**
     * Matches "configuredgraph" in any letter case. A negative index stores change as the graph,
     * and any other index is ignored; both cases return -1. A value of the wrong type becomes an
     * NCSAException, and every other name is passed to Progress.replace.
     */
    public int replace(String methodName, Object change, int index) throws NCSAException {
        int pos = -1;
        
        if (methodName == null) {
            throw new BuildException("add name was null");
        }
        
        try {
            if (methodName.equalsIgnoreCase("configuredgraph")) {
                if (index < 0) {
                    try {
                        graph = (Graph)change;
                    } catch (ClassCastException ex) {
                        throw new NCSAException("replace", ex);
                    }
                }
            } else {
                pos = super.replace(methodName, change, index);
            }
        } catch (IndexOutOfBoundsException ex) {
            throw new NCSAException("replace", ex);
        }
        
        return pos;
    }
    
    public void setMessageTypeValue(int type) {}
    public void setMessageType(String type) {}
    
    public void addConfiguredGraph(Graph graph) {
        this.graph = graph;
    }
    
    public Graph getGraph() {
        return graph;
    }
    
    public int getMessageType() {
        return GRAPH;
    }
    
    public String getMessageTypeString() {
        return "graph";
    }
    
    protected void processMessage(String message) throws Throwable {
        if (message == null) {
            throw new BuildException("graph message was null");
        }
        
        // Both checks run before anything is published, so if either fails, neither the graph
        // event nor the message event is sent.
        if (messagePattern != null) {
            throw new BuildException("cannot use pattern set with GRAPH message type");
        }
        
        if (! graphDataSent) {
            setEvent(XmlUtils.marshalWithCastor(graph));
            super.publish();
    	    graphDataSent = true;
        }

        setEvent(message);
        super.publish();
    }
    
    private void setEvent(String message) {
        event = new NCSAEvent();
        event.setCreationTimestamp(System.currentTimeMillis());
        event.addProperty("run-id", NCSAStaticProducer.getLocalContainerId());
        event.addProperty("type", type);
        // processMessage flips the flag only after the graph event has been published, so the
        // message event built next, and every later one, lacks this property.
        if (! graphDataSent) { // only the graph data is a marshalled object
            event.addProperty("marshalled-class-name", graphClass == null ?
                (graphClass = loadClass("ncsa.ogre.optional.viz.types.Graph")).getName() :
                graphClass.getName());
        }
        event.setMessage(message);
    }
    
    /**
     * Filled on first use by setEvent and then reused; loadClass turns a missing class into
     * NoClassDefFoundError.
     */
    static Class graphClass;
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
