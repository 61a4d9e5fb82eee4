package app.main;

import android.util.Log;

import com.veltano.allinonemathtablesgame.MusicPlayerService;

/**
 * Pauses music while the ad is shown, and resumes it after dismissal only if in-game music is on.
 */
public class InterstitialDismissCallback extends o1.j_2 {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void b(o1.a_2 adError) {
        // Clearing interstitialAd makes GameTimer.onFinish skip showing this ad.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
        MusicPlayerService.pauseMusic();
    }

    @Override
    public void a() {
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        if (AppSettings.inGameMusicEnabled)
            MusicPlayerService.playMusic();
    }
}
