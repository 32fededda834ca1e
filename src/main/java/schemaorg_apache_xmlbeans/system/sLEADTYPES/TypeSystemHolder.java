package schemaorg_apache_xmlbeans.system.sLEADTYPES;

import org.apache.xmlbeans.SchemaTypeSystem;

import schemaorg_apache_xmlbeans.system.HandleResolvingTypeSystem;

/**
 * Holds the compiled type system of schemas/lead (the LEAD and GSX namespaces); the build
 * writes its .xsb resources into this package.
 */
public final class TypeSystemHolder {
    private TypeSystemHolder() {
    }

    public static final SchemaTypeSystem typeSystem = new HandleResolvingTypeSystem(TypeSystemHolder.class);
}
