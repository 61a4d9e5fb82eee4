// Stand-in for a byte source that reads the given bytes before another source.
package core;

public class CompositeByteSource implements ByteSource {
    public CompositeByteSource(ByteSource first, int length, ByteSource rest) {
    }
}
