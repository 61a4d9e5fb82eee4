// Stand-in for a video listener: only used as a type.
package core;

public interface VideoListener {
}
