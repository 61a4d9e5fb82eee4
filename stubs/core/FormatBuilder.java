// Stand-in for a track format builder: stores the fields.
package core;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel;
    public List<byte[]> initData;
}
