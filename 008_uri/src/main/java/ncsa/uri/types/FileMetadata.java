/*
 * FileMetadata extends UriMetadata with the fields of a Unix long listing: a one-character type,
 * nine permission flags, owner and group names, link count, size, and a time kept both as epoch
 * milliseconds and as a formatted string. Each time form is filled in lazily from the other the
 * first time it is read. parseACL and parseDate fill the fields from pieces of a listing line, and
 * toUnixLSL renders them back as one tab-separated line through getListPrefix and getListSuffix.
 * clone relies on copy to carry every field into a new instance.
 */
package ncsa.uri.types;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.SystemUtils;

import org.apache.commons.lang.StringUtils;

/**
 * FileMetadata is an extension of UriMetadata that adds in class members to 
 * handle file systems ideas (permissions, time stamp, etc.).
 * 
 *
 */
public class FileMetadata extends UriMetadata
{
  //============================================================================
  //   MEMBERS
  //============================================================================
  protected static String dateFormat = "yyyy/MMM/dd HH:mm:ss";
  
  /**
   * A value of -1 means unknown; getTimestamp and getListSuffix only trust values of zero or more.
   */
  protected long timestamp=-1,
                 size=-1;
  
  /**
   * A negative count is left out of the listing line by getListPrefix.
   */
  protected int numLinks = -1;

  /**
   * type holds the first character of an ACL string, and the is* checks and getListPrefix read it
   * from there.
   */
  protected String dateTime=null,
                   type=null,
                   ownerName=null,
                   groupName=null;

  /**
   * Before parseACL runs, userCanRead is the only permission that is true.
   */
  protected boolean userCanRead=true,
                    userCanWrite=false,
                    userCanExecute=false,
                    groupCanRead=false,
                    groupCanWrite=false,
                    groupCanExecute=false,
                    allCanRead=false,
                    allCanWrite=false,
                    allCanExecute=false;
  
  //============================================================================
  //   CONSTRUCTORS
  //============================================================================
  /**
   * Default constructor
   */
  public FileMetadata()
  {
  }
  
  /**
   * Constructor requires a URI object
   * 
   * @param inURI
   */
  public FileMetadata(URI inURI)
  {
    super(inURI);
  }
  
  /**
   * Constructor takes a String variable that represents the name of this 
   * object.
   * 
   * @param inURIStr
   * @throws URISyntaxException
   */
  public FileMetadata(String inURIStr)
    throws URISyntaxException
  {
    super(inURIStr);
  }

  /**
   * Constructor takes a URL
   * 
   * @param url
   * @throws NCSAException
   */
  public FileMetadata(URL url)
    throws NCSAException
  {
    super(url);
  }
  
  //============================================================================
  //   ACCESSOR METHODS
  //============================================================================
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  
  public void setDateTime(String date)  { dateTime = date; }
  
  public void setSize(long size)  { this.size = size; }

  public void setNumLinks(int num)
  {
    this.numLinks = num;
  }

  public void setType(String type) { this.type = type; }
  
  public void setOwnerName(String name) {  ownerName = name; }
  
  public void setGroupName(String name) { groupName = name; }
  
  public void setUserCanRead(boolean allow) { userCanRead = allow; }
  
  public void setUserCanWrite(boolean allow) { userCanWrite = allow; }
  
  public void setUserCanExecute(boolean allow) { userCanExecute = allow; }
  
  public void setGroupCanRead(boolean allow) { groupCanRead = allow; }
  
  public void setGroupCanWrite(boolean allow) { groupCanWrite = allow; }

  public void setGroupCanExecute(boolean allow) { groupCanExecute = allow;}
  
  public void setAllCanRead(boolean allow) { allCanRead = allow; }
  
  public void setAllCanWrite(boolean allow) { allCanWrite = allow; }

  public void setAllCanExecute(boolean allow) { allCanExecute = allow;}

  public long getTimestamp()
  {
    // Once a non-negative timestamp exists it is returned as is, so a later setDateTime does not
    // change what this method returns.
    if(timestamp>=0) return timestamp;
    
    // With no timestamp and no dateTime, this returns -1 unchanged.
    if(dateTime!=null)
      timestamp = SystemUtils.getTimeInMillis(dateTime);
    
    return timestamp;
  }
  
  public String getDateTime()
  {
    // The string is computed from timestamp only once; after that the stored string is returned
    // even if setTimestamp is called again.
    if(dateTime!=null) return dateTime;
    
    if(timestamp>=0)
      dateTime = SystemUtils.getDateString(timestamp);
       
    return dateTime;
  }
  
  public long getSize()  { return size; }

  public int getNumLinks() {  return numLinks; }
  
