// Stand-in for the ads SDK's app-open ad: show() reports shown, then dismissed.
package openad;

import adbase.LoadError;
import ads.ShowCallback;
import android.app.Activity;

public class OpenAd {
    ShowCallback callback;

    public interface LoadCallback {
        void onLoaded(Object ad);

        void onFailed(LoadError error);
    }

    public void setCallback(ShowCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }
}
