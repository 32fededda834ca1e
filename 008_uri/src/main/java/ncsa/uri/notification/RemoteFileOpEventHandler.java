/*
 * Rebuilds FileOpListener calls from notification events and replays them on a local listener,
 * reversing the encoding done by RemoteFileOpEventProducer. setListener stores the listener and
 * must run before handleEvent. handleEvent reads the listener-method property to pick the call
 * and, for start and file events, rebuilds the event object from the event's named properties. An
 * event counts as paired when it carries a source or source_0 property; the paired subclasses are
 * then built so that source URIs and byte counts survive the trip. Malformed property names or
 * URIs are reported as NCSAException.
 */
package ncsa.uri.notification;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ncsa.common.NCSAException;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.types.NCSAEvent;
import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;
import ncsa.uri.data.PairedFileEvent;
import ncsa.uri.data.PairedFileOpEvent;

/**
 * A remote file operations event handler.
 * This type of event handler is used as part of the Notification Mechanism.
 * It handles remote ncsa.uri.FileOpListener events and forwards
 * them to another registered FileOpListener. Thus, the remote FileOpListener
 * is acting remotely on behalf of the original one.
 */
public class RemoteFileOpEventHandler extends BaseNotificationHandler {
    /**
     * Typed copy of the listener given to setListener; it stays null until then.
     */
    private FileOpListener foListener = null;
    
    public void setListener(Object listener, Map config) throws NCSAException {
        // Only FileOpListener instances are accepted; anything else is rejected before the base
        // class sees it.
        if((listener instanceof FileOpListener))
            foListener = (FileOpListener)listener;
        else
            throw new NCSAException(listener + " is of incorrect type");
        super.setListener(listener, config);
    }
    
    public void handleEvent(NCSAEvent event) throws NCSAException {
        // The property must be an Integer holding one of the FileOpListener method constants, as
        // the producer stores it.
        int listenerMethod = ((Integer)event.getProperty("listener-method")).intValue();
        // File events carry a plain source key while operation events number theirs from source_0,
        // so both keys are checked.
        boolean isPaired = ((event.getProperty("source") != null) || (event.getProperty("source_0") != null)) ? 
            true : false;
                
        switch(listenerMethod) {
            case FileOpListener.MESSAGE:
                foListener.message((String)event.getProperty("operation-id"), event.getMessage());
                break;
            case FileOpListener.OPERATION_START:
                if(isPaired)
                    foListener.operationStart(getPairedFileOpEvent(event));
                else
                    foListener.operationStart(getFileOpEvent(event));
                break;
            case FileOpListener.OPERATION_FINISHED:
                // The finish time travels as the event's creation timestamp, which the producer
                // sets to the finish timestamp it was given.
                foListener.operationFinished((String)event.getProperty("operation-id"),
                    event.getCreationTimestamp());
                break;
            case FileOpListener.FILE_START:
                if(isPaired)
                    foListener.fileStart(getPairedFileEvent(event));
                else
                    foListener.fileStart(getFileEvent(event));
                break;
            case FileOpListener.FILE_UPDATE:
                if(isPaired)
                    foListener.fileUpdate(getPairedFileEvent(event));
                else
                    foListener.fileUpdate(getFileEvent(event));
                break;
            case FileOpListener.FILE_FINISH:
                if(isPaired)
                    foListener.fileFinish(getPairedFileEvent(event));
                else
                    foListener.fileFinish(getFileEvent(event));
                break;
            // Any other method code is rejected rather than ignored.
            default:
                throw new NCSAException("could not identify listener method type for remote file operation event: " 
					+ event);
        }
    }
    
    /**
     * Builds one FileEvent, or a PairedFileEvent when isPaired, by walking every property and
     * copying the recognised ones; other keys such as listener-method are skipped. Numeric values
     * must already be boxed as Long or Integer to match the casts, which is how the producer
     * writes them.
     */
    private static FileEvent getFileEvent(NCSAEvent event, boolean isPaired) throws NCSAException {
        FileEvent fileEvent = isPaired ? new PairedFileEvent() : new FileEvent();
        // Typed alias used only for the paired-only fields; it is null for unpaired events.
        PairedFileEvent pairedFileEvent = isPaired ? (PairedFileEvent)fileEvent : null;
        Map propertyMap = event.getPropertyMap(true);
        Map.Entry propertyMapEntry;
        Map.Entry[] mapEntries = (Map.Entry[])((propertyMap.entrySet()).toArray(
            (Map.Entry[])new Map.Entry[propertyMap.size()]));
        String propName;
        Object propValue = null;
        try {
            for(int cnt = 0; cnt < mapEntries.length; cnt++) {
                propertyMapEntry = mapEntries[cnt];
                propName = (String)propertyMapEntry.getKey();
                propValue = propertyMapEntry.getValue();
                if(propName.equals("operation-id"))
                    fileEvent.setOperationId((String)propValue);
                else if(propName.equals("target"))
                    fileEvent.setTarget(propValue == null ? null : new URI((String)propValue));
                else if(propName.equals("start-time"))
                    fileEvent.setStartTime(((Long)propValue).longValue());
                else if(propName.equals("current-time"))
                    fileEvent.setCurrentTime(((Long)propValue).longValue());
                else if(propName.equals("size"))
                    fileEvent.setSize(((Long)propValue).longValue());
                else if(propName.equals("index"))
                    fileEvent.setIndex(((Integer)propValue).intValue());
                else if(propName.equals("total-files"))
                    fileEvent.setTotalFiles(((Integer)propValue).intValue());
                else if(propName.equals("failure"))
                    fileEvent.setFailure((String)propValue);
                else if(propName.equals("source")) {
                    // Source and current-bytes are applied only to paired events and are ignored
                    // otherwise.
                    if(isPaired)
                        pairedFileEvent.setSource(propValue == null ? null : new URI((String)propValue));
                } else if(propName.equals("current-bytes") && isPaired)
                    pairedFileEvent.setCurrBytes(((Long)propValue).longValue());
            }
        } catch(URISyntaxException e) {
            // This catch covers target and source URIs alike; propValue still holds the value that
            // failed to parse.
            throw new NCSAException("bad target syntax: " + propValue);
        }
        
        return fileEvent;
    }
    
