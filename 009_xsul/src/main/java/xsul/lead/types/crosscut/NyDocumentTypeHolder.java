/*
 * Supplies NyDocument.type with this interface's Class, which that field caches in
 * nyDocumentClass. A ClassNotFoundException becomes a NoClassDefFoundError carrying it as cause,
 * and sneakyThrow rethrows any failure unchecked.
 */
package xsul.lead.types.crosscut;

class NyDocumentTypeHolder {
    static java.lang.Class nyDocumentClass;

    static java.lang.Class loadClass(String className) {
        try {
            try {
                return java.lang.Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(Throwable throwable)
            throws
            T {
        throw (T) throwable;
    }
}
