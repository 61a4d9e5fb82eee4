// Stand-in for a byte source over an array.
package core;

public class ByteArraySource implements ByteSource {
    public ByteArraySource(byte[] data) {
    }
}
