package ncsa.notification.clients.xevents.util;

import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAConstants;
import ncsa.common.util.StringUtils;
import ncsa.notification.clients.xevents.EventsException;

import org.apache.log4j.Logger;

/**
 * This class provides with a method of storing "events", identified by
 * a "packet id". The stored "events" are indexed by the "packet id".
 * <p/>
 * two files are created: log file (log_SEQUENCEID.log)
 * event file (evt_SEQUENCEID.txt)
 * <p/>
 * The log file has the following format:
 * <p/>
 * number SEQUENCEID
 * status,eventStartPosition,eventLength
 * status,eventStartPosition,eventLength
 * ...
 * <p/>
 * packetid is the position of an entry in the log file.
 * eventPosition is the position in the event file where the event
 * starts.
 * eventLength is the length of the event in the event file.
 * <p/>
 * When an event is added, an entry is first written to the log file and then
 * the event to the event file; the entry's status is then updated in place.
 * Removing by status copies the entries that are kept into new files and
 * deletes the old ones. The new files have a new number.
 */
public class FileStore implements PersistentStore {
    
    public static class CompactionLimitException
            extends PersistentStore.StoreOverflowException {
        
        private final FileStore fileStore;
        
        public CompactionLimitException( FileStore fileStore, String message ) {
            super( message );
            this.fileStore = fileStore;
        }
        
        public CompactionLimitException( FileStore fileStore, String message, Throwable cause ) {
            super( message, cause );
            this.fileStore = fileStore;
        }
        
        public String toString() {
            return super.toString();
        }
        
        public Throwable getCause() {
            return super.getCause();
        }
        
    }
    
    //////////////////////////////////////////////////////////////////////////
    //////////// L O G G E R   C O N F I G U R A T I O N   ///////////////////
    //////////////////////////////////////////////////////////////////////////
    
    public static Logger logger = Logger.getLogger(FileStore.fileStoreClass ==
            null ? (FileStore.fileStoreClass =
            loadClass("ncsa.notification.clients.xevents.util.FileStore")) :
            FileStore.fileStoreClass);
    
    //////////////////////////////////////////////////////////////////////////
    ///////////////////// I N S T A N C E   M E M B E R S   //////////////////
    //////////////////////////////////////////////////////////////////////////
    
    private String name = null;
    private long limit = -1;
    private long maxSize = -1;
    
    //////////////////// F I L E   M E M B E R S   /////////////////////////
    
    private String logDir = null;
    
    private RandomAccessFile logFileRA = null;
    private RandomAccessFile evtFileRA = null;
    
    private FileDescriptor logFileDscr = null;
    private FileDescriptor evtFileDscr = null;
    
    private File logFileHndl = null;
    private File evtFileHndl = null;
    
    // locks on files
    private Object logFileLock = null;
    private Object evtFileLock = null;
    
    //////////////// I N T E R N A L   C O U N T E R S   //////////////////////////////
    
    private int compactionCount = 0;
    private int markCount = 0;
    private int addCount = 0;
    //////////////////////////////////////////////////////////////////////////
    /////////////////////// C O N S T R U C T O R S   ///////////////////////////
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * Creates a file store with default values.
     * the name is FILESTORE and the limit is 1024000
     *
     * @throws EventsException if there is an issue creating the files (i/o)
     */
    public FileStore() throws EventsException {
        init("FILESTORE", 1000 * 1024, 1000 * 100 * 1024, null);
    }
    
    /**
     * Creates a (persistent) file store with the name prefix and the allowed limit.
     * The directory in which the files will be created is determined by System property.
     * If the System property is not set, the file will be created in the system's
     * current working directory ( System.getProperty("user.dir") ).
     *
     * @param namePrefix String
     * @param limit long
     * @throws EventsException if there is an issue creating the files (i/o)
     */
    public FileStore( String namePrefix, long limit ) throws EventsException {
        init( namePrefix, limit, 1000*100*1024, null);
    }
    
    /**
     * Creates a (persistent) file store with da random name with the allowed limit.
     * The directory in which the files will be created is determined by System property.
     * If the System property is not set, the file will be created in the system's
     * current working directory ( System.getProperty("user.dir") ).
     *
     * @param limit long
     * @throws EventsException if there is an issue creating the files (i/o)
     */
    public FileStore(long limit) throws EventsException {
        init("FILESTORE", limit, 1000*100*1024, null);
    }
    
