// Stand-in for the ads SDK's listener of its adapters' initialisation: marks the settings manager
// initialised and completes the listeners waiting on it.
package adsinternal;

import com.google.android.gms.internal.ads.g0_2;
import initialization.InitListener;

public class InitializationStatusListener {
    final g0_2 manager;

    public InitializationStatusListener(g0_2 manager) {
        this.manager = manager;
    }

    public void onComplete() {
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e = true;
            for (InitListener listener : manager.a) {
                listener.onInitialized(manager.c());
            }
            manager.a.clear();
        }
    }
}
