// Stand-in for a stream source factory.
package core;

public interface StreamSourceFactory {
    StreamSource createCipher();
}
