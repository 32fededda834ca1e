package xsul.lead.types.context;

class EventSinkEprDocumentClassHolder
{
    // Lazily loaded classes whose class loader is used to find the schema type system
    static Class cachedEventSinkEprDocument;

    static Class cachedEventSinkEpr;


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
