// Stand-in for a stream section reader.
package core;

public interface SectionReader {
    void parsePatPackets(PacketBuffer buffer);

    void reset(TimeAdjuster adjuster, ExtractorSink sink, TrackIds trackIds);
}
