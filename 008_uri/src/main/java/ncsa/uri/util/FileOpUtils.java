package ncsa.uri.util;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.uri.IntermediateHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.data.PairedFileOp;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;

/**
 * Utility functions to assist in working with <code>FileOp</code> objects
 */
public class FileOpUtils {
   private FileOpUtils() {}

   //--------------------------------------------------------
   // static methods
   //--------------------------------------------------------   

   /**
    * Creates an array of 1 to many groups, each of which source many patterns
    * to a single target
    */
   public static FileOpGroup[] 
   getSimpleGroups(List uriPatterns, boolean mergeWithTarget) 
      throws NCSAException {

      // we use a map of groups for the unique target uris
      Map groupMap = new HashMap();

      ListIterator iter = uriPatterns.listIterator();
      while(iter.hasNext()) {
         UriPattern pattern = (UriPattern)iter.next();

         // get or create a group for this pattern
         String key = pattern.getKey();
         FileOpGroup group = null;
         if(groupMap.containsKey(key)) {
            group = (FileOpGroup)groupMap.get(key);
         }
         else {
            group = new FileOpGroup(pattern.getUri());
            group.setMerge(mergeWithTarget);
            groupMap.put(key, group);
         }
         group.addTarget(pattern);
      }

      return (FileOpGroup [])groupMap.values().toArray(new FileOpGroup[0]);
   }

   /**
    * Same as <code>getSimpleGroups()</code>, except each source corresponds 
    * to a particular target list.
    */
   public static PairedFileOpGroup[] 
   getPairedGroups(List uriTargetGroups, boolean mergeWithTarget, 
   boolean mergeSources)
   throws NCSAException {

      // we use a map of groups for the unique target uris
      Map groupMap = null;
      List groupList = null;
      if(mergeSources) {
         groupMap = new HashMap();
      }
      else {
         groupList = new ArrayList();
      }

      ListIterator iter = uriTargetGroups.listIterator();
      while(iter.hasNext()) {

         // set up the target uris
         UriTargetGroup uriPattern = (UriTargetGroup)iter.next();
         URI targetUri = uriPattern.getTarget();
         String targetKey = UriUtils.getKey(targetUri);
         PairedFileOpGroup group = null;

         //get or create a group for this pattern
         UriPattern [] sources = uriPattern.getSources();
         if(sources != null) {
            for(int j = 0; j < sources.length; j++) {
               if(!mergeSources) {
                  group = new PairedFileOpGroup(sources[j].getUri(), targetUri);
                  group.setMerge(mergeWithTarget);
                  groupList.add(group);
               }
               else {
                  String key = targetKey + sources[j].getKey();
                  if(groupMap.containsKey(key)) {
                     group = (PairedFileOpGroup)groupMap.get(key);
                  }
                  else {
                     group = new PairedFileOpGroup(sources[j].getUri(), targetUri);
                     group.setMerge(mergeWithTarget);
                     groupMap.put(key, group);
                  }
               }
               group.addSourceTargetPair(sources[j], targetUri);
            }
         }
      }

      if(mergeSources) {
         return (PairedFileOpGroup [])groupMap.values().toArray(new PairedFileOpGroup[0]);
      }
      else {
         return (PairedFileOpGroup [])groupList.toArray(new PairedFileOpGroup[0]);
      }
   }


   /**
    * given many sources have a single target, does not associate the
    * sources with the targets, simply maps the sources and targets.
    */
   public static PairedFileOp []
   createOperationChain(PairedFileOpGroup group, Configuration config)
      throws NCSAException {

      PairedFileOp [] operations = UriMapDelegate.getFileOperations(
         group.getSourceEndpoint().getScheme(),
         group.getTargetEndpoint().getScheme());

      // now, apply intermediate handlers to the mess
      applyIntermediateHandlers(operations, group, config);
      return operations;
   }

   /**
    * given a set of operations, modify any remotely generated sources
    * using an Intermediate handler and attempt to place the handler
    * at the head of the chain
    * @param operations an array of <code>PairedFileOp</code> objects
    * @param group this should represent a simple group of paired sources/targets
    */
   public static void applyIntermediateHandlers(PairedFileOp [] operations,
      PairedFileOpGroup group, Configuration config) throws NCSAException {

      if(operations == null) {
         throw new NCSAException("handler chain is null!");
      }

      // determine the last index -- this the one we DO NOT APPLY
      // a handler to, since we assume the last one is the remote transfer op
      int last = operations.length - 1;
      if(last < 0) {
         throw new NCSAException("handler chain is empty!");
      }

      PairedFileOpGroup sourceGroup = null;
      for(int i = 0; i < last; i++) {

         // we place a modified version of the endpoints in this group
         sourceGroup = group;
         // get a handler for the intermediate modification
         IntermediateHandler intHandler =
            UriMapDelegate.getIntermediateHandler(operations[i].getTargetUriScheme());

         intHandler.setConfiguration(config);

         PairedFileOpGroup [] sourceAndTarget = intHandler.modifyGroup(sourceGroup);

         // set the new source group to be the source for the op
         operations[i].setGroup(sourceAndTarget[0]);

         // now, the target group is the new source group for the next op, so iterate
         group = sourceAndTarget[1];
      }
      
      // set the final group to the last operation
      operations[last].setGroup(group);
   }

}
