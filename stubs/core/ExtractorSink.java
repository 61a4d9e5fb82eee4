// Stand-in for an extractor's output: gives a track sink per id.
package core;

public interface ExtractorSink {
    TrackSink track(int id, int type);
}
