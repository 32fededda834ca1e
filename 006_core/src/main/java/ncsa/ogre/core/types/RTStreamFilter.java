package ncsa.ogre.core.types;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.BuildException;

/**
 * A real time stream filter: a regular expression applied to each chunk of
 * a stream as it is read. The matched sequence is the text of every match
 * in the chunk (or of the chosen group of each match), in order.
 * <pre>
 * &lt;streamfilter pattern="^progress: .*$"/&gt;
 * &lt;streamfilter pattern="(\d+)%" group="1"/&gt;
 * </pre>
 * <code>^</code> and <code>$</code> match at line ends within a chunk.
 *
 * @see RTFilterQ
 */
public class RTStreamFilter {

  private Pattern pattern = null;
  private int group = 0;
  private String matchedSequence = null;

  public RTStreamFilter() {
  }

  /**
   * Sets the regular expression.
   */
  public void setPattern(String regex) {
    pattern = Pattern.compile(regex, Pattern.MULTILINE);
  }

  /**
   * Sets the group of each match that is kept; 0 (the default) keeps the
   * whole match.
   */
  public void setGroup(int group) {
    this.group = group;
  }

  /**
   * Applies the filter to a chunk of the stream.
   *
   * @param chunk the text read
   * @return true if the pattern matched; the matched sequence is then set
   * @throws BuildException if no pattern was set
   */
  public boolean apply(String chunk) throws BuildException {
    if (pattern == null) {
      throw new BuildException("stream filter has no pattern");
    }
    StringBuffer matched = null;
    Matcher m = pattern.matcher(chunk);
    while (m.find()) {
      if (matched == null) {
        matched = new StringBuffer();
      }
      String s = m.group(group);
      if (s != null) {
        matched.append(s);
      }
    }
    matchedSequence = (matched == null) ? null : matched.toString();
    return (matched != null);
  }

  /**
   * The text the filter matched in the last chunk it was applied to.
   */
  public String getMatchedSequence() {
    return matchedSequence;
  }
}
