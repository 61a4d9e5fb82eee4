// Stand-in for a request event dispatcher: holds the listener.
package core;

public class EventDispatcher {
    public Listener listener;

    public interface Listener {
        void onSuccess(RequestEvent event);

        void onFailure(RequestEvent event, Throwable error);
    }
}
