/*
 * Keeps the app-open manager's ad reference and its static showing flag in step with ad display: a
 * shown ad sets the flag, and a dismissed ad clears both and then calls loadAd on the manager.
 */
package app.main;

import ads.ShowCallback;
import ads.ShowError;
import com.veltano.allinonemathtablesgame.AppOpenManager;

public class AppOpenAdCallback extends ShowCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onFailedToShow(ShowError adError) {
        // No action
    }

    @Override
    public void onShown() {
        AppOpenManager.isShowingAd = true;
    }
}
