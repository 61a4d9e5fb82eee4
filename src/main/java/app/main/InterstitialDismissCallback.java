/*
 * Reacts to the full-screen life of a loaded interstitial ad. It pauses the music service while
 * the ad shows and resumes it on dismissal when in-game music is enabled. Dismissal and a failure
 * to show both clear the activity's ad field, so a used ad is not shown again.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.veltano.allinonemathtablesgame.MusicPlayerService;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The activity is reached through the load callback that created this object.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
        MusicPlayerService.pauseMusic();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        if (AppSettings.inGameMusicEnabled)
            MusicPlayerService.playMusic();
    }
}
