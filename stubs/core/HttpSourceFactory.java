// Stand-in for an HTTP source factory; with no network here it gives an empty source.
package core;

public class HttpSourceFactory implements ByteSourceFactory {
    public Object config;

    @Override
    public ByteSource createDataSource() {
        return new ByteArraySource(new byte[0]);
    }
}
