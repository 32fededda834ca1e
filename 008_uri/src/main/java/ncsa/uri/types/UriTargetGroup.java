package ncsa.uri.types;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.ReflectUtils;

/**
 * A group of sources to a single target
 */
public class UriTargetGroup implements Replaceable {

   private URI target = null;
   private List sources = new ArrayList();

   //--------------------------------------------------------
   // Implement the Replaceable interface
   //--------------------------------------------------------   


   /**
    * add an object at an index.
    * @param name the name of the data that is being added
    * @param obj the object to add
    * @param index the index to add the data, if -1, add at the end
    * @return the index of the added object
    */
    public int replace(String name, Object obj, int index) throws NCSAException {
      int idx = -1;
      List theList = null;

      if(name == null) {
         throw new NCSAException("add name was null");
      }

      // we accept "source", "sources"
      if(name.indexOf("ource") > 0) {
         theList = sources;
      }
      else {
         throw new NCSAException("unrecognized add method: " + name);
      }

      try {
         if(index < 0) {
            idx = theList.size();
            theList.add(obj);
         }
         else {
            idx = index;
            theList.set(idx, obj);
         }

         return idx;
      }
      catch (IndexOutOfBoundsException ioobe) {
         throw new NCSAException("replace", ioobe);
      }
   }

   public void setTarget(String targetString) throws NCSAException {
      UriPattern dest = new UriPattern(targetString);
      target = dest.getUri();
   }

   public void setTargetURI(URI target) {
      this.target = target;
   }

   public void addSourcePattern(UriPattern pattern) {
        sources.add(pattern);
   }

   public void addSourceURI(URI uri) {
      UriPattern src = new UriPattern(uri);
      sources.add(src);
   }

   public void addSource(String srcString) throws NCSAException {
      UriPattern src = new UriPattern(srcString);
      sources.add(src);
   }

   public URI getTarget() {
      return target;
   }

   public UriPattern [] getSources() {
      return (UriPattern [])sources.toArray(new UriPattern [0]);
   }

    /**
    * @return the xml string representation of this source/target group
    */
   public String toString() {
      String tag = ReflectUtils.getTag(this.getClass());
      StringBuffer buf = new StringBuffer();

      buf.append("<");
      buf.append(tag);

      if(target != null || !sources.isEmpty()) {
         buf.append(">");

         buf.append("<target>");
         buf.append(target);
         buf.append("</target>");

         ListIterator iter = sources.listIterator();
         while(iter.hasNext()) {
            buf.append("<source>");
            buf.append(iter.next());
            buf.append("</source>");
         }

         buf.append("</");
         buf.append(tag);
         buf.append(">");
      }
      else {
         buf.append("/>");
      }
        
      return buf.toString();
   } 
}
