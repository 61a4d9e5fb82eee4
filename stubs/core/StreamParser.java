// Stand-in for a stream parser: stores its section handlers by pid.
package core;

import java.util.HashMap;
import java.util.Map;

public class StreamParser {
    public final Map<Integer, SectionHandler> readers = new HashMap<>();
    public int readerCount;
}
