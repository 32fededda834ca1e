package xsul.lead.types.context;

class ExperimentIdDocumentClassHolder
{
    // Lazily loaded class whose class loader is used to find the schema type system
    static Class cachedExperimentIdDocument;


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
