// Stand-in for a track format: stores the builder's fields.
package core;

import java.util.List;

public class TrackFormat {
    public final String id;
    public final String mimeType;
    public final int flags;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;

    public TrackFormat(FormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        flags = builder.flags;
        language = builder.language;
        channel = builder.channel;
        initData = builder.initData;
    }
}
