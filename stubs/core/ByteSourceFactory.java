// Stand-in for a byte source factory.
package core;

public interface ByteSourceFactory {
    ByteSource createDataSource();
}
