// Stand-in for a stream source that reads the given bytes before another source.
package core;

public class CompositeStreamSource implements StreamSource {
    public CompositeStreamSource(StreamSource first, int length, StreamSource rest) {
    }
}
