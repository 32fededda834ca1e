/*
 * Reads a text file whose lines alternate between a user and a group, and adds each user to the
 * group on the next line in the directory service. BaseClient.run hands --users to unknownArg,
 * connects, then calls doWork, which needs usersFileName to be set.
 */
package simple;

import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

import soaprmi.util.logging.Logger;

import xsul.XsulException;

public class AdminClient extends BaseClient {
  private final static Logger logger = Logger.getLogger();

  String usersFileName;

  public static void main(String[] args) {
    new AdminClient().run(args);
  }

  public String getPrefix() {
    return "XDRS Admin Client: ";
  }

  /**
   * Takes in --users and the value after it, and returns the value's index so the caller's loop
   * increment moves past it. A trailing --users with no value throws
   * ArrayIndexOutOfBoundsException.
   */
  public int unknownArg(String[] args, int argsCount) throws Exception {
    if("--users".equals(args[argsCount]) ) {
      ++argsCount;
      usersFileName = args[argsCount];
      return argsCount;
    }
    return super.unknownArg(args, argsCount);
  }

  public String getUsage() {
    return new StringBuffer().append(super.getUsage())
        .append("--users FILE \t file with lines containing pairs of liens with user group names\n")
        .toString();

  }

  public void doWork() throws Exception {

    if(usersFileName == null) {
      usage("users file name is required");

    }
    final String inputFile = readFile(usersFileName);
    // Lines pair up in order: for lines a, b, c, d the calls are addUserToGroup(a, b) then
    // addUserToGroup(c, d); StringTokenizer skips empty lines.
    StringTokenizer st = new StringTokenizer(inputFile, "\n");

    while(st.hasMoreTokens()) {
      try {
        String user = st.nextToken();
        if(st.hasMoreTokens()) {
          String group = st.nextToken();
          msg("Creating user "+user+" in group "+group);
          directoryService.addUserToGroup(user, group);
        } else {
          msg("You must specify a group for the user "+user);
          System.exit(-1);
        }
      } catch(XsulException xsul) {
        System.err.println("Exception "+xsul);
      }
    }
  }

  // helper methods
  private static String readFile(String fileName)
      throws Exception
  {
    File file = new File(fileName);
    StringBuffer stringBuffer = new StringBuffer((int)file.length());
    char[] charBuff = new char[10240];
    FileReader fileReader = new FileReader(file);
    try {
      int read;
      while((read = fileReader.read(charBuff)) != -1) {
        stringBuffer.append(charBuff, 0, read);
      }
    } finally {
      fileReader.close();
    }
    return stringBuffer.toString();
  }


}