  public String getType()  { return type; }
  
  public String getOwnerName()  { return ownerName; }

  public String getGroupName()  { return groupName;  }

  /**
   * These compare the stored type character: "d" is a directory, "l" is a symlink, and "b" or "c"
   * is a device.
   */
  public boolean isDirectory() {  return((type==null)? false : type.equals("d")); }

  public boolean isSymlink() {  return((type==null)? false : type.equals("l"));  }

  public boolean isDevice()
  {
    return (type==null)? false : (type.equals("b") || type.equals("c"));
  }
  
  public boolean getUserCanRead() { return userCanRead; }

  public boolean getUserCanWrite() { return userCanWrite; }

  public boolean getUserCanExecute() { return userCanExecute; }

  public boolean getGroupCanRead() { return groupCanRead; }

  public boolean getGroupCanWrite() { return groupCanWrite;  }
  
  public boolean getGroupCanExecute() { return groupCanExecute; }
  
  public boolean getAllCanRead() { return allCanRead; }
  
  public boolean getAllCanWrite() { return allCanWrite; }
  
  public boolean getAllCanExecute() { return allCanExecute; }
  
  /**
   * Parse the protection/user/group string
   * @param acl
   *   The string
   * @param getRights
   *   Get the permissions also
   * @throws NCSAException 
   */
  public void parseACL(String acl, boolean getRights)
    throws NCSAException
  {
    // The string must be exactly ten characters long, one type character followed by three rwx
    // triplets, as in "drwxr-x---".
    if(acl.length()!=10)
      throw new NCSAException("faulty acl string: "+acl);
   
    // The type is set even when getRights is false.
    setType(acl.substring(0,1));
    
    if(getRights)
    {
      // Each position must hold exactly its letter to count as true, so any other character there
      // gives false. For "drwxr-x---" the user gets r, w and x, the group gets r and x, and others
      // get nothing.
      setUserCanRead(acl.charAt(1)=='r');
      setUserCanWrite(acl.charAt(2)=='w');
      setUserCanExecute(acl.charAt(3)=='x');
  
      setGroupCanRead(acl.charAt(4)=='r');
      setGroupCanWrite(acl.charAt(5)=='w');
      setGroupCanExecute(acl.charAt(6)=='x');
  
      setAllCanRead(acl.charAt(7)=='r');
      setAllCanWrite(acl.charAt(8)=='w');
      setAllCanExecute(acl.charAt(9)=='x');
    }
  }
  
  /**
   * Parse the date string
   * 
   * The date string is based on Linux style output. There is an option to 
   * provide the seconds though the default output does not provide that.
   * 
   * @param month
   *   Month string (Jan, Feb, March, ...)
   * @param day
   *   Day string (1, 2, 3, ... 31)
   * @param timeOrYear
   *   Time or Year string (1:00, 2:03, 10:55, 1975, ...)
   */
  public void parseDate(String month, String day, String timeOrYear)
  {
    // These defaults give midnight, with the year 1970, whenever the third field is missing.
    String mon = month,
           d = day,
           hr = "00",
           min = "00",
           sec = "00",
           yr = "1970";
    
    if(timeOrYear!=null)
    {
      // Input without a colon, such as "1975", is taken as the year and the time stays 00:00:00.
      if(timeOrYear.indexOf(":") < 0) yr = timeOrYear;
      else
      {
        // "10:55" splits into hr "10" and min "55", and sec keeps "00" unless a third part is
        // present.
        String[] parts = StringUtils.split(timeOrYear, ":");
        
        if(parts.length>0) hr = parts[0];
        if(parts.length>1) min = parts[1];
        if(parts.length>2) sec = parts[2];
      
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        if(mon!=null)
        {
          try
          {
            Calendar fileCal = Calendar.getInstance();
            fileCal.setTime(new SimpleDateFormat("MMM", Locale.US).parse(mon));
            // A listing that shows a time instead of a year refers to a recent date. If its month
            // is later than the current month, it must belong to the previous year, so the year is
            // reduced by one. If the month cannot be parsed, the current year is kept.
            if(fileCal.get(Calendar.MONTH) > now.get(Calendar.MONTH)) year--;
          }
          catch(ParseException e)
          {
          }
        }
        yr = Integer.toString(year);
      }
    }
    
    // The parts are assembled in the same order as the dateFormat pattern, for example "1975/Jan/5
    // 00:00:00", so the string can be parsed with that pattern and then formatted again.
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(yr).append("/");
    sbuf.append(mon).append("/");
    sbuf.append(d).append(" ");
    sbuf.append(hr).append(":");
    sbuf.append(min).append(":");
    sbuf.append(sec);
    
    // This is done to get the correct formatting.
    dateTime = SystemUtils.getDateString(
      SystemUtils.getDateFromDateString(sbuf.toString(), dateFormat), dateFormat);
  }
  
