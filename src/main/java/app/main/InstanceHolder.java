package app.main;

import tasks.CompletionListener;
import tasks.PlayTask;

/**
 * A shared instance with no state.
 */
public final class InstanceHolder implements CompletionListener {
    public static final InstanceHolder instance = new InstanceHolder();

    /** Listens to the remote-config fetch; with no state there is nothing to do. */
    @Override
    public void onComplete(PlayTask task) {
    }
}
