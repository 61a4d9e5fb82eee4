// Stand-in for a pack's state: stores its name, status and slices.
package packs;

import java.util.List;

public class PackState {
    public final String name;
    public int status;
    public final List<PackSlice> slices;

    public PackState(String name, long version, int status, long totalBytes, List<PackSlice> slices,
            String versionTag) {
        this.name = name;
        this.status = status;
        this.slices = slices;
    }
}
