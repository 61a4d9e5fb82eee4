// Stand-in for a script engine load callback.
package core;

public interface EngineLoadCallback {
    void fail();
}
