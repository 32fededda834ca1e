/*
 * Names which field a search targets, as a schema simple type with sixteen values: plain metadata
 * fields such as Title, a catch-all AnyField, and THREDDS geospatial range bounds, each bound to
 * an integer code. The nested Enum keeps one canonical instance per name in a table. The interface
 * constants fetch these instances by string, and the INT_ constants mirror their codes for switch
 * statements. Factory methods create or parse values only through the XMLBeans context type
 * loader, always against the type resolved at the top.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 *  This class which contains a string enumerated type that identifies searchable
 *  fields supported by the LEAD Data Catalog.
 */
public interface DataSourceFieldType extends org.apache.xmlbeans.XmlNCName {
    /**
     * Looked up once, at interface initialization, from the shared type system. All Factory calls
     * hand this object to the loader, so values are built and checked as this NCName-based simple
     * type.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("datasourcefieldtype707dtype");

    /** Convenience class to wrap the strings as enumerated types **/
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /** Convenience method for getting the enum value from string **/
        public static Enum forString(String s) {
            // An exact string lookup in the table. "Title" returns TITLE, but "title" or
            // "THREDDS.GeoSpatialCoverageRangeEW_start" return null, since only the spellings
            // listed in the table match.
            return (Enum) table.forString(s);
        }

        /** Convenience method for getting the enum value from int **/
        public static Enum forInt(int i) {
            // A reverse lookup by code, so 11 gives THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START.
            // Codes below 1 or above 16 give null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the sixteen table entries are the only instances ever built, and identity
         * comparison against the constants is reliable.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 16 without gaps, in the same order as the table. intValue() returns
         * them and forInt accepts them, so any renumbering changes the meaning of stored or
         * switched-on codes.
         */
        static final int INT_TITLE = 1;
        static final int INT_SUBJECT = 2;
        static final int INT_DESCRIPTION = 3;
        static final int INT_CREATOR = 4;
        static final int INT_PUBLISHER = 5;
        static final int INT_TEMPORAL_COVERAGE_BEGIN = 6;
        static final int INT_TEMPORAL_COVERAGE_END = 7;
        static final int INT_DATA_FORMAT = 8;
        static final int INT_ACCESS_PROTOCOL = 9;
        static final int INT_ANY_FIELD = 10;
        /**
         * The geospatial codes come in Start and Size pairs per axis: EW at 11 and 12, NS at 13
         * and 14, UD at 15 and 16. Each Start code is odd and its Size code is one higher.
         */
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START = 11;
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_SIZE = 12;
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_START = 13;
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_SIZE = 14;
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_START = 15;
        static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_SIZE = 16;

        /**
         * Names and codes must each be unique, since the table indexes by both. The dotted THREDDS
         * names are still valid NCName values because NCName allows periods and underscores, but a
         * colon or a space would not be allowed. The interface constants below look these strings
         * up, so a renamed entry leaves its constant null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("Title", INT_TITLE), new Enum("Subject", INT_SUBJECT),
                        new Enum("Description", INT_DESCRIPTION), new Enum("Creator", INT_CREATOR),
                        new Enum("Publisher", INT_PUBLISHER),
                        new Enum("TemporalCoverageBegin", INT_TEMPORAL_COVERAGE_BEGIN),
                        new Enum("TemporalCoverageEnd", INT_TEMPORAL_COVERAGE_END),
                        new Enum("DataFormat", INT_DATA_FORMAT),
                        new Enum("AccessProtocol", INT_ACCESS_PROTOCOL),
                        new Enum("AnyField", INT_ANY_FIELD),
                        new Enum("THREDDS.GeoSpatialCoverageRangeEW_Start", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START),
                        new Enum("THREDDS.GeoSpatialCoverageRangeEW_Size", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_SIZE),
                        new Enum("THREDDS.GeoSpatialCoverageRangeNS_Start", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_START),
                        new Enum("THREDDS.GeoSpatialCoverageRangeNS_Size", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_SIZE),
                        new Enum("THREDDS.GeoSpatialCoverageRangeUD_Start", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_START),
                        new Enum("THREDDS.GeoSpatialCoverageRangeUD_Size", INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_SIZE), });
        /**
         * Pinned so that serialized enum instances keep a stable class version identifier.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java serialization after an instance is read. Returning the table entry for
         * the same code discards the duplicate, so deserialized values are the same objects as
         * TITLE, SUBJECT and the others.
         */
        private java.lang.Object readResolve() {
            // intValue() is the code carried in the stream, for example 10 for AnyField, which
            // forInt maps back to ANY_FIELD.
            return forInt(intValue());
        }
    }

    /** Search the Title field **/
    public static final Enum TITLE = Enum.forString("Title");

    /** Search the Subject field **/
    public static final Enum SUBJECT = Enum.forString("Subject");

    /** Search the Description field **/
    public static final Enum DESCRIPTION = Enum.forString("Description");

    /** Search the Creator field **/
    public static final Enum CREATOR = Enum.forString("Creator");

    /** Search the Publisher field **/
    public static final Enum PUBLISHER = Enum.forString("Publisher");

