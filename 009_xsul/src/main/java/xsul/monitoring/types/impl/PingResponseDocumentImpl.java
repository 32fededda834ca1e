/*
 * Backs a PingResponse document whose root child may carry one service-stats element describing a
 * monitored service. The outer class reaches the PingResponse child, and the nested
 * PingResponseImpl reaches service-stats inside it; both look children up by qualified name in one
 * shared namespace. Every accessor takes the object's monitor and verifies the object is still
 * attached to its store. It then finds the first matching child, reuses it for set, or appends a
 * new one for add. To build a response, a caller can call addNewPingResponse, then
 * addNewServiceStats on the result, and fill in that element.
 */
package xsul.monitoring.types.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: PingResponse
 * Java type: xsul.monitoring.types.PingResponseDocument
 */
public class PingResponseDocumentImpl extends XmlComplexContentImpl implements xsul.monitoring.types.PingResponseDocument
{
    
    public PingResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert in the outer class matches on this QName; a document whose root
     * child uses another name or namespace makes getPingResponse return null.
     */
    private static final QName PINGRESPONSE$0 = new QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/",
                                                          "PingResponse");
    
    
    /**
     * Gets the "PingResponse" element
     */
    public xsul.monitoring.types.PingResponseDocument.PingResponse getPingResponse()
    {
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, before the store is touched.
            check_orphaned();
            xsul.monitoring.types.PingResponseDocument.PingResponse target = null;
            target = (xsul.monitoring.types.PingResponseDocument.PingResponse) get_store()
                    .find_element_user(PINGRESPONSE$0, 0);
            // A document with no PingResponse child returns null rather than a new empty element,
            // so callers must check for null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PingResponse" element
     */
    public void setPingResponse(xsul.monitoring.types.PingResponseDocument.PingResponse pingResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.PingResponseDocument.PingResponse target = null;
            target = (xsul.monitoring.types.PingResponseDocument.PingResponse) get_store()
                    .find_element_user(PINGRESPONSE$0, 0);
            // Reuses the first existing child so that repeated calls keep a single element; a new
            // child is appended only when none exists, and the value is written after that.
            if (target == null)
            {
                target = (xsul.monitoring.types.PingResponseDocument.PingResponse)
                        get_store().add_element_user(PINGRESPONSE$0);
            }
            target.set(pingResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "PingResponse" element
     */
    public xsul.monitoring.types.PingResponseDocument.PingResponse addNewPingResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.PingResponseDocument.PingResponse target = null;
            // Appends every time: calling this on a document that already has a PingResponse
            // leaves two, and the getter keeps returning the first.
            target = (xsul.monitoring.types.PingResponseDocument.PingResponse)
                    get_store().add_element_user(PINGRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML PingResponse.
     *
     * This is a complex type.
     */
    public static class PingResponseImpl extends XmlComplexContentImpl implements xsul.monitoring.types.PingResponseDocument.PingResponse
    {
        
        /**
         * The store creates this for PingResponse elements of the registered schema type.
         */
        public PingResponseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Uses the same namespace as the document root, so service-stats matches only as a
         * qualified child of PingResponse, not as an unqualified one.
         */
        private static final QName SERVICESTATS$0 = new QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/",
                                                              "service-stats");
        
        
        /**
         * Gets the "service-stats" element
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats getServiceStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats target = null;
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)
                        get_store().find_element_user(SERVICESTATS$0, 0);
                // A missing service-stats yields null, so a response without statistics can be
                // told apart from one with an empty stats element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "service-stats" element
         */
        public void setServiceStats(xsul.monitoring.types.ServiceStatsDocument.ServiceStats serviceStats)
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats target = null;
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)
                        get_store().find_element_user(SERVICESTATS$0, 0);
                if (target == null)
                {
                    target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)
                            get_store().add_element_user(SERVICESTATS$0);
                }
                // Writes the given stats into the existing or newly appended element; for example,
                // two calls in a row still leave one service-stats child, which holds the second
                // value.
                target.set(serviceStats);
            }
        }
        
        /**
         * Appends and returns a new empty "service-stats" element
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats addNewServiceStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats target = null;
                // Returns the live element in this tree, so setting its service name or counters
                // afterwards updates the response directly.
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)
                        get_store().add_element_user(SERVICESTATS$0);
                return target;
            }
        }
    }
}
