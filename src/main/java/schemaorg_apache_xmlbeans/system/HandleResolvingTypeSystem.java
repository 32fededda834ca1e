package schemaorg_apache_xmlbeans.system;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaField;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoaderException;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

/**
 * A compiled schema type system (the .xsb resources under the package of its holder class)
 * that also answers the handles written into the type interfaces. A handle is
 * name + 4 hex digits + kind + "type"; the hex part of the handles in the interfaces is not
 * the one the schema compiler derives, so a handle the system does not hold is looked up by
 * its name and kind among the system's own types.
 */
public class HandleResolvingTypeSystem extends SchemaTypeSystemImpl {

    private static final Pattern HANDLE =
        Pattern.compile("(.*)[0-9a-f]{4}(doc|elem|attrtype|attr|)type");

    private Map<String, SchemaType> byNameAndKind;

    public HandleResolvingTypeSystem(Class<?> holder) {
        super(holder);
    }

    public SchemaComponent resolveHandle(String handle) {
        try {
            return super.resolveHandle(handle);
        } catch (SchemaTypeLoaderException e) {
            Matcher m = HANDLE.matcher(handle);
            SchemaType t = m.matches() ? byNameAndKind().get(m.group(1) + "|" + m.group(2)) : null;
            if (t == null) {
                throw e;
            }
            return t;
        }
    }

    private synchronized Map<String, SchemaType> byNameAndKind() {
        if (byNameAndKind == null) {
            Map<String, SchemaType> map = new HashMap<String, SchemaType>();
            Set<String> twice = new HashSet<String>();
            add(documentTypes(), map, twice);
            add(attributeTypes(), map, twice);
            add(globalTypes(), map, twice);
            map.keySet().removeAll(twice);
            byNameAndKind = map;
        }
        return byNameAndKind;
    }

    private static void add(SchemaType[] types, Map<String, SchemaType> map, Set<String> twice) {
        for (SchemaType t : types) {
            String key = key(t);
            if (key != null && map.put(key, t) != null) {
                twice.add(key);
            }
            add(t.getAnonymousTypes(), map, twice);
        }
    }

    /** Name and kind of a type as its handle spells them, e.g. "servicestats|doc". */
    private static String key(SchemaType t) {
        String name;
        String kind;
        SchemaField field = t.getContainerField();
        if (t.isDocumentType()) {
            name = t.getDocumentElementName().getLocalPart();
            kind = "doc";
        } else if (t.isAttributeType()) {
            name = t.getAttributeTypeAttributeName().getLocalPart();
            kind = "attrtype";
        } else if (t.getName() != null) {
            name = t.getName().getLocalPart();
            kind = "";
        } else if (field != null) {
            name = field.getName().getLocalPart();
            kind = field.isAttribute() ? "attr" : "elem";
        } else {
            return null;
        }
        return name.toLowerCase().replaceAll("[^a-z0-9]", "") + "|" + kind;
    }
}
