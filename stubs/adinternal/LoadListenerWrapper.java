// Stand-in for the ads SDK's app-open load listener: hands a blank OpenAd to the callback.
package adinternal;

import openad.OpenAd;

public class LoadListenerWrapper {
    final OpenAd.LoadCallback callback;

    public LoadListenerWrapper(OpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.onLoaded(new OpenAd());
    }
}
