/*
 * Provides a PostgreSQL-backed directory service by passing a PostgreSQL implementation to the
 * generic base class and overriding its hooks for loading the driver and opening connections. The
 * static block runs when the class is initialized, so the handlers for the four element names and
 * the default node handler are registered before any instance is built. The xdrs_postgresql_url
 * system property supplies the JDBC URL and is read again on each openConnection call.
 */
package melranor.postgres;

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
    private final static String DRIVER="org.postgresql.Driver";

    public ServiceImpl()
        throws SQLException, InstantiationException,
        IllegalAccessException, ClassNotFoundException,
        XmlPullParserException, RemoteException {
        super(new PostgreSQLDBImplementation());
    }

    protected void loadDriver()
        throws InstantiationException, IllegalAccessException,
        ClassNotFoundException {
        // Loading the class lets the JDBC driver register itself with DriverManager; the instance
        // created here is discarded.
        Class.forName(DRIVER).newInstance();
    }

    protected Connection openConnection()
        throws SQLException{
        // Without this property there is no fallback database: the method throws an SQLException
        // that names the property to set.
        String url = System.getProperty("xdrs_postgresql_url");
        if(url != null) {
            // the query part may carry credentials, so it is not logged
            int queryStart = url.indexOf('?');
            logger.fine("Using database: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
            // A fresh connection is opened on every call; this class keeps no reference to it.
            return DriverManager.getConnection(url);
        } else
            throw new SQLException("Service Config Error: Please set the xdrs_postgresql_url property to something similar to: jdbc:postgresql://localhost/test?user=test");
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

        PostgreSQLDBImplementation.
            registerHandler("dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            directoryHandler);
        PostgreSQLDBImplementation.
            registerHandler("leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            leafHandler);

        PostgreSQLDBImplementation.
            registerHandler("remote-leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteLeafHandler);
        PostgreSQLDBImplementation.
            registerHandler("remote-dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteDirectoryHandler);
        // Elements whose name and namespace pair matches none of the four registrations above are
        // handled by the generic node handler.
        PostgreSQLDBImplementation.
            registerDefaultHandler(nodeHandler);
    }
}
