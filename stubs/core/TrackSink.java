// Stand-in for a track output.
package core;

public interface TrackSink {
    void setFormat(TrackFormat format);
}
