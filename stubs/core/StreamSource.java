// Stand-in for a stream source: only used as a type.
package core;

public interface StreamSource {
}
