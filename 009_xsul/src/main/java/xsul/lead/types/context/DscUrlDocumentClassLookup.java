package xsul.lead.types.context;

/**
 * Helper class for class loading hook.
 * It allows for to load classes using class name string
 * and caches the loaded class.
 */
abstract class DscUrlDocumentClassLookup {
    /**
     * Load and return class using its name
     *
     * @param className name of class be load
     * @return reference to the newly loaded Class object
     * @throws NoClassDefFoundError when the class is not found
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class dscUrlDocumentClass;

}