    /**
     * Creates a (persistent) file store with the name prefix and the allowed limit.
     * The directory in which the files will be created is determined by this constructor
     * parameter, if present; otherwise, it is determined by System property.
     * If the System property is not set, the file will be created in the system's
     * current working directory ( System.getProperty("user.dir") ).
     *
     * @param namePrefix String
     * @param limit long
     * @param maxSize long
     * @param logDir String
     * @throws EventsException if there is an issue creating the files (i/o)
     */
    public FileStore( String namePrefix, long limit, long maxSize, String logDir )
        throws EventsException {
        init( namePrefix, limit, maxSize, logDir );
    }
    
    //////////////////////////////////////////////////////////////////////////
    //////////////// P U B L I C   I N T E R F A C E   ///////////////////////
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * add a packet to the persistent store
     *
     * @param event String
     * @param status byte
     * @return PersistentStorePacket
     * @throws StoreOverflowException on overflow
     * @throws CompactionLimitException on compaction limit full
     * @throws EventsException on i/o error
     */
    public Packet add( String event, byte status )
        throws StoreOverflowException, CompactionLimitException, EventsException {
        
        if ( reachedMaxFileSize() )
            throw new PersistentStore.StoreOverflowException( "file overflow!" );
        if ( reachedLimit() )
            throw new CompactionLimitException( this, "reached compaction limit" );
        
        Packet result;
        
        long evtFileMark = -1;
        long logFileMark = -1;
        String line = null;
        
        /////////////
        synchronized( evtFileLock )
        {
            /////////////////////
            try
            {
                evtFileMark = evtFileRA.getFilePointer();
            } catch ( java.io.IOException ioexc )
            {
                throw new EventsException( "error getting event file pointer position", ioexc );
            }
        }
        /////////////
        
        /////////////
        synchronized( logFileLock )
        {
            /////////////////////
            try
            {
                evtFileMark = evtFileRA.getFilePointer();
                logFileMark = logFileRA.getFilePointer();
                // the entry starts with status 0; the real status is set by "mark" below
                line = new LogEntry(
                    (byte) 0, evtFileMark, event.getBytes().length ).marshal();
                logFileRA.write( line.getBytes() );
                logFileDscr.sync();
            }
            catch ( java.io.SyncFailedException sfexc )
            {
                throw new EventsException( "error synchronizing log file", sfexc );
            }
            catch ( java.io.IOException ioexc )
            {
                throw new EventsException( "error logging entry [" + line + "]", ioexc );
            }
            
            /////////////////////
            try
            {
                evtFileRA.write( event.getBytes() );
                evtFileDscr.sync();
            }
            catch ( java.io.SyncFailedException sfexc )
            {
                throw new EventsException( "error synchronizing event file", sfexc );
            }
            catch ( java.io.IOException ioexc )
            {
                throw new EventsException( "error event payload [" + event + "]", ioexc );
            }
            
        }
        /////////////
        
        mark( logFileMark, status );
        
        // "mark" counted this entry as marked; a fresh add is not
        synchronized( logFileLock )
        {
            addCount += 1;
            markCount -= 1;
        }
        
        logger.debug( "log file: added [" + addCount + "] marked [" + markCount + "]" );
        
        logger.debug( "added to log/evt file, " +
        "payload [" + event + "] with status [" + status + "] " +
        "at log pos [" + logFileMark + "], event pos [" + evtFileMark + "]" );
        
        result = new Packet( event, status, logFileMark );
        return result;
    }
    
    /**
     * mark a log entry to processed/unprocessed
     *
     * @param packet Packet
     * @param status byte
     * @throws EventsException on i/o error
     */
    public void mark( Packet packet, byte status ) throws EventsException {
        mark( packet.pid, status );
    }
    
