// Stand-in for a byte source: only used as a type.
package core;

public interface ByteSource {
}
