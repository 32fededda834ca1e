package schema.system.edu.indiana.extreme.lead.types.schema;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;

/**
 * The holder through which the LEAD types (edu.melnerix.extreme.lead.types) resolve their
 * handles: the compiled type system of schemas/lead, the same instance the context type loader
 * finds for these namespaces.
 */
public final class TypeSystemHolder {
    private TypeSystemHolder() {
    }

    public static final SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(
        TypeSystemHolder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sLEADTYPES");
}
