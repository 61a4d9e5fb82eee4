/*
 * Shared, stateless initialization callback that ignores the reported status; its one instance can
 * be passed wherever an InitListener is required.
 */
package app.main;

import initialization.InitListener;
import initialization.InitStatus;

public final class InitializationListener implements InitListener {

    public static final InitializationListener instance = new InitializationListener();

    @Override
    public void onInitialized(InitStatus initializationStatus) {
        // Nothing to do once initialization completes
    }
}
