/*
 * Extends LeadDataSourceType with one DatasetContent child element that carries a dataset's
 * descriptive fields. These are five text fields, two date-times, two repeatable string lists, a
 * data format, and a spatial coverage block of a name, a ZPositive value and six doubles. Callers
 * reach DatasetContent through getDatasetContent, setDatasetContent or addNewDatasetContent on the
 * outer object, or build one alone with DatasetContent.Factory. The outer and nested interfaces
 * each resolve their own schema type descriptor, and each Factory passes its own descriptor to the
 * context type loader. Only the outer type has parse methods.
 */
package edu.melnerix.extreme.lead.types;

/**
 * An XML DatasetContentType.
 *
 * This is a complex type.
 */
public interface DatasetContentType extends edu.melnerix.extreme.lead.types.LeadDataSourceType
{
    /**
     * Descriptor for the outer complex type, resolved once from the type system holder. The nested
     * DatasetContent declares its own field also named type, which hides this one inside the
     * nested interface. The outer Factory's methods use this one by its simple name.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem.resolveHandle("datasetcontenttype891btype");
    
    /**
     * Gets the "DatasetContent" element
     */
    edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent getDatasetContent();
    
    /**
     * Sets the "DatasetContent" element
     */
    void setDatasetContent(edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent datasetContent);
    
    /**
     * Appends and returns a new empty value (as xml) as the "DatasetContent" element
     */
    edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent addNewDatasetContent();
    
    /**
     * An XML DatasetContent element.
     *
     * This is a complex type.
     */
    public interface DatasetContent extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Descriptor for the nested element type, used by DatasetContent.Factory. Every field of
         * DatasetContent is nillable and comes as a group: get and xget read it as a Java value or
         * as the XML object, set and xset write it, and isNil and setNil test or mark the nil
         * state. The six spatial getters return a primitive double, which cannot represent nil, so
         * isNil must be checked before the number is trusted. TemporalCoverageBegin and
         * TemporalCoverageEnd read as Calendar or XmlDateTime. SpatialCoverageZPositive's XML form
         * is XmlName, not XmlString.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem.resolveHandle("datasetcontent04beelemtype");
        
        /**
         * Gets the "Title" element
         */
        java.lang.String getTitle();
        
        /**
         * Gets (as xml) the "Title" element
         */
        org.apache.xmlbeans.XmlString xgetTitle();
        
        /**
         * True if has nil "Title" element
         */
        boolean isNilTitle();
        
        /**
         * Sets the "Title" element
         */
        void setTitle(java.lang.String title);
        
        /**
         * Sets (as xml) the "Title" element
         */
        void xsetTitle(org.apache.xmlbeans.XmlString title);
        
        /**
         * Nils the "Title" element
         */
        void setNilTitle();
        
        /**
         * Gets the "Subject" element
         */
        java.lang.String getSubject();
        
        /**
         * Gets (as xml) the "Subject" element
         */
        org.apache.xmlbeans.XmlString xgetSubject();
        
        /**
         * True if has nil "Subject" element
         */
        boolean isNilSubject();
        
        /**
         * Sets the "Subject" element
         */
        void setSubject(java.lang.String subject);
        
        /**
         * Sets (as xml) the "Subject" element
         */
        void xsetSubject(org.apache.xmlbeans.XmlString subject);
        
        /**
         * Nils the "Subject" element
         */
        void setNilSubject();
        
        /**
         * Gets the "Description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "Description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has nil "Description" element
         */
        boolean isNilDescription();
        
        /**
         * Sets the "Description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "Description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Nils the "Description" element
         */
        void setNilDescription();
        
        /**
         * Gets the "Creator" element
         */
        java.lang.String getCreator();
        
        /**
         * Gets (as xml) the "Creator" element
         */
        org.apache.xmlbeans.XmlString xgetCreator();
        
        /**
         * True if has nil "Creator" element
         */
        boolean isNilCreator();
        
        /**
         * Sets the "Creator" element
         */
        void setCreator(java.lang.String creator);
        
        /**
         * Sets (as xml) the "Creator" element
         */
        void xsetCreator(org.apache.xmlbeans.XmlString creator);
        
        /**
         * Nils the "Creator" element
         */
        void setNilCreator();
        
