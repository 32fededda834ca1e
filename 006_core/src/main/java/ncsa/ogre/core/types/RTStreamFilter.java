package ncsa.ogre.core.types;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.BuildException;

/**
 * A real time stream filter: a regular expression applied to each chunk of
 * a stream as it is read. The matched sequence is the text of every match
 * in the chunk, in order, each with the line end that follows it.
 * <pre>
 * &lt;streamfilter pattern="^progress: .*$"/&gt;
 * </pre>
 * <code>^</code> and <code>$</code> match at line ends within a chunk.
 *
 * @see RTFilterQ
 */
public class RTStreamFilter {

  private Pattern pattern = null;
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
      int end = m.end();
      if (chunk.startsWith("\r\n", end)) {
        end += 2;
      } else if (chunk.startsWith("\n", end)) {
        end++;
      }
      matched.append(chunk, m.start(), end);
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
