package schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED;

import org.apache.xmlbeans.SchemaTypeSystem;

import schemaorg_apache_xmlbeans.system.HandleResolvingTypeSystem;

/**
 * Holds the compiled type system of schemas/xsul (monitoring, message box, and the LEAD
 * context, crosscut and metadata namespaces); the build writes its .xsb resources into this
 * package. The xsul types load it by this name.
 */
public final class TypeSystemHolder {
    private TypeSystemHolder() {
    }

    public static final SchemaTypeSystem typeSystem = new HandleResolvingTypeSystem(TypeSystemHolder.class);
}