        /**
         * Gets the "Publisher" element
         */
        java.lang.String getPublisher();
        
        /**
         * Gets (as xml) the "Publisher" element
         */
        org.apache.xmlbeans.XmlString xgetPublisher();
        
        /**
         * True if has nil "Publisher" element
         */
        boolean isNilPublisher();
        
        /**
         * Sets the "Publisher" element
         */
        void setPublisher(java.lang.String publisher);
        
        /**
         * Sets (as xml) the "Publisher" element
         */
        void xsetPublisher(org.apache.xmlbeans.XmlString publisher);
        
        /**
         * Nils the "Publisher" element
         */
        void setNilPublisher();
        
        /**
         * Gets the "TemporalCoverageBegin" element
         */
        java.util.Calendar getTemporalCoverageBegin();
        
        /**
         * Gets (as xml) the "TemporalCoverageBegin" element
         */
        org.apache.xmlbeans.XmlDateTime xgetTemporalCoverageBegin();
        
        /**
         * True if has nil "TemporalCoverageBegin" element
         */
        boolean isNilTemporalCoverageBegin();
        
        /**
         * Sets the "TemporalCoverageBegin" element
         */
        void setTemporalCoverageBegin(java.util.Calendar temporalCoverageBegin);
        
        /**
         * Sets (as xml) the "TemporalCoverageBegin" element
         */
        void xsetTemporalCoverageBegin(org.apache.xmlbeans.XmlDateTime temporalCoverageBegin);
        
        /**
         * Nils the "TemporalCoverageBegin" element
         */
        void setNilTemporalCoverageBegin();
        
        /**
         * Gets the "TemporalCoverageEnd" element
         */
        java.util.Calendar getTemporalCoverageEnd();
        
        /**
         * Gets (as xml) the "TemporalCoverageEnd" element
         */
        org.apache.xmlbeans.XmlDateTime xgetTemporalCoverageEnd();
        
        /**
         * True if has nil "TemporalCoverageEnd" element
         */
        boolean isNilTemporalCoverageEnd();
        
        /**
         * Sets the "TemporalCoverageEnd" element
         */
        void setTemporalCoverageEnd(java.util.Calendar temporalCoverageEnd);
        
        /**
         * Sets (as xml) the "TemporalCoverageEnd" element
         */
        void xsetTemporalCoverageEnd(org.apache.xmlbeans.XmlDateTime temporalCoverageEnd);
        
        /**
         * Nils the "TemporalCoverageEnd" element
         */
        void setNilTemporalCoverageEnd();
        
        /**
         * Gets array of all "GeophysicalQuantity" elements
         */
        java.lang.String[] getGeophysicalQuantityArray();
        
        /**
         * Gets ith "GeophysicalQuantity" element
         */
        java.lang.String getGeophysicalQuantityArray(int i);
        
        /**
         * Gets (as xml) array of all "GeophysicalQuantity" elements
         */
        org.apache.xmlbeans.XmlString[] xgetGeophysicalQuantityArray();
        
        /**
         * Gets (as xml) ith "GeophysicalQuantity" element
         */
        org.apache.xmlbeans.XmlString xgetGeophysicalQuantityArray(int i);
        
        /**
         * True if has nil ith "GeophysicalQuantity" element
         */
        boolean isNilGeophysicalQuantityArray(int i);
        
        /**
         * Returns number of "GeophysicalQuantity" element
         */
        int sizeOfGeophysicalQuantityArray();
        
        /**
         * Sets array of all "GeophysicalQuantity" element
         */
        void setGeophysicalQuantityArray(java.lang.String[] geophysicalQuantityArray);
        
        /**
         * Sets ith "GeophysicalQuantity" element
         */
        void setGeophysicalQuantityArray(int i, java.lang.String geophysicalQuantity);
        
        /**
         * Sets (as xml) array of all "GeophysicalQuantity" element
         */
        void xsetGeophysicalQuantityArray(org.apache.xmlbeans.XmlString[] geophysicalQuantityArray);
        
        /**
         * Sets (as xml) ith "GeophysicalQuantity" element
         */
        void xsetGeophysicalQuantityArray(int i, org.apache.xmlbeans.XmlString geophysicalQuantity);
        
        /**
         * Nils the ith "GeophysicalQuantity" element
         */
        void setNilGeophysicalQuantityArray(int i);
        
