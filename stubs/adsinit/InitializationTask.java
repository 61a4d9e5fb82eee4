// Stand-in for the ads SDK's fallback completion: hands the listener the manager's status.
package adsinit;

import com.google.android.gms.internal.ads.g0_2;
import initialization.InitListener;

public class InitializationTask implements Runnable {
    final g0_2 manager;
    final InitListener listener;

    public InitializationTask(g0_2 manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.c());
    }
}
