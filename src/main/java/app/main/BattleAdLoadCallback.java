/*
 * Receives a loaded interstitial for the battle screen, stores it on the activity and attaches an
 * InterstitialAdCallback, which later sets that same field back to null.
 */
package app.main;

import android.util.Log;

import com.veltano.allinonemathtablesgame.BattleActivity;

import interstitial.LoadCallback;
import interstitial.LoadedAd;

public class BattleAdLoadCallback extends LoadCallback {

    public final BattleActivity activity;

    public BattleAdLoadCallback(BattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Object ad) {
        // The cast requires the loader to deliver a LoadedAd; any other type throws
        // ClassCastException before anything is stored.
        LoadedAd interstitialAd = (LoadedAd) ad;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.TAG, "onAdLoaded");
        interstitialAd.setShowCallback(new InterstitialAdCallback(this));
    }
}