        /**
         * Inserts the value as the ith "GeophysicalQuantity" element
         */
        void insertGeophysicalQuantity(int i, java.lang.String geophysicalQuantity);
        
        /**
         * Appends the value as the last "GeophysicalQuantity" element
         */
        void addGeophysicalQuantity(java.lang.String geophysicalQuantity);
        
        /**
         * Removes the ith "GeophysicalQuantity" element
         */
        void removeGeophysicalQuantity(int i);
        
        /**
         * Gets the "DataFormat" element
         */
        java.lang.String getDataFormat();
        
        /**
         * Gets (as xml) the "DataFormat" element
         */
        org.apache.xmlbeans.XmlString xgetDataFormat();
        
        /**
         * True if has nil "DataFormat" element
         */
        boolean isNilDataFormat();
        
        /**
         * Sets the "DataFormat" element
         */
        void setDataFormat(java.lang.String dataFormat);
        
        /**
         * Sets (as xml) the "DataFormat" element
         */
        void xsetDataFormat(org.apache.xmlbeans.XmlString dataFormat);
        
        /**
         * Nils the "DataFormat" element
         */
        void setNilDataFormat();
        
        /**
         * Gets array of all "AccessProtocol" elements
         */
        java.lang.String[] getAccessProtocolArray();
        
        /**
         * Gets ith "AccessProtocol" element
         */
        java.lang.String getAccessProtocolArray(int i);
        
        /**
         * Gets (as xml) array of all "AccessProtocol" elements
         */
        org.apache.xmlbeans.XmlString[] xgetAccessProtocolArray();
        
        /**
         * Gets (as xml) ith "AccessProtocol" element
         */
        org.apache.xmlbeans.XmlString xgetAccessProtocolArray(int i);
        
        /**
         * True if has nil ith "AccessProtocol" element
         */
        boolean isNilAccessProtocolArray(int i);
        
        /**
         * Returns number of "AccessProtocol" element
         */
        int sizeOfAccessProtocolArray();
        
        /**
         * Sets array of all "AccessProtocol" element
         */
        void setAccessProtocolArray(java.lang.String[] accessProtocolArray);
        
        /**
         * Sets ith "AccessProtocol" element
         */
        void setAccessProtocolArray(int i, java.lang.String accessProtocol);
        
        /**
         * Sets (as xml) array of all "AccessProtocol" element
         */
        void xsetAccessProtocolArray(org.apache.xmlbeans.XmlString[] accessProtocolArray);
        
        /**
         * Sets (as xml) ith "AccessProtocol" element
         */
        void xsetAccessProtocolArray(int i, org.apache.xmlbeans.XmlString accessProtocol);
        
        /**
         * Nils the ith "AccessProtocol" element
         */
        void setNilAccessProtocolArray(int i);
        
        /**
         * Inserts the value as the ith "AccessProtocol" element
         */
        void insertAccessProtocol(int i, java.lang.String accessProtocol);
        
        /**
         * Appends the value as the last "AccessProtocol" element
         */
        void addAccessProtocol(java.lang.String accessProtocol);
        
        /**
         * Removes the ith "AccessProtocol" element
         */
        void removeAccessProtocol(int i);
        
        /**
         * Gets the "SpatialCoverageName" element
         */
        java.lang.String getSpatialCoverageName();
        
        /**
         * Gets (as xml) the "SpatialCoverageName" element
         */
        org.apache.xmlbeans.XmlString xgetSpatialCoverageName();
        
        /**
         * True if has nil "SpatialCoverageName" element
         */
        boolean isNilSpatialCoverageName();
        
        /**
         * Sets the "SpatialCoverageName" element
         */
        void setSpatialCoverageName(java.lang.String spatialCoverageName);
        
        /**
         * Sets (as xml) the "SpatialCoverageName" element
         */
        void xsetSpatialCoverageName(org.apache.xmlbeans.XmlString spatialCoverageName);
        
        /**
         * Nils the "SpatialCoverageName" element
         */
        void setNilSpatialCoverageName();
        
        /**
         * Gets the "SpatialCoverageZPositive" element
         */
        java.lang.String getSpatialCoverageZPositive();
        
        /**
         * Gets (as xml) the "SpatialCoverageZPositive" element
         */
        org.apache.xmlbeans.XmlName xgetSpatialCoverageZPositive();
        
