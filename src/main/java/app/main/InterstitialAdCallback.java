/*
 * Handles display events for the battle interstitial. It pauses background music while the ad is
 * shown and leaves the activity's ad field null after the ad is either dismissed or fails to show.
 */
package app.main;

import android.util.Log;

import ads.ShowCallback;
import ads.ShowError;
import com.veltano.allinonemathtablesgame.MusicPlayerService;

public class InterstitialAdCallback extends ShowCallback {

    public final BattleAdLoadCallback owner;

    public InterstitialAdCallback(BattleAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // Music restarts only when the setting allows it; the failure path does not touch music at
        // all.
        if (AppSettings.musicEnabled) {
            MusicPlayerService.playMusic();
        }
    }

    @Override
    public void onFailedToShow(ShowError adError) {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onShown() {
        Log.d("TAG", "The ad was shown.");
        MusicPlayerService.pauseMusic();
    }
}
