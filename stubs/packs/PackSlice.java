// Stand-in for a pack slice: stores its id and chunks.
package packs;

import java.util.List;

public class PackSlice {
    public final String id;
    public final List<PackChunk> chunks;

    public PackSlice(String id, String hash, long size, List<PackChunk> chunks, int compressionFormat,
            int patchFormat) {
        this.id = id;
        this.chunks = chunks;
    }
}
