/*
 * Provides an HSQLDB-backed directory service by passing an HSQLDB implementation to the generic
 * base class and overriding its hooks for loading the driver and opening and closing connections.
 * The static block runs when the class is initialized, so the handler table of the implementation
 * class is filled before any instance exists. The xdrs_hsqldb_dbname system property picks the
 * database and is read afresh in both openConnection and closeConnection, so both calls must see
 * the same value for a connection to be handled consistently.
 */
package melranor.hsqldb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

import xdrs.XDirectoryService;

import melranor.genericdb.GenericDirectoryHandler;
import melranor.genericdb.GenericLeafHandler;
import melranor.genericdb.GenericNodeHandler;
import melranor.genericdb.GenericRemoteDirectoryHandler;
import melranor.genericdb.GenericRemoteLeafHandler;
import melranor.genericdb.GenericXDirectoryService;
import melranor.genericdb.Handler;

public class ServiceImpl extends GenericXDirectoryService implements XDirectoryService {
    private final static Logger logger = Logger.getLogger();
    private final static String HSQL_DRIVER = "org.hsqldb.jdbcDriver";
    /**
     * Shared connection that is set on the first openConnection call, whatever the database name
     * is, and is never closed by this class.
     */
    private Connection connection;

    public ServiceImpl()
        throws SQLException, InstantiationException,
        IllegalAccessException, ClassNotFoundException,
        XmlPullParserException, RemoteException {
        super(new HSQLDBImplementation());
    }

    protected void loadDriver()
        throws InstantiationException, IllegalAccessException,
        ClassNotFoundException {
        // Loading the class lets the JDBC driver register itself with DriverManager; the instance
        // created here is discarded.
        Class.forName(HSQL_DRIVER).newInstance();
    }

    protected Connection openConnection()
        throws SQLException{
        String dbName = System.getProperty("xdrs_hsqldb_dbname", ".");
        logger.fine("Using database: " + dbName);
        /*
          The default database "." shares one connection that is
          opened only once; any other database name gets a new
          connection on every call, while the shared one stays open:
          HSQLDB 1.7.1 shuts a file database down when its last
          connection closes, and such a database, once garbage
          collected, unregisters the one opened after it.
        */
        if(connection == null) {
            // This runs on the first call even for a name other than the default, so a name like
            // "mydb" makes that first call open two connections: the kept one and the one returned
            // below.
            connection = 
                DriverManager.
                getConnection("jdbc:hsqldb:"+dbName, "sa", "");
        }
        if(!dbName.equals(".")) {
            return DriverManager.
                getConnection("jdbc:hsqldb:"+dbName, "sa", "");
        }

        // Example: with the property unset, dbName is "." and every call returns this same
        // connection.
        return connection;
    }


    protected void closeConnection(Connection connection) 
        throws SQLException {
        String dbName = System.getProperty("xdrs_hsqldb_dbname", ".");
        // Matches openConnection: only per-call connections are closed, so the shared default
        // connection stays open between calls.
        if(!dbName.equals(".")) {
            connection.close();
        }
    }


    static {
        Handler directoryHandler =
            new GenericDirectoryHandler();
        Handler leafHandler =
            new GenericLeafHandler();
        Handler nodeHandler =
            new GenericNodeHandler();
        Handler remoteLeafHandler =
            new GenericRemoteLeafHandler();
        Handler remoteDirectoryHandler =
            new GenericRemoteDirectoryHandler();

        HSQLDBImplementation.
            registerHandler("dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            directoryHandler);
        HSQLDBImplementation.
            registerHandler("leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            leafHandler);
        HSQLDBImplementation.
            registerHandler("remote-leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteLeafHandler);
        HSQLDBImplementation.
            registerHandler("remote-dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteDirectoryHandler);
        // Elements whose name and namespace match none of the four registrations above fall to the
        // generic node handler.
        HSQLDBImplementation.
            registerDefaultHandler(nodeHandler);
    }

}