        /**
         * True if has nil "SpatialCoverageZPositive" element
         */
        boolean isNilSpatialCoverageZPositive();
        
        /**
         * Sets the "SpatialCoverageZPositive" element
         */
        void setSpatialCoverageZPositive(java.lang.String spatialCoverageZPositive);
        
        /**
         * Sets (as xml) the "SpatialCoverageZPositive" element
         */
        void xsetSpatialCoverageZPositive(org.apache.xmlbeans.XmlName spatialCoverageZPositive);
        
        /**
         * Nils the "SpatialCoverageZPositive" element
         */
        void setNilSpatialCoverageZPositive();
        
        /**
         * Gets the "SpatialCoverageNSStart" element
         */
        double getSpatialCoverageNSStart();
        
        /**
         * Gets (as xml) the "SpatialCoverageNSStart" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageNSStart();
        
        /**
         * True if has nil "SpatialCoverageNSStart" element
         */
        boolean isNilSpatialCoverageNSStart();
        
        /**
         * Sets the "SpatialCoverageNSStart" element
         */
        void setSpatialCoverageNSStart(double spatialCoverageNSStart);
        
        /**
         * Sets (as xml) the "SpatialCoverageNSStart" element
         */
        void xsetSpatialCoverageNSStart(org.apache.xmlbeans.XmlDouble spatialCoverageNSStart);
        
        /**
         * Nils the "SpatialCoverageNSStart" element
         */
        void setNilSpatialCoverageNSStart();
        
        /**
         * Gets the "SpatialCoverageNSSize" element
         */
        double getSpatialCoverageNSSize();
        
        /**
         * Gets (as xml) the "SpatialCoverageNSSize" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageNSSize();
        
        /**
         * True if has nil "SpatialCoverageNSSize" element
         */
        boolean isNilSpatialCoverageNSSize();
        
        /**
         * Sets the "SpatialCoverageNSSize" element
         */
        void setSpatialCoverageNSSize(double spatialCoverageNSSize);
        
        /**
         * Sets (as xml) the "SpatialCoverageNSSize" element
         */
        void xsetSpatialCoverageNSSize(org.apache.xmlbeans.XmlDouble spatialCoverageNSSize);
        
        /**
         * Nils the "SpatialCoverageNSSize" element
         */
        void setNilSpatialCoverageNSSize();
        
        /**
         * Gets the "SpatialCoverageEWStart" element
         */
        double getSpatialCoverageEWStart();
        
        /**
         * Gets (as xml) the "SpatialCoverageEWStart" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageEWStart();
        
        /**
         * True if has nil "SpatialCoverageEWStart" element
         */
        boolean isNilSpatialCoverageEWStart();
        
        /**
         * Sets the "SpatialCoverageEWStart" element
         */
        void setSpatialCoverageEWStart(double spatialCoverageEWStart);
        
        /**
         * Sets (as xml) the "SpatialCoverageEWStart" element
         */
        void xsetSpatialCoverageEWStart(org.apache.xmlbeans.XmlDouble spatialCoverageEWStart);
        
        /**
         * Nils the "SpatialCoverageEWStart" element
         */
        void setNilSpatialCoverageEWStart();
        
        /**
         * Gets the "SpatialCoverageEWSize" element
         */
        double getSpatialCoverageEWSize();
        
        /**
         * Gets (as xml) the "SpatialCoverageEWSize" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageEWSize();
        
        /**
         * True if has nil "SpatialCoverageEWSize" element
         */
        boolean isNilSpatialCoverageEWSize();
        
        /**
         * Sets the "SpatialCoverageEWSize" element
         */
        void setSpatialCoverageEWSize(double spatialCoverageEWSize);
        
        /**
         * Sets (as xml) the "SpatialCoverageEWSize" element
         */
        void xsetSpatialCoverageEWSize(org.apache.xmlbeans.XmlDouble spatialCoverageEWSize);
        
        /**
         * Nils the "SpatialCoverageEWSize" element
         */
        void setNilSpatialCoverageEWSize();
        
        /**
         * Gets the "SpatialCoverageUDStart" element
         */
        double getSpatialCoverageUDStart();
        
