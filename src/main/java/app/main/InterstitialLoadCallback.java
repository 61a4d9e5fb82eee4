/*
 * Receives the result of an interstitial ad request for a game activity. A loaded ad is stored in
 * the activity's interstitialAd field and given an InterstitialDismissCallback. A failed load logs
 * the message and sets the field to null, which GameTimer checks before showing.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.veltano.allinonemathtablesgame.GameChoiceableActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GameChoiceableActivity activity;

    public InterstitialLoadCallback(GameChoiceableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.logTag, loadAdError.message);
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
        // Passing this lets the dismiss callback reach the same activity to clear its ad field.
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }
}