    /**
     * mark a log entry to processed/unprocessed
     *
     * @param packetId long
     * @param status byte
     * @throws EventsException on i/o error
     */
    public void mark( long packetId, byte status ) throws EventsException {
        synchronized( logFileLock )
        {
            long currpos = -1;
            try
            {
                logger.debug( "updating status of packet[" + packetId + "] to " + status );
                currpos = logFileRA.getFilePointer();
                logFileRA.seek( packetId );
                logFileRA.write( ( new Byte( status ).toString() ).getBytes() );
                logFileRA.seek( currpos );
                logFileDscr.sync();
            }
            catch ( java.io.SyncFailedException sexc )
            {
                throw new EventsException( "error synchronizing log file", sexc );
            }
            catch ( java.io.IOException ioexc )
            {
                throw new EventsException( "error updating status", ioexc );
            }
            markCount += 1;
        }
    }
    
    /**
     * get a log entry
     *
     * @param packetId long
     * @return PersistentStorePacket
     * @throws EventsException on i/o error
     */
    public Packet get( long packetId ) throws EventsException {
        Packet result = null;
        
        String line = null;
        LogEntry le = null;
        byte[] ev = null;
        String event = null;
        
        long logFileMark = -1;
        long evtFileMark = -1;
        
        synchronized( logFileLock )
        {
            try
            {
                logger.debug( "getting packet id[" + packetId + "]" );
                logFileMark = logFileRA.getFilePointer();
                evtFileMark = evtFileRA.getFilePointer();
                logFileRA.seek( packetId );
                le = new LogEntry();
                le.unmarshal( logFileRA.readLine() );
                ev = new byte[ le.eventLen ];
                evtFileRA.seek( le.eventPos );
                evtFileRA.readFully( ev );
                event = new String( ev );
                result = new Packet( event, le.status, packetId );
                logFileRA.seek( logFileMark );
                evtFileRA.seek( evtFileMark );
                logFileDscr.sync();
                evtFileDscr.sync();
            }
            catch ( java.io.SyncFailedException sexc )
            {
                throw new EventsException( "error synchronizing log/evt file", sexc );
            }
            catch ( java.io.IOException ioexc )
            {
                throw new EventsException( "error getting info from log/evt file", ioexc );
            }
        }
        /////////////
        
        return result;
    }
    
    /**
     * remove entries from the log file whose status is one of the given values;
     * the remaining entries are copied to new files
     *
     * @param status byte[]
     * @return PersistentStorePacket[]
     * @throws EventsException on i/o error
     */
    public Packet[] remove( byte[] status ) throws EventsException {
        /////////////////////////////
        // keep the old files; the
        // fields get the new ones
        /////////////////////////////
        RandomAccessFile logFileRA = this.logFileRA;
        RandomAccessFile evtFileRA = this.evtFileRA;
        FileDescriptor logFileDscr = this.logFileDscr;
        FileDescriptor evtFileDscr = this.evtFileDscr;
        File logFileHndl = this.logFileHndl;
        File evtFileHndl = this.evtFileHndl;
        
        LogEntry le = null;
        String line = null;
        String event = null;
        List keepLE = new ArrayList();
        
        byte[] ev = null;
        Packet[] result = null;
        int l = status.length;
        int k = 0;
        boolean keep = true;
        
        /////////////
        synchronized( logFileLock )
        {
            /////////////
            synchronized( evtFileLock )
            {
                compactionCount += 1;
                initFiles();
                addCount = 0;
                markCount = 0;
                
                ////////////////
                // read old log
                // to gather
                // list of entries
                // which will be preserved
                ////////////////
                try
                {
                    logFileRA.seek( 0 );
                    line = logFileRA.readLine();
                }
                catch ( java.io.IOException ioexc )
                {
                    throw new EventsException( "error reading old file info", ioexc );
                }
                
                // and now collect the entries and events
                while ( true ) {
                    /////////////////////
                    // save *only* the
                    // entries whose
                    // status is not
                    // passed in
                    /////////////////////
                    try
                    {
                        line = logFileRA.readLine();
                        if ( line == null )
                            break;
                        le = new LogEntry();
                        le.unmarshal( line );
                        keep = true;
                        
                        for ( k = 0; k < l; k++ )
                            if ( le.status == status[ k ] ) {
                                keep = false;
                                break;
                            }
                        if ( keep )
                            keepLE.add( le );
                    }
                    catch ( java.io.IOException ioexc )
                    {
                        throw new EventsException( "error reading old log", ioexc );
                    }
                }
                
                ////////////////
                // make result
                // entries
                ////////////////
                l = keepLE.size();
                result = new Packet[ l ];
                
                for ( k = 0; k < l; k++ )
                {
                    le = (LogEntry) keepLE.get( k );
                    ev = new byte[ le.eventLen ];
                    try
                    {
                        evtFileRA.seek( le.eventPos );
                        evtFileRA.readFully( ev );
                    }
                    catch ( java.io.IOException ioexc )
                    {
                        throw new EventsException( "error reading old event file pos[" + le.eventPos + "]", ioexc );
                    }
                    event = new String( ev );
                    try
                    {
                        result[ k ] = add( event, le.status );
                    }
                    catch ( StoreOverflowException neverhappens )
                    {
                        throw new EventsException( "how did this happen?!", neverhappens );
                    }
                }
            }
            /////////////
        }
        /////////////
        
        try
        {
            logFileRA.close();
            evtFileRA.close();
        }
        catch ( java.io.IOException ioexc )
        {
            logger.warn( "error closing old log/evt file", ioexc );
        }
        logFileHndl.delete();
        evtFileHndl.delete();
        
        logger.debug( "finished removing" );
        return result;
    }
    
