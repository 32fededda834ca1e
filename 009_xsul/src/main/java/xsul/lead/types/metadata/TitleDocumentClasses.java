/*
 * Caches the Class behind TitleDocument's type lookup, since interfaces lack mutable statics;
 * failed lookups raise NoClassDefFoundError.
 */
package xsul.lead.types.metadata;

class TitleDocumentClasses {
    static Class classForName (java.lang.String name) {
      try { return Class.forName( name ); }
      catch (java.lang.ClassNotFoundException e) { throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e ); }
    }

    static java.lang.Class classTitleDocument;
}
