// Stand-in for the ads SDK's loaded battle interstitial: show() reports shown, then dismissed.
package interstitial;

import ads.ShowCallback;
import android.app.Activity;

public class LoadedAd extends FullScreenAd {
    ShowCallback callback;

    public void setShowCallback(ShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }
}
