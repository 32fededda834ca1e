/*
 * Provides a MySQL-backed directory service by passing a MySQL implementation to the generic base
 * class and overriding its hooks for loading the driver and opening connections. The static block
 * runs when the class is initialized, so the four named handlers and the default node handler are
 * registered on the implementation class before any instance exists. The JDBC URL comes from the
 * xdrs_mysql_url system property, which is read on every openConnection call.
 */
package melranor.mysql;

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
    private final static String MYSQL_DRIVER="com.mysql.jdbc.Driver";

    public ServiceImpl()
        throws SQLException, InstantiationException,
        IllegalAccessException, ClassNotFoundException,
        XmlPullParserException, RemoteException {
        super(new MySQLDBImplementation());
    }

    protected void loadDriver()
        throws InstantiationException, IllegalAccessException,
        ClassNotFoundException {

        // Loading the class lets the JDBC driver register itself with DriverManager; the instance
        // created here is discarded.
        Class.forName(MYSQL_DRIVER).newInstance();
    }

    protected Connection openConnection()
        throws SQLException{
        // There is no default URL: when the property is unset, the call fails with an SQLException
        // instead of picking a database.
        String url = System.getProperty("xdrs_mysql_url");
        if(url != null) {
            // the query part may carry credentials, so it is not logged
            int queryStart = url.indexOf('?');
            logger.fine("Using database: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
            // Each call opens a new connection; nothing in this class caches or reuses it.
            return DriverManager.getConnection(url);
        } else
            throw new SQLException("Service Config Error: Please set the xdrs_mysql_url property to something similar to: jdbc:mysql://localhost/test?user=test,password=test");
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

        MySQLDBImplementation.
            registerHandler("dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            directoryHandler);
        MySQLDBImplementation.
            registerHandler("leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            leafHandler);

        MySQLDBImplementation.
            registerHandler("remote-leaf",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteLeafHandler);
        MySQLDBImplementation.
            registerHandler("remote-dir",  "http://portal.extreme.melnerix.edu/20030301/",
                            remoteDirectoryHandler);
        // Elements whose name and namespace match none of the four registrations above fall to the
        // generic node handler.
        MySQLDBImplementation.
            registerDefaultHandler(nodeHandler);
    }
}