    private static FileEvent getFileEvent(NCSAEvent event) throws NCSAException {
        return getFileEvent(event, false);
    }
    
    private static PairedFileEvent getPairedFileEvent(NCSAEvent event) throws NCSAException {
        // The cast holds because passing true always creates a PairedFileEvent.
        return (PairedFileEvent)getFileEvent(event, true);
    }
    
    /**
     * Builds a FileOpEvent, or a PairedFileOpEvent when isPaired, from properties named target_N
     * and source_N. Each URI is placed at index N whatever order the map yields its entries in.
     */
    private static FileOpEvent getFileOpEvent(NCSAEvent event, boolean isPaired) throws NCSAException {
        FileOpEvent foEvent = isPaired ? new PairedFileOpEvent() : new FileOpEvent();
        PairedFileOpEvent pfoEvent = isPaired ? (PairedFileOpEvent)foEvent : null;
        Map propertyMap = event.getPropertyMap(true);
        Map.Entry propertyMapEntry;
        Map.Entry[] mapEntries = (Map.Entry[])((propertyMap.entrySet()).toArray(
            (Map.Entry[])new Map.Entry[propertyMap.size()]));
        String propName;
        Object propValue;
        URI[] tempUriArray;
        // Parallel lists: entry k of each index list belongs to entry k of the matching value
        // list, since both are added together.
        List targetNamesIdx = new ArrayList(), targetValues = new ArrayList(), 
            sourceNamesIdx = isPaired ? (List)(new ArrayList()) : null, 
            sourceValues = isPaired ? (List)(new ArrayList()) : null; 
        for(int cnt = 0; cnt < mapEntries.length; cnt++) { 
            propertyMapEntry = mapEntries[cnt];
            propName = (String)propertyMapEntry.getKey();
            propValue = propertyMapEntry.getValue();
            if(propName.equals("operation-id"))
                foEvent.setId((String)propValue);
            else if(propName.equals("operation-type"))
                foEvent.setType(((Integer)propValue).intValue());
            else if(propName.equals("start-time"))
                foEvent.setStartTime(((Long)propValue).longValue());
            else if(propName.startsWith("target")) {
                // Null values are skipped, so they neither count toward the array size nor take a
                // slot.
                if(propValue != null) {    
                    targetValues.add(propValue);
                    try {
                        // The index is the text after the underscore; a bare key such as "target"
                        // has no underscore, so substring(0) yields "target", which fails to parse
                        // and is reported as a bad name.
                        targetNamesIdx.add(new Integer(propName.substring(propName.indexOf("_") + 1)));
                    } catch(NumberFormatException nfe) {
                        throw new NCSAException("bad target name: " + propName);
                    }
                }
            } else if(propName.startsWith("source") && isPaired) {
                if(propValue != null) {    
                    sourceValues.add(propValue);
                    try {
                        sourceNamesIdx.add(new Integer(propName.substring(propName.indexOf("_") + 1)));
                    } catch(NumberFormatException nfe) {
                        throw new NCSAException("bad source name: " + propName);
                    }
                }
            }
        }
        // The array is sized by the entry count, so indices must run from 0 to count minus 1 with
        // no gaps, as the producer writes them. Example: target_1 and target_0 fill slots 1 and 0
        // of a two-element array.
        tempUriArray = new URI[targetNamesIdx.size()];
        URI[] tempSourceArray;
        for(int cnt = 0; cnt < targetNamesIdx.size(); cnt++) {
            try {
                tempUriArray[((Integer)targetNamesIdx.get(cnt)).intValue()] = new URI((String)targetValues.get(cnt));
            } catch(URISyntaxException urise) {
                throw new NCSAException("bad target uri: " + targetValues.get(cnt));
            }
        }
        foEvent.setTargets(tempUriArray);
        // Sources are collected and set only for paired events.
        if(isPaired) {
            tempSourceArray = new URI[sourceNamesIdx.size()];
            for(int cnt = 0; cnt < sourceNamesIdx.size(); cnt++) {
                try {
                    tempSourceArray[((Integer)sourceNamesIdx.get(cnt)).intValue()] = 
                        new URI((String)sourceValues.get(cnt));
                } catch(URISyntaxException urise) {
                    throw new NCSAException("bad source uri: " + sourceValues.get(cnt));
                }
            }
            pfoEvent.setSources(tempSourceArray);
        }
        return foEvent;
    }
    
    private static FileOpEvent getFileOpEvent(NCSAEvent event) throws NCSAException {
        return getFileOpEvent(event, false);
    }
    
    private static PairedFileOpEvent getPairedFileOpEvent(NCSAEvent event) throws NCSAException {
        return (PairedFileOpEvent)getFileOpEvent(event, true);
    }
}
