/*
 * Receives the result of loading an interstitial for the typed-answer game screen and keeps that
 * screen's interstitialAd field in step. The field is set on load and cleared on a load failure, a
 * failed show or a dismissal. While the ad is on screen the music is paused. After dismissal the
 * music resumes only when in-game music is enabled.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.veltano.allinonemathtablesgame.GameTypeableActivity;
import com.veltano.allinonemathtablesgame.MusicPlayerService;

/**
 * Stores the loaded ad on the typed-answer screen, or null on failure, and clears it again once it
 * has been shown, so TypeableTimer and onDestroy show it once at most.
 */
public class TypeableInterstitialListener extends InterstitialAdLoadCallback {
    public final GameTypeableActivity activity;

    public TypeableInterstitialListener(GameTypeableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure is only logged under the screen's tag; no new load is started here.
        Log.i(activity.logTag, loadAdError.message);
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        // The loaded object is cast, so anything but an InterstitialAd throws here.
        InterstitialAd interstitialAd = (InterstitialAd) o;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Clearing the field after a failed show means that this ad is never tried again.
                activity.interstitialAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                MusicPlayerService.pauseMusic();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                activity.interstitialAd = null;
                // Only the in-game music setting decides the resume, not the general music
                // setting.
                if (AppSettings.inGameMusicEnabled)
                    MusicPlayerService.playMusic();
            }
        });
    }
}
