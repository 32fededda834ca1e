/*
 * Produces a time value as a Date, a millisecond count or a formatted string, chosen by setType.
 * The source time is timeString if set, else a non-negative timeInMillis, else the current clock.
 * The formatted kind ignores timeString.
 */
package ncsa.ogre.core.evaluatable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.tools.ant.BuildException;

public class EDateTime {
  
  /**
   * Default pattern, replaced by setFormat; only the formatted kind uses it.
   */
  private SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  private String timeString = null;
  /**
   * Negative means unset, so any negative value, such as an instant before 1970, falls back to the
   * current time.
   */
  private long timeInMillis = -1;

  // 10160 = dateobject, 10161 = millis, 10162 = formatted
  private int type = 10161;

  
  public void setFormat(String format) {
    formatter = new SimpleDateFormat(format);
  }


  public void setType(String attrType)
      throws BuildException {
    // Names match regardless of case; for example, "Millis" selects the millisecond kind.
    if (attrType.equalsIgnoreCase("millis")) {
      type = 10161;
    } else if (attrType.equalsIgnoreCase("dateobject")) {
      type = 10160;
    } else if (attrType.equalsIgnoreCase("formatted")) {
      type = 10162;
    } else {
      throw new BuildException("unrecognized attribute type " + attrType +
          "; must be 'millis' or 'dateobject' or 'formatted'");
    }
  }

  
  public void setTimeString(String str) {
    timeString = str;
  }

  
  public void setTimeInMillis(long l) {
    timeInMillis = l;
  }

  
  public Object evaluate() {
    Object o = null;

    switch (type) {

      case 10162:
        if (timeInMillis >= 0) {
          o = formatter.format(new Date(timeInMillis));
        } else {
          o = formatter.format(new Date(System.currentTimeMillis()));
        }
        break;

      case 10160:
        if (timeString != null) {
          o = new Date(timeString);
        } else if (timeInMillis >= 0) {
          o = new Date(timeInMillis);
        } else {
          o = new Date(System.currentTimeMillis());
        }
        break;

      default:
        if (timeString != null) {
          // timeString is parsed with Date's String constructor, then reduced to milliseconds.
          o = new Long((new Date(timeString)).getTime());
        } else if (timeInMillis >= 0) {
          o = new Long(timeInMillis);
        } else {
          o = new Long(System.currentTimeMillis());
        }
    }

    return o;
  }
}