    //////////////////////////////////////////////////////////////////////////
    /////////////// P R I V A T E   M E T H O D S   //////////////////////////
    //////////////////////////////////////////////////////////////////////////
    
    private void init( String name, long limit, long maxSize, String logDir )
        throws EventsException {
        // set log directory
        this.logDir = logDir;
        if ( this.logDir == null ) {
            /////////////////
            // pick up
            // log directory
            // from system
            // properties
            /////////////////
            this.logDir = System.getProperty( "xevents.log.dir" );
        }
        if ( this.logDir == null ) {
            /////////////////
            // last ditch attempt:
            // use current
            // working directory
            /////////////////
            this.logDir = System.getProperty( "user.dir" );
        }
        
        this.maxSize = maxSize;
        this.limit = limit;
        
        this.name = StringUtils.getRandomizedId( name );
        
        logFileLock = new Object();
        evtFileLock = new Object();
        
        // initialize counters
        compactionCount = 0;
        markCount = 0;
        addCount = 0;
        
        // and finally create files
        initFiles();
    }
    
    private void initFiles() throws EventsException {
        try {
            // make sure the directory exists
            ( new java.io.File( logDir ) ).mkdirs();
            // get sequence id
            String p = StringUtils.getSequenceId( name, compactionCount );
            // create filenames
            logFileHndl = new File( logDir, "log_" + p + ".log" );
            evtFileHndl = new File( logDir, "evt_" + p + ".txt" );
            // create files
            logFileHndl.createNewFile();
            evtFileHndl.createNewFile();
            // get the filedescriptor and random access
            logFileRA = new RandomAccessFile( logFileHndl, "rw" );
            evtFileRA = new RandomAccessFile( evtFileHndl, "rw" );
            logFileDscr = logFileRA.getFD();
            evtFileDscr = evtFileRA.getFD();
            
            logger.debug( "created: " +
            " log file [" + logFileHndl.getCanonicalPath() + "] " +
            "event file [" + evtFileHndl.getCanonicalPath() + "] " );
            
            // write to logFile the number and sequence id
            logFileRA.write(
                ( "" + compactionCount + " " + p + NCSAConstants.LINE_SEP ).getBytes() );
        }
        catch ( java.io.FileNotFoundException fnfexc )
        {
            throw new EventsException( "could not initialize files", fnfexc );
        }
        catch ( java.io.IOException ioexc )
        {
            throw new EventsException( "could not initialize files", ioexc );
        }
    }
    
    private boolean reachedLimit()
    {
        if ( limit < 0 || addCount == 0 ) return false;
        
        long pos = -1;
        synchronized( evtFileLock )
        {
            try
            {
                pos = evtFileRA.getFilePointer();
            }
            catch ( java.io.IOException ioexc )
            {
                return false;
            }
        }
        return ( markCount * pos / addCount > limit );
    }
    
    private boolean reachedMaxFileSize() {
        if ( maxSize == -1 ) return false;
        boolean result = false;
        synchronized( evtFileLock ) {
            try {
                result = evtFileRA.getFilePointer() >= maxSize;
            } catch ( java.io.IOException ioexc ) {
                result = false;
            }
        }
        return result;
    }
    
    // cached class reference used for the logger lookup
    static java.lang.Class fileStoreClass;
    
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
