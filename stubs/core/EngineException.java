// Stand-in for a script engine failure.
package core;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
