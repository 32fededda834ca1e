/*
 * Wraps a datasetContent XML element as typed Java accessors over an Apache XmlBeans store. The
 * outer type reaches one nested datasetContent child. The nested type reads and writes that
 * child's metadata elements: Title and the other text fields, the two temporal bounds, the six
 * spatial coverage doubles, and the repeatable GeophysicalQuantity and AccessProtocol lists. Apart
 * from setDatasetContent, which delegates to generatedSetterHelperImpl, each accessor takes the
 * monitor() lock, calls check_orphaned(), and then finds, adds or removes children in get_store()
 * by one of the QName constants, so all data lives in the store. Single-valued setters reuse the
 * first matching element and add one only when none exists, while the index-based list accessors
 * throw IndexOutOfBoundsException when no element sits at the index. Getters come in pairs: a
 * plain form that converts to String, Calendar or double, and an x form that returns the store's
 * own XmlBeans value object.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * An XML DatasetContentType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class DatasetContentTypeImpl extends edu.melnerix.extreme.lead.types.impl.LeadDataSourceTypeImpl implements edu.melnerix.extreme.lead.types.DatasetContentType
{
    /**
     * Set explicitly to 1, so Java serialization uses this fixed version number instead of one
     * computed from the class's members; changing it stops instances serialized under the old
     * number from being read back.
     */
    private static final long serialVersionUID = 1L;
    
    public DatasetContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the base class, which binds this instance to that type and its
        // backing store; the class declares no instance fields of its own, so every value below is
        // read from and written to the store.
        super(sType);
    }
    
    /**
     * Key for the single child element: the namespace URI and the local name datasetContent are
     * compared together and exactly, so a child in another namespace or spelled with different
     * case is found by none of the accessors here.
     */
    private static final javax.xml.namespace.QName DATASETCONTENT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "datasetContent");
    
    /**
     * Gets the "datasetContent" element
     */
    public edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent getDatasetContent()
    {
        // Holds the monitor() lock for the lookup so the find and the cast see one consistent
        // state relative to other accessors on this object that take the same lock.
        synchronized (monitor())
        {
            // Throws once this wrapper is no longer attached to a store, for example after its
            // element has been removed, so a stale object fails at once instead of returning data.
            check_orphaned();
            edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent target = null;
            // Index 0 selects the first datasetContent child, and the store gives null when there
            // is none; the cast expects the store to have built that child as a DatasetContent
            // value.
            target = (edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent)get_store().find_element_user(DATASETCONTENT$0, 0);
            if (target == null)
            {
                // A missing child yields null, so callers must check the result before use or
                // create the child with addNewDatasetContent.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "datasetContent" element
     */
    public void setDatasetContent(edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent datasetContent)
    {
        // The singleton setter kind makes the helper act on the element at index 0 and add it when
        // missing, so calling this twice still leaves one datasetContent holding the latest value;
        // the helper takes the lock itself, which is why no synchronized block appears here.
        generatedSetterHelperImpl(datasetContent, DATASETCONTENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "datasetContent" element
     */
    public edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent addNewDatasetContent()
    {
        synchronized (monitor())
        {
            // Same lock and orphan check as the getter, but unlike setDatasetContent this path
            // never reuses an existing child.
            check_orphaned();
            edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent target = null;
            // add_element_user always creates another datasetContent, so two calls leave two such
            // children while getDatasetContent keeps returning the first.
            target = (edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent)get_store().add_element_user(DATASETCONTENT$0);
            // The new element starts empty; the caller fills it through the returned object, whose
            // setters write straight into this store.
            return target;
        }
    }
    /**
     * An XML datasetContent(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class DatasetContentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent
    {
        /**
         * Fixed serialization version for the nested class, kept separately from the outer class's
         * own value.
         */
        private static final long serialVersionUID = 1L;
        
        public DatasetContentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Binds this nested instance to its schema type; like the outer class it keeps its
            // data only in the store.
            super(sType);
        }
        
        /**
         * Each QName below names one child of datasetContent in the same namespace URI. Accessors
         * pass them to the store, so a local name must match the XML exactly, with Title and title
         * being different elements, and a change to the URI has to be made in every constant.
         */
        private static final javax.xml.namespace.QName TITLE$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "Title");
        private static final javax.xml.namespace.QName SUBJECT$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "Subject");
        private static final javax.xml.namespace.QName DESCRIPTION$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "Description");
        private static final javax.xml.namespace.QName CREATOR$6 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "Creator");
        private static final javax.xml.namespace.QName PUBLISHER$8 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "Publisher");
        /**
         * TemporalCoverageBegin and TemporalCoverageEnd are handled below as XmlDateTime values,
         * which the plain accessors convert to and from java.util.Calendar.
         */
        private static final javax.xml.namespace.QName TEMPORALCOVERAGEBEGIN$10 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "TemporalCoverageBegin");
        private static final javax.xml.namespace.QName TEMPORALCOVERAGEEND$12 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "TemporalCoverageEnd");
        /**
         * GeophysicalQuantity and AccessProtocol are the two repeatable children; their accessors
         * work by index over all matching elements instead of only index 0.
         */
        private static final javax.xml.namespace.QName GEOPHYSICALQUANTITY$14 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "GeophysicalQuantity");
        private static final javax.xml.namespace.QName DATAFORMAT$16 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "DataFormat");
        private static final javax.xml.namespace.QName ACCESSPROTOCOL$18 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "AccessProtocol");
        private static final javax.xml.namespace.QName SPATIALCOVERAGENAME$20 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageName");
        /**
         * SpatialCoverageZPositive is the one text child whose x accessors use XmlName rather than
         * XmlString.
         */
        private static final javax.xml.namespace.QName SPATIALCOVERAGEZPOSITIVE$22 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageZPositive");
        /**
         * The six SpatialCoverage Start and Size children from here on are double-valued and are
         * read either through XmlDouble or as a Java double.
         */
        private static final javax.xml.namespace.QName SPATIALCOVERAGENSSTART$24 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageNSStart");
        private static final javax.xml.namespace.QName SPATIALCOVERAGENSSIZE$26 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageNSSize");
        private static final javax.xml.namespace.QName SPATIALCOVERAGEEWSTART$28 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageEWStart");
        private static final javax.xml.namespace.QName SPATIALCOVERAGEEWSIZE$30 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageEWSize");
        private static final javax.xml.namespace.QName SPATIALCOVERAGEUDSTART$32 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageUDStart");
        private static final javax.xml.namespace.QName SPATIALCOVERAGEUDSIZE$34 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "SpatialCoverageUDSize");
        
        /**
         * Gets the "Title" element
         */
        public java.lang.String getTitle()
        {
            // Same lock-then-check opening as every accessor in this nested class: monitor() is
            // taken first and check_orphaned() runs inside it, so another thread using that lock
            // cannot come between the check and the read.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks only at the first Title child; if a parsed document holds more than one,
                // the others are out of reach of these single-value accessors.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$0, 0);
                if (target == null)
                {
                    // An absent Title returns null. This getter does not test for nil, so
                    // isNilTitle is needed to tell a nil Title from one with text.
                    return null;
                }
                // getStringValue turns the element's content into a Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Title" element
         */
        public org.apache.xmlbeans.XmlString xgetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
                // Returns the store's own XmlString for Title, or null when absent, without
                // conversion, so changes made through the returned object show up in this
                // document.
                return target;
            }
        }
        
        /**
         * Tests for nil "Title" element
         */
        public boolean isNilTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
                // false covers both a missing Title and a present one that is not nil; a null
                // result from xgetTitle is what marks absence.
                if (target == null) return false;
                return target.isNil();
            }
        }
        
        /**
         * Sets the "Title" element
         */
        public void setTitle(java.lang.String title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$0, 0);
                // Find-or-add: the element is created only on the first set, so setTitle("A")
                // followed by setTitle("B") leaves one Title whose text is B.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE$0);
                }
                // Writes the string as the element's text, replacing whatever it held.
                target.setStringValue(title);
            }
        }
        
        /**
         * Sets (as xml) the "Title" element
         */
        public void xsetTitle(org.apache.xmlbeans.XmlString title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add as setTitle, but the value arrives as an XmlString instead of a
                // Java String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$0);
                }
                // set writes the given XmlString's value into the Title element found or added
                // above.
                target.set(title);
            }
        }
        
        /**
         * Nils the "Title" element
         */
        public void setNilTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
                if (target == null)
                {
                    // Creating the element first means that nil-ing a missing Title yields a new
                    // Title marked nil, after which isNilTitle returns true.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$0);
                }
                // setNil marks the element with xsi:nil, the XML Schema way of saying the value is
                // explicitly absent while the element itself stays.
                target.setNil();
            }
        }
        
        /**
         * Gets the "Subject" element
         */
        public java.lang.String getSubject()
        {
            // The Subject accessors follow the Title pattern step for step, keyed by SUBJECT$2
            // instead of TITLE$0.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first Subject child is read; null when there is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    // A missing Subject returns null, while a present but empty Subject goes on to
                    // getStringValue.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Subject" element
         */
        public org.apache.xmlbeans.XmlString xgetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                // Unconverted XmlString for Subject, or null when absent; callers must check for
                // null before calling methods on it.
                return target;
            }
        }
        
        /**
         * Tests for nil "Subject" element
         */
        public boolean isNilSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                // A missing element returns false before isNil is reached, which would otherwise
                // be called on null.
                if (target == null) return false;
                return target.isNil();
            }
        }
        
        /**
         * Sets the "Subject" element
         */
        public void setSubject(java.lang.String subject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
                // Reuses the first Subject if one exists, so this setter never adds a second
                // Subject.
                if (target == null)
                {
                    // Reached only when no Subject exists yet; the new element receives its text
                    // on the next step.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBJECT$2);
                }
                target.setStringValue(subject);
            }
        }
        
        /**
         * Sets (as xml) the "Subject" element
         */
        public void xsetSubject(org.apache.xmlbeans.XmlString subject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    // XmlString variant of the same find-or-add path; a null lookup adds the
                    // element before set is called on it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBJECT$2);
                }
                target.set(subject);
            }
        }
        
        /**
         * Nils the "Subject" element
         */
        public void setNilSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    // Adds Subject when needed so setNil always has an element to mark.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBJECT$2);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "Description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                // Description repeats the Title steps: lock, orphan check, then a lookup at index
                // 0 under DESCRIPTION$4.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
                if (target == null)
                {
                    // Null here means no Description child exists at all.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
                // Returns the store's XmlString as is, or null for a missing Description.
                return target;
            }
        }
        
        /**
         * Tests for nil "Description" element
         */
        public boolean isNilDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
                // A missing Description gives false rather than an exception, the same as the
                // other single-value nil tests.
                if (target == null) return false;
                return target.isNil();
            }
        }
        
        /**
         * Sets the "Description" element
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
                // After this find-or-add, xgetDescription no longer returns null, because the
                // element now exists even if the string passed in was empty.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$4);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "Description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
                if (target == null)
                {
                    // Added only when absent; otherwise the existing first Description receives
                    // the XmlString's value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$4);
                }
                target.set(description);
            }
        }
        
        /**
         * Nils the "Description" element
         */
        public void setNilDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
                if (target == null)
                {
                    // Ensures an element exists so that nil-ing a missing Description still leaves
                    // a nil-marked Description in the document.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$4);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "Creator" element
         */
        public java.lang.String getCreator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First Creator child only; any further Creator elements in a parsed document are
                // neither read here nor touched by the Creator setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATOR$6, 0);
                if (target == null)
                {
                    // Absence of Creator is reported as null, not as an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Creator" element
         */
        public org.apache.xmlbeans.XmlString xgetCreator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATOR$6, 0);
                // Null for a missing Creator; otherwise the store's XmlString, so edits through it
                // change the document.
                return target;
            }
        }
        
        /**
         * Tests for nil "Creator" element
         */
        public boolean isNilCreator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATOR$6, 0);
                if (target == null) return false;
                // Reached only when Creator exists; reports whether it carries the nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "Creator" element
         */
        public void setCreator(java.lang.String creator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATOR$6, 0);
                if (target == null)
                {
                    // A missing Creator is added before the value is written, so this setter never
                    // fails for lack of an element, in contrast to the index-based list setters
                    // further down.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATOR$6);
                }
                target.setStringValue(creator);
            }
        }
        
        /**
         * Sets (as xml) the "Creator" element
         */
        public void xsetCreator(org.apache.xmlbeans.XmlString creator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATOR$6, 0);
                if (target == null)
                {
                    // Same create-if-missing step for the XmlString form of the Creator value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CREATOR$6);
                }
                target.set(creator);
            }
        }
        
        /**
         * Nils the "Creator" element
         */
        public void setNilCreator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATOR$6, 0);
                if (target == null)
                {
                    // Creates Creator when absent so the nil mark always lands on an element.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CREATOR$6);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "Publisher" element
         */
        public java.lang.String getPublisher()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Publisher uses the same index-0 lookup; null below means the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBLISHER$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Publisher" element
         */
        public org.apache.xmlbeans.XmlString xgetPublisher()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBLISHER$8, 0);
                // Returns the XmlString for Publisher without conversion, or null.
                return target;
            }
        }
        
        /**
         * Tests for nil "Publisher" element
         */
        public boolean isNilPublisher()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBLISHER$8, 0);
                if (target == null) return false;
                // true only when Publisher exists and carries the nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "Publisher" element
         */
        public void setPublisher(java.lang.String publisher)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBLISHER$8, 0);
                if (target == null)
                {
                    // Only added when missing, so repeated calls update one Publisher in place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBLISHER$8);
                }
                target.setStringValue(publisher);
            }
        }
        
        /**
         * Sets (as xml) the "Publisher" element
         */
        public void xsetPublisher(org.apache.xmlbeans.XmlString publisher)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBLISHER$8, 0);
                if (target == null)
                {
                    // XmlString form of the same find-or-add; the found or new element receives
                    // the argument's value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBLISHER$8);
                }
                target.set(publisher);
            }
        }
        
        /**
         * Nils the "Publisher" element
         */
        public void setNilPublisher()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBLISHER$8, 0);
                if (target == null)
                {
                    // Adds the element first if needed, so nil-ing always succeeds.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBLISHER$8);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "TemporalCoverageBegin" element
         */
        public java.util.Calendar getTemporalCoverageBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is read as a SimpleValue so its dateTime text can be converted to a
                // Calendar below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                if (target == null)
                {
                    // A missing TemporalCoverageBegin gives null, like the String getters.
                    return null;
                }
                // getCalendarValue converts the element's dateTime text into a java.util.Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "TemporalCoverageBegin" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetTemporalCoverageBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                // Typed as XmlDateTime so callers can work with the value in its XML form; null
                // when the element is absent.
                return target;
            }
        }
        
        /**
         * Tests for nil "TemporalCoverageBegin" element
         */
        public boolean isNilTemporalCoverageBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                if (target == null) return false;
                // Answers false when the element is missing, otherwise whether it carries the nil
                // mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "TemporalCoverageBegin" element
         */
        public void setTemporalCoverageBegin(java.util.Calendar temporalCoverageBegin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                if (target == null)
                {
                    // Added only when missing, so TemporalCoverageBegin exists after this call
                    // whatever was there before.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEMPORALCOVERAGEBEGIN$10);
                }
                // setCalendarValue stores the Calendar as the element's dateTime text.
                target.setCalendarValue(temporalCoverageBegin);
            }
        }
        
        /**
         * Sets (as xml) the "TemporalCoverageBegin" element
         */
        public void xsetTemporalCoverageBegin(org.apache.xmlbeans.XmlDateTime temporalCoverageBegin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                if (target == null)
                {
                    // XmlDateTime variant: the element is found or added first, then given the
                    // argument's value.
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TEMPORALCOVERAGEBEGIN$10);
                }
                target.set(temporalCoverageBegin);
            }
        }
        
        /**
         * Nils the "TemporalCoverageBegin" element
         */
        public void setNilTemporalCoverageBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEBEGIN$10, 0);
                if (target == null)
                {
                    // Creates the element when absent so setNil has a target.
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TEMPORALCOVERAGEBEGIN$10);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "TemporalCoverageEnd" element
         */
        public java.util.Calendar getTemporalCoverageEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // TemporalCoverageEnd is looked up and converted the same way as
                // TemporalCoverageBegin, under its own QName.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                if (target == null)
                {
                    // Null for a missing end; a caller that needs both bounds must check each
                    // getter's result separately.
                    return null;
                }
                // Converts the stored dateTime text to a Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "TemporalCoverageEnd" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetTemporalCoverageEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                // XmlDateTime for TemporalCoverageEnd, or null when absent.
                return target;
            }
        }
        
        /**
         * Tests for nil "TemporalCoverageEnd" element
         */
        public boolean isNilTemporalCoverageEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                if (target == null) return false;
                // false for a missing element; true only for a present, nil-marked
                // TemporalCoverageEnd.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "TemporalCoverageEnd" element
         */
        public void setTemporalCoverageEnd(java.util.Calendar temporalCoverageEnd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                if (target == null)
                {
                    // Find-or-add keeps a single TemporalCoverageEnd across repeated calls.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEMPORALCOVERAGEEND$12);
                }
                // Writes the Calendar into the element as dateTime text.
                target.setCalendarValue(temporalCoverageEnd);
            }
        }
        
        /**
         * Sets (as xml) the "TemporalCoverageEnd" element
         */
        public void xsetTemporalCoverageEnd(org.apache.xmlbeans.XmlDateTime temporalCoverageEnd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                if (target == null)
                {
                    // Added only when absent; then the XmlDateTime value is set on it.
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TEMPORALCOVERAGEEND$12);
                }
                target.set(temporalCoverageEnd);
            }
        }
        
        /**
         * Nils the "TemporalCoverageEnd" element
         */
        public void setNilTemporalCoverageEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TEMPORALCOVERAGEEND$12, 0);
                if (target == null)
                {
                    // Guarantees an element exists before it is marked nil.
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TEMPORALCOVERAGEEND$12);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets array of all "GeophysicalQuantity" elements
         */
        public java.lang.String[] getGeophysicalQuantityArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every GeophysicalQuantity child into a fresh list in document order;
                // the list is local to this call.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(GEOPHYSICALQUANTITY$14, targetList);
                // Sized from the list, so with no matching children the result is a zero-length
                // array, never null.
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converts each element to its String in order; with children holding a, b and c
                // the result is {a, b, c}.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "GeophysicalQuantity" element
         */
        public java.lang.String getGeophysicalQuantityArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the element at position i among the GeophysicalQuantity children,
                // counting from 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // A missing index throws instead of returning null: with two elements, i = 2
                    // has no match and raises IndexOutOfBoundsException, whereas the single-value
                    // getters return null for a missing element.
                    throw new IndexOutOfBoundsException();
                }
                // Returns the text of the element found at position i.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "GeophysicalQuantity" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetGeophysicalQuantityArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(GEOPHYSICALQUANTITY$14, targetList);
                // Presized to the match count; toArray then fills it with the store's XmlString
                // objects in document order.
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                targetList.toArray(result);
                // Zero matches give an empty array, not null.
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "GeophysicalQuantity" element
         */
        public org.apache.xmlbeans.XmlString xgetGeophysicalQuantityArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same positional lookup as the String form, but the element is returned without
                // conversion.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // An index past the last element throws, so callers should bound i by
                    // sizeOfGeophysicalQuantityArray().
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Tests for nil ith "GeophysicalQuantity" element
         */
        public boolean isNilGeophysicalQuantityArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Looks up element i to test its nil mark.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // Unlike the single-value isNil tests, which answer false for a missing
                    // element, this throws when position i has no element.
                    throw new IndexOutOfBoundsException();
                }
                return target.isNil();
            }
        }
        
        /**
         * Returns number of "GeophysicalQuantity" element
         */
        public int sizeOfGeophysicalQuantityArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements gives the number of GeophysicalQuantity children; valid indexes
                // for the i-based methods run from 0 to this number minus one.
                return get_store().count_elements(GEOPHYSICALQUANTITY$14);
            }
        }
        
        /**
         * Sets array of all "GeophysicalQuantity" element
         */
        public void setGeophysicalQuantityArray(java.lang.String[] geophysicalQuantityArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the GeophysicalQuantity children match the array in
                // count and order: three existing elements and a two-entry array leave two
                // elements holding the array's values.
                arraySetterHelper(geophysicalQuantityArray, GEOPHYSICALQUANTITY$14);
            }
        }
        
        /**
         * Sets ith "GeophysicalQuantity" element
         */
        public void setGeophysicalQuantityArray(int i, java.lang.String geophysicalQuantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the element at i; this setter only overwrites and never grows the list.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // Writing to a position that holds no element throws; use
                    // addGeophysicalQuantity or insertGeophysicalQuantity to create one first.
                    throw new IndexOutOfBoundsException();
                }
                // Replaces the text of the element at i, leaving the other elements and their
                // order unchanged.
                target.setStringValue(geophysicalQuantity);
            }
        }
        
        /**
         * Sets (as xml) array of all "GeophysicalQuantity" element
         */
        public void xsetGeophysicalQuantityArray(org.apache.xmlbeans.XmlString[]geophysicalQuantityArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // XmlString form of the whole-array replacement: afterwards the count equals the
                // array length, with values in array order.
                arraySetterHelper(geophysicalQuantityArray, GEOPHYSICALQUANTITY$14);
            }
        }
        
        /**
         * Sets (as xml) ith "GeophysicalQuantity" element
         */
        public void xsetGeophysicalQuantityArray(int i, org.apache.xmlbeans.XmlString geophysicalQuantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Element at i, which must already exist for the XmlString value to be written.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // Throws for a missing index rather than adding an element, matching
                    // setGeophysicalQuantityArray(int, String).
                    throw new IndexOutOfBoundsException();
                }
                target.set(geophysicalQuantity);
            }
        }
        
        /**
         * Nils the ith "GeophysicalQuantity" element
         */
        public void setNilGeophysicalQuantityArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Nil-ing by index needs an existing element; there is no create-if-missing step
                // as in the single-value setNil methods.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GEOPHYSICALQUANTITY$14, i);
                if (target == null)
                {
                    // Out-of-range i throws before any change is made.
                    throw new IndexOutOfBoundsException();
                }
                target.setNil();
            }
        }
        
        /**
         * Inserts the value as the ith "GeophysicalQuantity" element
         */
        public void insertGeophysicalQuantity(int i, java.lang.String geophysicalQuantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts a new element at position i and shifts later ones up by one: inserting x
                // at 1 into a, b, c gives a, x, b, c.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(GEOPHYSICALQUANTITY$14, i);
                // The inserted element is empty until this line sets its text.
                target.setStringValue(geophysicalQuantity);
            }
        }
        
        /**
         * Appends the value as the last "GeophysicalQuantity" element
         */
        public void addGeophysicalQuantity(java.lang.String geophysicalQuantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // After this append, the count grows by one and the new element sits at the last
                // index, count minus one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GEOPHYSICALQUANTITY$14);
                // Sets the text on the newly appended element.
                target.setStringValue(geophysicalQuantity);
            }
        }
        
        /**
         * Removes the ith "GeophysicalQuantity" element
         */
        public void removeGeophysicalQuantity(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at i and shifts later ones down: removing index 0 from a, b,
                // c leaves b, c. A loop that removes by rising index therefore skips every other
                // element; removing from the highest index down avoids that.
                get_store().remove_element(GEOPHYSICALQUANTITY$14, i);
            }
        }
        
        /**
         * Gets the "DataFormat" element
         */
        public java.lang.String getDataFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // DataFormat is a single text child read at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATAFORMAT$16, 0);
                if (target == null)
                {
                    // Null when DataFormat is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DataFormat" element
         */
        public org.apache.xmlbeans.XmlString xgetDataFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATAFORMAT$16, 0);
                // Returns the store's XmlString for DataFormat, or null.
                return target;
            }
        }
        
        /**
         * Tests for nil "DataFormat" element
         */
        public boolean isNilDataFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATAFORMAT$16, 0);
                if (target == null) return false;
                // Reports the nil mark of an existing DataFormat; absence gives false earlier.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "DataFormat" element
         */
        public void setDataFormat(java.lang.String dataFormat)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATAFORMAT$16, 0);
                if (target == null)
                {
                    // Adds DataFormat only when missing, so the following setStringValue always
                    // has a target.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATAFORMAT$16);
                }
                target.setStringValue(dataFormat);
            }
        }
        
        /**
         * Sets (as xml) the "DataFormat" element
         */
        public void xsetDataFormat(org.apache.xmlbeans.XmlString dataFormat)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATAFORMAT$16, 0);
                if (target == null)
                {
                    // Same find-or-add, then the XmlString value is applied.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATAFORMAT$16);
                }
                target.set(dataFormat);
            }
        }
        
        /**
         * Nils the "DataFormat" element
         */
        public void setNilDataFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATAFORMAT$16, 0);
                if (target == null)
                {
                    // Creates DataFormat when absent so the nil mark can be set.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATAFORMAT$16);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets array of all "AccessProtocol" elements
         */
        public java.lang.String[] getAccessProtocolArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers all AccessProtocol children in document order, exactly as the
                // GeophysicalQuantity list getter does.
                get_store().find_all_element_users(ACCESSPROTOCOL$18, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // The array is built per call, so changing it does not touch the document; use the
                // setters for that.
                return result;
            }
        }
        
        /**
         * Gets ith "AccessProtocol" element
         */
        public java.lang.String getAccessProtocolArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Positional lookup among AccessProtocol children, counting from 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // Throws for an index with no element, e.g. i = 1 when only one AccessProtocol
                    // exists.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "AccessProtocol" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetAccessProtocolArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ACCESSPROTOCOL$18, targetList);
                // Presized to the match count and filled with the store's XmlString objects by
                // toArray.
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "AccessProtocol" element
         */
        public org.apache.xmlbeans.XmlString xgetAccessProtocolArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // Missing index throws, so bound i by sizeOfAccessProtocolArray().
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Tests for nil ith "AccessProtocol" element
         */
        public boolean isNilAccessProtocolArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // Throws rather than returning false when position i has no element.
                    throw new IndexOutOfBoundsException();
                }
                return target.isNil();
            }
        }
        
        /**
         * Returns number of "AccessProtocol" element
         */
        public int sizeOfAccessProtocolArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of AccessProtocol children; the highest valid index for the i-based
                // methods is this count minus one, and an empty list has no valid index.
                return get_store().count_elements(ACCESSPROTOCOL$18);
            }
        }
        
        /**
         * Sets array of all "AccessProtocol" element
         */
        public void setAccessProtocolArray(java.lang.String[] accessProtocolArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole AccessProtocol list: with four existing elements and a
                // two-entry array, exactly two remain afterwards, carrying the array's values in
                // order.
                arraySetterHelper(accessProtocolArray, ACCESSPROTOCOL$18);
            }
        }
        
        /**
         * Sets ith "AccessProtocol" element
         */
        public void setAccessProtocolArray(int i, java.lang.String accessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the existing element at i; this setter never adds one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // No element at i means an exception and no change to the document.
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(accessProtocol);
            }
        }
        
        /**
         * Sets (as xml) array of all "AccessProtocol" element
         */
        public void xsetAccessProtocolArray(org.apache.xmlbeans.XmlString[]accessProtocolArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // XmlString form of the whole-list replacement, matching the array in count and
                // order.
                arraySetterHelper(accessProtocolArray, ACCESSPROTOCOL$18);
            }
        }
        
        /**
         * Sets (as xml) ith "AccessProtocol" element
         */
        public void xsetAccessProtocolArray(int i, org.apache.xmlbeans.XmlString accessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // A missing index throws before the XmlString value is applied.
                    throw new IndexOutOfBoundsException();
                }
                target.set(accessProtocol);
            }
        }
        
        /**
         * Nils the ith "AccessProtocol" element
         */
        public void setNilAccessProtocolArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPROTOCOL$18, i);
                if (target == null)
                {
                    // Nil-ing by index requires the element to exist already.
                    throw new IndexOutOfBoundsException();
                }
                target.setNil();
            }
        }
        
        /**
         * Inserts the value as the ith "AccessProtocol" element
         */
        public void insertAccessProtocol(int i, java.lang.String accessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts at i and shifts later AccessProtocol elements up by one, so an index
                // obtained before the insert may now refer to a different element.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ACCESSPROTOCOL$18, i);
                target.setStringValue(accessProtocol);
            }
        }
        
        /**
         * Appends the value as the last "AccessProtocol" element
         */
        public void addAccessProtocol(java.lang.String accessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends a new AccessProtocol, which then sits at index count minus one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCESSPROTOCOL$18);
                target.setStringValue(accessProtocol);
            }
        }
        
        /**
         * Removes the ith "AccessProtocol" element
         */
        public void removeAccessProtocol(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at i; later elements move down one place, so indexes held
                // from before the call are off by one for anything past i.
                get_store().remove_element(ACCESSPROTOCOL$18, i);
            }
        }
        
        /**
         * Gets the "SpatialCoverageName" element
         */
        public java.lang.String getSpatialCoverageName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // SpatialCoverageName is a single text child at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                if (target == null)
                {
                    // Null when SpatialCoverageName is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageName" element
         */
        public org.apache.xmlbeans.XmlString xgetSpatialCoverageName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageName" element
         */
        public boolean isNilSpatialCoverageName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                if (target == null) return false;
                // false for a missing element, otherwise its nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageName" element
         */
        public void setSpatialCoverageName(java.lang.String spatialCoverageName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                if (target == null)
                {
                    // Added only when missing; then the text is written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGENAME$20);
                }
                target.setStringValue(spatialCoverageName);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageName" element
         */
        public void xsetSpatialCoverageName(org.apache.xmlbeans.XmlString spatialCoverageName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPATIALCOVERAGENAME$20);
                }
                target.set(spatialCoverageName);
            }
        }
        
        /**
         * Nils the "SpatialCoverageName" element
         */
        public void setNilSpatialCoverageName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPATIALCOVERAGENAME$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPATIALCOVERAGENAME$20);
                }
                // Ensures the element exists, then marks it nil.
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageZPositive" element
         */
        public java.lang.String getSpatialCoverageZPositive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read as a SimpleValue so the value comes back as a plain String even though the
                // x accessors use XmlName.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                if (target == null)
                {
                    // Null when SpatialCoverageZPositive is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageZPositive" element
         */
        public org.apache.xmlbeans.XmlName xgetSpatialCoverageZPositive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlName target = null;
                // Cast to XmlName, not XmlString as for the other text children; null when absent.
                target = (org.apache.xmlbeans.XmlName)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageZPositive" element
         */
        public boolean isNilSpatialCoverageZPositive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlName target = null;
                target = (org.apache.xmlbeans.XmlName)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                if (target == null) return false;
                // false when missing, otherwise the element's nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageZPositive" element
         */
        public void setSpatialCoverageZPositive(java.lang.String spatialCoverageZPositive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                if (target == null)
                {
                    // Find-or-add, then setStringValue writes the text into the XmlName-typed
                    // element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGEZPOSITIVE$22);
                }
                target.setStringValue(spatialCoverageZPositive);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageZPositive" element
         */
        public void xsetSpatialCoverageZPositive(org.apache.xmlbeans.XmlName spatialCoverageZPositive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlName target = null;
                target = (org.apache.xmlbeans.XmlName)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                if (target == null)
                {
                    // XmlName variant of the find-or-add; the argument must be an XmlName, not an
                    // XmlString.
                    target = (org.apache.xmlbeans.XmlName)get_store().add_element_user(SPATIALCOVERAGEZPOSITIVE$22);
                }
                target.set(spatialCoverageZPositive);
            }
        }
        
        /**
         * Nils the "SpatialCoverageZPositive" element
         */
        public void setNilSpatialCoverageZPositive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlName target = null;
                target = (org.apache.xmlbeans.XmlName)get_store().find_element_user(SPATIALCOVERAGEZPOSITIVE$22, 0);
                if (target == null)
                {
                    // Adds the element if needed, then marks it nil.
                    target = (org.apache.xmlbeans.XmlName)get_store().add_element_user(SPATIALCOVERAGEZPOSITIVE$22);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageNSStart" element
         */
        public double getSpatialCoverageNSStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read as a SimpleValue so the element's text can be returned as a double.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                if (target == null)
                {
                    // A missing element returns 0.0, the same as a stored 0.0;
                    // xgetSpatialCoverageNSStart returning null is how to tell absence apart.
                    return 0.0;
                }
                // getDoubleValue converts the element's text to a Java double.
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageNSStart" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageNSStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // XmlDouble for the element, or null when it is absent; this is the call that
                // separates missing from zero.
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageNSStart" element
         */
        public boolean isNilSpatialCoverageNSStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                if (target == null) return false;
                // false for a missing element; true only when present and nil-marked.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageNSStart" element
         */
        public void setSpatialCoverageNSStart(double spatialCoverageNSStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                if (target == null)
                {
                    // Added only when absent, so after setting 0.0 the element exists and
                    // xgetSpatialCoverageNSStart returns non-null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGENSSTART$24);
                }
                // setDoubleValue writes the double as the element's text.
                target.setDoubleValue(spatialCoverageNSStart);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageNSStart" element
         */
        public void xsetSpatialCoverageNSStart(org.apache.xmlbeans.XmlDouble spatialCoverageNSStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                if (target == null)
                {
                    // XmlDouble variant: find or add, then apply the argument's value.
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGENSSTART$24);
                }
                target.set(spatialCoverageNSStart);
            }
        }
        
        /**
         * Nils the "SpatialCoverageNSStart" element
         */
        public void setNilSpatialCoverageNSStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSTART$24, 0);
                if (target == null)
                {
                    // Creates the element when absent so setNil has a target.
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGENSSTART$24);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageNSSize" element
         */
        public double getSpatialCoverageNSSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                if (target == null)
                {
                    // Missing NSSize also reads as 0.0, indistinguishable here from a stored zero.
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageNSSize" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageNSSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                // Null here is the only sign that NSSize is absent rather than zero.
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageNSSize" element
         */
        public boolean isNilSpatialCoverageNSSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                if (target == null) return false;
                // Answers the nil mark only for an existing element.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageNSSize" element
         */
        public void setSpatialCoverageNSSize(double spatialCoverageNSSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGENSSIZE$26);
                }
                // Find-or-add keeps a single SpatialCoverageNSSize; the double is then written.
                target.setDoubleValue(spatialCoverageNSSize);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageNSSize" element
         */
        public void xsetSpatialCoverageNSSize(org.apache.xmlbeans.XmlDouble spatialCoverageNSSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGENSSIZE$26);
                }
                target.set(spatialCoverageNSSize);
            }
        }
        
        /**
         * Nils the "SpatialCoverageNSSize" element
         */
        public void setNilSpatialCoverageNSSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGENSSIZE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGENSSIZE$26);
                }
                // Ensures the element exists before marking it nil.
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageEWStart" element
         */
        public double getSpatialCoverageEWStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                if (target == null)
                {
                    // Missing EWStart returns 0.0, the same default as the other coverage doubles.
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageEWStart" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageEWStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                // XmlDouble for EWStart, or null when absent.
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageEWStart" element
         */
        public boolean isNilSpatialCoverageEWStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                if (target == null) return false;
                // false for a missing EWStart; otherwise its nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageEWStart" element
         */
        public void setSpatialCoverageEWStart(double spatialCoverageEWStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGEEWSTART$28);
                }
                // Stores the double in the first EWStart, which is created only if absent.
                target.setDoubleValue(spatialCoverageEWStart);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageEWStart" element
         */
        public void xsetSpatialCoverageEWStart(org.apache.xmlbeans.XmlDouble spatialCoverageEWStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEEWSTART$28);
                }
                // XmlDouble form of the same find-or-add write.
                target.set(spatialCoverageEWStart);
            }
        }
        
        /**
         * Nils the "SpatialCoverageEWStart" element
         */
        public void setNilSpatialCoverageEWStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSTART$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEEWSTART$28);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageEWSize" element
         */
        public double getSpatialCoverageEWSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                if (target == null)
                {
                    // Missing EWSize reads as 0.0.
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageEWSize" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageEWSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                // Null marks an absent EWSize, which the plain getter reports as 0.0.
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageEWSize" element
         */
        public boolean isNilSpatialCoverageEWSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                if (target == null) return false;
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageEWSize" element
         */
        public void setSpatialCoverageEWSize(double spatialCoverageEWSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGEEWSIZE$30);
                }
                // Writes the double into the found or newly added EWSize.
                target.setDoubleValue(spatialCoverageEWSize);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageEWSize" element
         */
        public void xsetSpatialCoverageEWSize(org.apache.xmlbeans.XmlDouble spatialCoverageEWSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEEWSIZE$30);
                }
                target.set(spatialCoverageEWSize);
            }
        }
        
        /**
         * Nils the "SpatialCoverageEWSize" element
         */
        public void setNilSpatialCoverageEWSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEEWSIZE$30, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEEWSIZE$30);
                }
                // Marks EWSize nil, adding it first when absent.
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageUDStart" element
         */
        public double getSpatialCoverageUDStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                if (target == null)
                {
                    // Missing UDStart returns 0.0, like the other coverage doubles.
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageUDStart" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageUDStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                // Null for a missing UDStart; otherwise its XmlDouble.
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageUDStart" element
         */
        public boolean isNilSpatialCoverageUDStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                if (target == null) return false;
                // false for a missing UDStart, otherwise its nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageUDStart" element
         */
        public void setSpatialCoverageUDStart(double spatialCoverageUDStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGEUDSTART$32);
                }
                // Stores the double in UDStart, adding the element when none exists.
                target.setDoubleValue(spatialCoverageUDStart);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageUDStart" element
         */
        public void xsetSpatialCoverageUDStart(org.apache.xmlbeans.XmlDouble spatialCoverageUDStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEUDSTART$32);
                }
                // XmlDouble form: find or add UDStart, then apply the argument's value.
                target.set(spatialCoverageUDStart);
            }
        }
        
        /**
         * Nils the "SpatialCoverageUDStart" element
         */
        public void setNilSpatialCoverageUDStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSTART$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEUDSTART$32);
                }
                target.setNil();
            }
        }
        
        /**
         * Gets the "SpatialCoverageUDSize" element
         */
        public double getSpatialCoverageUDSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                if (target == null)
                {
                    // Missing UDSize returns 0.0, so a zero from this getter alone does not prove
                    // the element exists.
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpatialCoverageUDSize" element
         */
        public org.apache.xmlbeans.XmlDouble xgetSpatialCoverageUDSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                // Null for an absent UDSize; the only check that separates absence from a stored
                // zero.
                return target;
            }
        }
        
        /**
         * Tests for nil "SpatialCoverageUDSize" element
         */
        public boolean isNilSpatialCoverageUDSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                if (target == null) return false;
                // false when UDSize is missing; otherwise its nil mark.
                return target.isNil();
            }
        }
        
        /**
         * Sets the "SpatialCoverageUDSize" element
         */
        public void setSpatialCoverageUDSize(double spatialCoverageUDSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPATIALCOVERAGEUDSIZE$34);
                }
                // Find-or-add, then the double is written as the element's text.
                target.setDoubleValue(spatialCoverageUDSize);
            }
        }
        
        /**
         * Sets (as xml) the "SpatialCoverageUDSize" element
         */
        public void xsetSpatialCoverageUDSize(org.apache.xmlbeans.XmlDouble spatialCoverageUDSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEUDSIZE$34);
                }
                // XmlDouble variant of the same write path.
                target.set(spatialCoverageUDSize);
            }
        }
        
        /**
         * Nils the "SpatialCoverageUDSize" element
         */
        public void setNilSpatialCoverageUDSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SPATIALCOVERAGEUDSIZE$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SPATIALCOVERAGEUDSIZE$34);
                }
                // Marks the found or newly added UDSize nil; afterwards isNilSpatialCoverageUDSize
                // returns true.
                target.setNil();
            }
        }
    }
}
