package app.main;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veltano.allinonemathtablesgame.GameChoiceableActivity;

/**
 * Stores the loaded ad on the activity, or null on failure; GameTimer shows it only when it is not
 * null.
 */
public class InterstitialLoadCallback extends x1.b_2 {
    public final GameChoiceableActivity activity;

    public InterstitialLoadCallback(GameChoiceableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o1.k_2 loadAdError) {
        Log.i(activity.logTag, loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
        // The dismiss callback is attached as soon as the ad loads.
        interstitialAd.b(new InterstitialDismissCallback(this));
    }
}
