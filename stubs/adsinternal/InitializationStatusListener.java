// Stand-in for the ads SDK's listener of its adapters' initialisation: marks the settings manager
// initialised and completes the listeners waiting on it.
package adsinternal;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import initialization.InitListener;

public class InitializationStatusListener {
    final MobileAdsSettingManager manager;

    public InitializationStatusListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            for (InitListener listener : manager.listeners) {
                listener.onInitialized(manager.initializationStatus());
            }
            manager.listeners.clear();
        }
    }
}