        /**
         * Gets (as xml) the "SpatialCoverageUDStart" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageUDStart();
        
        /**
         * True if has nil "SpatialCoverageUDStart" element
         */
        boolean isNilSpatialCoverageUDStart();
        
        /**
         * Sets the "SpatialCoverageUDStart" element
         */
        void setSpatialCoverageUDStart(double spatialCoverageUDStart);
        
        /**
         * Sets (as xml) the "SpatialCoverageUDStart" element
         */
        void xsetSpatialCoverageUDStart(org.apache.xmlbeans.XmlDouble spatialCoverageUDStart);
        
        /**
         * Nils the "SpatialCoverageUDStart" element
         */
        void setNilSpatialCoverageUDStart();
        
        /**
         * Gets the "SpatialCoverageUDSize" element
         */
        double getSpatialCoverageUDSize();
        
        /**
         * Gets (as xml) the "SpatialCoverageUDSize" element
         */
        org.apache.xmlbeans.XmlDouble xgetSpatialCoverageUDSize();
        
        /**
         * True if has nil "SpatialCoverageUDSize" element
         */
        boolean isNilSpatialCoverageUDSize();
        
        /**
         * Sets the "SpatialCoverageUDSize" element
         */
        void setSpatialCoverageUDSize(double spatialCoverageUDSize);
        
        /**
         * Sets (as xml) the "SpatialCoverageUDSize" element
         */
        void xsetSpatialCoverageUDSize(org.apache.xmlbeans.XmlDouble spatialCoverageUDSize);
        
        /**
         * Nils the "SpatialCoverageUDSize" element
         */
        void setNilSpatialCoverageUDSize();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a DatasetContent on its own, with no child elements yet, so both repeating
             * lists start at size 0. The descriptor is named in full,
             * DatasetContentType.DatasetContent.type, so the nested schema type is used and not
             * the outer one. GeophysicalQuantity and AccessProtocol keep their order and are
             * addressed by index. For example, with three protocols, removeAccessProtocol(0) moves
             * the former entries 1 and 2 to positions 0 and 1. A loop that removes while counting
             * upward therefore skips entries; count downward, or pass the whole replacement list
             * to setAccessProtocolArray.
             */
            public static edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent newInstance() {
              return (edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent.type, null ); }
            
            /**
             * Options variant of the nested newInstance. The given options reach the loader
             * unchanged, whereas the no-argument form passes null to select defaults.
             */
            public static edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DatasetContentType.DatasetContent.type, options ); }
            
            /**
             * DatasetContent.Factory offers creation only, not parsing. Reading a DatasetContent
             * from XML goes through the outer Factory's parse, followed by getDatasetContent on
             * the result.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty outer object. Its DatasetContent child is absent until
         * addNewDatasetContent or setDatasetContent is called. addNewDatasetContent returns the
         * child it appended, so that child's fields can be filled in place.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType newInstance() {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options variant of newInstance. The given options go to the loader instead of the null
         * that selects defaults.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against the outer `type` and casts the result to DatasetContentType.
          // The nested DatasetContent is then reachable through getDatasetContent. Text that
          // cannot be parsed raises XmlException.
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The given options are passed unchanged to the loader's parse call.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file. IOException covers failures to open or read it, and XmlException
          // covers content that cannot be parsed as this type.
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content behind the URL before parsing it. Access or transfer errors come
         * back as IOException.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from a stream owned by the caller. Character decoding is left to the XML
         * parser, unlike the Reader overload, which receives characters that are already decoded.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads already-decoded characters from a caller-owned Reader. Read failures surface as
         * IOException.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from an existing DOM node instead of from text, so only XmlException
         * is declared.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes events from an XMLInputStream. Failures of the stream itself arrive as
         * XMLStreamException, separately from XmlException.
         */
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static edu.melnerix.extreme.lead.types.DatasetContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DatasetContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no object, unlike parse. The returned stream re-delivers the events of the given
         * one while checking them against the outer `type`, whose content model includes the
         * DatasetContent child.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Options variant of the validating wrapper; the supplied options go to the loader
         * unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds no state of its own. Every method reads the static `type` and fetches the
         * context type loader again on each call, so the loader in use follows the calling
         * thread's context class loader at that moment.
         */
        private Factory() { } // No instance of this class allowed
    }
}
