// Stand-in for the ads SDK's fallback completion: hands the listener the manager's status.
package adsinit;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import initialization.InitListener;

public class InitializationTask implements Runnable {
    final MobileAdsSettingManager manager;
    final InitListener listener;

    public InitializationTask(MobileAdsSettingManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.initializationStatus());
    }
}
