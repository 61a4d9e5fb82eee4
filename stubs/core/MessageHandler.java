// Stand-in for a named message handler.
package core;

import java.util.Map;

public interface MessageHandler {
    void send(String name, Map message);
}
