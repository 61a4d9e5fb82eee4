// Stand-in for a pack chunk: stores whether it is available.
package packs;

public class PackChunk {
    public boolean available;

    public PackChunk(boolean available) {
        this.available = available;
    }
}