  /**
   * This produces a line such as "drwxr-x---\t2\towner\tgroup\t4096\t<date>\tname", in which any
   * unknown column is left out.
   */
  public String toUnixLSL()
  {
    return(getListPrefix()+getListSuffix());
  }
  
  /*
   * Object overrides
   */
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();

    sbuf.append(super.toString());
    sbuf.append("   [timestamp] ").append(timestamp).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [size] ").append(size).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [numLinks] ").append(numLinks).append(NCSAConstants.LINE_SEP);
    // getDateTime is used here instead of the field, so a date string is derived from timestamp if
    // none has been set.
    sbuf.append("   [dateTime] ").append(getDateTime()).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [type] ").append(type).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [ownerName] ").append(ownerName).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [groupName] ").append(groupName).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [userCanRead] ").append(userCanRead).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [userCanWrite] ").append(userCanWrite).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [userCanExecute] ").append(userCanExecute).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [groupCanRead] ").append(groupCanRead).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [groupCanWrite] ").append(groupCanWrite).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [groupCanExecute] ").append(groupCanExecute).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [allCanRead] ").append(allCanRead).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [allCanWrite] ").append(allCanWrite).append(NCSAConstants.LINE_SEP);
    sbuf.append("   [allCanExecute] ").append(allCanExecute).append(NCSAConstants.LINE_SEP);
    
    return sbuf.toString();
  }

  protected Object clone()
  {
    // The new instance gets the same uri, and copy then moves the remaining state into it.
    FileMetadata md = new FileMetadata(uri);
    
    copy(md);
    
    return md;
  }
  
  /**
   * Values are copied from this object into the argument, not the other way round. The base fields
   * go first through super.copy, and the file fields are written only when the target is a
   * FileMetadata.
   */
  protected void copy(UriMetadata in)
  {
    super.copy(in);
    
    if(in instanceof FileMetadata)
    {
      FileMetadata out = (FileMetadata)in;
      
      out.timestamp = timestamp;
      out.size = size;
      out.numLinks = numLinks;
      out.dateTime = dateTime;
      out.type = type;
      out.ownerName = ownerName;
      out.groupName = groupName;
      out.userCanRead = userCanRead;
      out.userCanWrite = userCanWrite;
      out.userCanExecute = userCanExecute;
      out.groupCanRead = groupCanRead;
      out.groupCanWrite = groupCanWrite;
      out.groupCanExecute = groupCanExecute;
      out.allCanRead = allCanRead;
      out.allCanWrite = allCanWrite;
      out.allCanExecute = allCanExecute;
    }
  }

  //============================================================================
  //   M E T H O D S
  //============================================================================

  protected String getListPrefix()
  {
    StringBuffer sbuf = new StringBuffer();

    // A null type is shown as "-", and the nine permission characters follow in rwx order for
    // user, group and others.
    if(type==null) sbuf.append("-");
    else sbuf.append(type);
    
    if(userCanRead) sbuf.append("r");
    else sbuf.append("-");
    
    if(userCanWrite) sbuf.append("w");
    else sbuf.append("-");

    if(userCanExecute) sbuf.append("x");
    else sbuf.append("-");


    if(groupCanRead) sbuf.append("r");
    else sbuf.append("-");
    
    if(groupCanWrite) sbuf.append("w");
    else sbuf.append("-");

    if(groupCanExecute) sbuf.append("x");
    else sbuf.append("-");


    if(allCanRead) sbuf.append("r");
    else sbuf.append("-");
    
    if(allCanWrite) sbuf.append("w");
    else sbuf.append("-");
    
    if(allCanExecute) sbuf.append("x");
    else sbuf.append("-");

    // Link count, owner and group are each added only when known, so the number of tab-separated
    // columns can vary.
    sbuf.append("\t");

    if(numLinks>=0)  sbuf.append(numLinks).append("\t");
    if(ownerName!=null) sbuf.append(ownerName).append("\t");
    if(groupName!=null) sbuf.append(groupName).append("\t");

    return sbuf.toString();
  }

  protected String getListSuffix()
  {
    StringBuffer sbuf = new StringBuffer();

    if(size>=0) sbuf.append(size).append("\t");
    // getDateTime is called first so that dateTime is filled from timestamp before the field
    // itself is appended.
    if(getDateTime()!=null) sbuf.append(dateTime).append("\t");

    // The line always ends with the name held by the base class, with no trailing tab.
    sbuf.append(name);

    return sbuf.toString();
  }
}
