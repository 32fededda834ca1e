/*
 * Caches the Class object of WorkflowNodeIdDocument for that interface's type initializer, and
 * loads the class by name, turning ClassNotFoundException into NoClassDefFoundError.
 */
package xsul.lead.types.context;

/**
 * Holds the lazily loaded class object of xsul.lead.types.context.WorkflowNodeIdDocument
 */
class WorkflowNodeIdDocumentLiterals {
    static Class workflowNodeIdDocumentClass = null;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (java.lang.Throwable t) {
            // rethrow never returns normally; because T is inferred as RuntimeException here, the
            // caught Throwable leaves unwrapped and unchecked.
            throw rethrow(t);
        }
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t)
            throws T {
        throw (T) t;
    }
}
