package schemaorg_apache_xmlbeans.system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoaderException;
import org.apache.xmlbeans.XmlObject;

public class HandleResolvingTypeSystemTest extends TestCase {

    /** Each type interface's own handle resolves to the schema type of that interface. */
    public void testEveryTypeInterfaceGetsItsOwnType() throws Exception {
        File classes = new File(HandleResolvingTypeSystem.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<String>();
        list(new File(classes, "edu/melnerix/extreme/lead/types"), "edu.melnerix.extreme.lead.types.", names);
        list(new File(classes, "xsul"), "xsul.", names);
        int interfaces = 0;
        for (String name : names) {
            Class<?> c = Class.forName(name);
            if (c.isInterface() && XmlObject.class.isAssignableFrom(c)) {
                SchemaType t = (SchemaType) c.getField("type").get(null);
                assertEquals(name, c.getName().replace('$', '.'), t.getFullJavaName().replace('$', '.'));
                interfaces++;
            }
        }
        assertTrue("" + interfaces, interfaces > 100);
    }

    public void testUnknownHandleIsRefused() {
        try {
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem.resolveHandle("nosuchthing1234doctype");
            fail();
        } catch (SchemaTypeLoaderException expected) {
        }
    }

    private static void list(File dir, String prefix, List<String> names) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                list(f, prefix + f.getName() + ".", names);
            } else if (f.getName().endsWith(".class")) {
                names.add(prefix + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
