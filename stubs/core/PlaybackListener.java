// Stand-in for a playback listener: only used as a type.
package core;

public interface PlaybackListener {
}
