// Stand-in for a load callback: only used as a type.
package core;

public interface LoadCallback {
}
