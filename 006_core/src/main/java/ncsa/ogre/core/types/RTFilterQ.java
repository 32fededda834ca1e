package ncsa.ogre.core.types;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;

/**
 * A real time stream filter queue: the stream filters applied, in order, to
 * each chunk of a monitored stream.
 * <pre>
 * &lt;filterqueue&gt;
 *   &lt;streamfilter pattern="^ERROR.*$"/&gt;
 *   &lt;streamfilter pattern="^WARN.*$"/&gt;
 * &lt;/filterqueue&gt;
 * </pre>
 *
 * @see RTStreamFilter
 */
public class RTFilterQ {

  private List filters = new ArrayList();

  public RTFilterQ() {
  }

  /**
   * Adds a filter at the end of the queue.
   */
  public void addStreamFilter(RTStreamFilter filter) {
    filters.add(filter);
  }

  /**
   * Applies each filter of the queue to a chunk.
   *
   * @param chunk the text read
   * @return null if no filter matched; else one entry per filter, in queue
   * order: the filter, holding its matched sequence, or null where it did
   * not match
   * @throws BuildException if a filter has no pattern
   */
  public List applyFilters(String chunk) throws BuildException {
    List result = new ArrayList(filters.size());
    boolean any = false;
    for (int i = 0; i < filters.size(); i++) {
      RTStreamFilter filter = (RTStreamFilter) filters.get(i);
      if (filter.apply(chunk)) {
        result.add(filter);
        any = true;
      } else {
        result.add(null);
      }
    }
    return any ? result : null;
  }
}
