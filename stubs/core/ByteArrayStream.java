// Stand-in for a stream source over an array.
package core;

public class ByteArrayStream<T> implements StreamSource {
    public ByteArrayStream(byte[] data) {
    }
}
