// Stand-in for a script engine callback.
package core;

public interface EngineCallback {
    void fail();
}
