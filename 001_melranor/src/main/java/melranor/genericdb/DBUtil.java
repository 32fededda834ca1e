package melranor.genericdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Statement helpers shared by the database implementations. Their callers position result sets
 * with first(), so statements are made scrollable.
 */
public class DBUtil
{
  private DBUtil() {}

  /** A scrollable, read-only prepared statement for sql. */
  public static PreparedStatement createPreparedStatement(Connection con, String sql)
    throws SQLException
  {
    return con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                                ResultSet.CONCUR_READ_ONLY);
  }

  /**
   * Runs a query that must give exactly one row and returns its result set on that row.
   * @throws SQLException when the query gives no row or more than one.
   */
  public static ResultSet executeQueryWithSingleResult(PreparedStatement s)
    throws SQLException
  {
    ResultSet rs = s.executeQuery();
    if( !rs.next() ) {
      throw new SQLException("Query gave no result.");
    }
    if( rs.next() ) {
      throw new SQLException("Query gave more than one result.");
    }
    rs.first();
    return rs;
  }
}
