package xsul.lead.types.context;

class ErrorSinkEprDocumentClassHolder
{
    // Lazily loaded classes whose class loader is used to find the schema type system
    static Class cachedErrorSinkEprDocument;

    static Class cachedErrorSinkEpr;


    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