    /** Search the TemporalCoverageBegin field **/
    public static final Enum TEMPORAL_COVERAGE_BEGIN = Enum.forString("TemporalCoverageBegin");

    /** Search the TemporalCoverageEnd field **/
    public static final Enum TEMPORAL_COVERAGE_END = Enum.forString("TemporalCoverageEnd");

    /** Search the DataFormat field **/
    public static final Enum DATA_FORMAT = Enum.forString("DataFormat");

    /** Search the AccessProtocol field **/
    public static final Enum ACCESS_PROTOCOL = Enum.forString("AccessProtocol");

    /** Search all the fields **/
    public static final Enum ANY_FIELD = Enum.forString("AnyField");

    /** Search the THREDDS.GeoSpatialCoverageRangeEW_Start field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START = Enum.forString("THREDDS.GeoSpatialCoverageRangeEW_Start");

    /** Search the THREDDS.GeoSpatialCoverageRangeEW_Size field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_SIZE = Enum.forString("THREDDS.GeoSpatialCoverageRangeEW_Size");

    /** Search the THREDDS.GeoSpatialCoverageRangeNS_Start field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_START = Enum.forString("THREDDS.GeoSpatialCoverageRangeNS_Start");

    /** Search the THREDDS.GeoSpatialCoverageRangeNS_Size field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_SIZE = Enum.forString("THREDDS.GeoSpatialCoverageRangeNS_Size");

    /** Search the THREDDS.GeoSpatialCoverageRangeUD_Start field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_START = Enum.forString("THREDDS.GeoSpatialCoverageRangeUD_Start");

    /** Search the THREDDS.GeoSpatialCoverageRangeUD_Size field **/
    public static final Enum THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_SIZE = Enum.forString("THREDDS.GeoSpatialCoverageRangeUD_Size");

    /** constants for looking up integer values of the enumerated types **/
    public static final int INT_TITLE = Enum.INT_TITLE;
    /**
     * Public copies of the package-private Enum codes, so callers outside the package can switch
     * on enumValue().intValue(); for example, case INT_ANY_FIELD matches 10.
     */
    public static final int INT_SUBJECT = Enum.INT_SUBJECT;
    public static final int INT_DESCRIPTION = Enum.INT_DESCRIPTION;
    public static final int INT_CREATOR = Enum.INT_CREATOR;
    public static final int INT_PUBLISHER = Enum.INT_PUBLISHER;
    public static final int INT_TEMPORAL_COVERAGE_BEGIN = Enum.INT_TEMPORAL_COVERAGE_BEGIN;
    public static final int INT_TEMPORAL_COVERAGE_END = Enum.INT_TEMPORAL_COVERAGE_END;
    public static final int INT_DATA_FORMAT = Enum.INT_DATA_FORMAT;
    public static final int INT_ACCESS_PROTOCOL = Enum.INT_ACCESS_PROTOCOL;
    public static final int INT_ANY_FIELD = Enum.INT_ANY_FIELD;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_START;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_SIZE = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_EW_SIZE;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_START = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_START;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_SIZE = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_NS_SIZE;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_START = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_START;
    public static final int INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_SIZE = Enum.INT_THREDDS_GEO_SPATIAL_COVERAGE_RANGE_UD_SIZE;

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase effectiveValue);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
        /**
         * Creates a value from a Java object through the schema type itself, for instance from one
         * of the Enum constants, without parsing any document.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceFieldType newValue(Object obj) {
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) type.newValue(obj);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType newInstance() {
            // Uses the context type loader to create a new instance that holds no field name until
            // set(...) is called.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType newInstance(XmlOptions options) {
            // The same creation with caller options passed through; the null in the overload above
            // means loader defaults.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        /**
         * Parses an XML document from a string. throws XmlException if the
         * string doesn't contain a valid XML
         */
        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the string as one document of this type and casts the result. Malformed input
            // raises XmlException before the cast is reached.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.lang.String xmlAsString,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // As above, with the options handed to the loader unchanged.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        /**
         * Parses an XML document from a file. throws XmlException if the file
         * doesn't contain a valid XML throws IOException if the file is
         * inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file: failure to read gives IOException and malformed content
            // gives XmlException.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(file,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(file,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        /**
         * Parses an XML document from a URL. throws XmlException if the resource
         * doesn't contain a valid XML throws IOException if the resource is
         * inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns, with the same two failure types as the
            // file form.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(u,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(u,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a byte stream, leaving character-encoding detection to the XML parser.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(is,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The byte-stream parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(is,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters from the Reader are already decoded, so an encoding named in the XML
            // declaration does not change how they are read.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(r,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(r,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node rather than from text.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(node,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The DOM parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(node,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from a WebLogic streaming XMLInputStream; its XMLStreamException is passed on
            // to the caller alongside XmlException.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(xis,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceFieldType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The streaming parse with caller options passed through.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType) XmlBeans.getContextTypeLoader().parse(xis,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that validates events against this type while they are
            // consumed, instead of producing a parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The validating wrapper with caller options passed through.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    edu.melnerix.extreme.lead.types.DataSourceFieldType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
