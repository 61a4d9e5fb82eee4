// Stand-in for the ads SDK's interstitial of the battle: a load answers with a blank LoadedAd.
package interstitial;

import adbase.RequestSpec;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    /** Delivers a blank ad to the callback on the main looper. */
    public static void load(Context context, String adUnitId, RequestSpec request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new LoadedAd()));
    }

    public abstract void show(Activity activity);
}
