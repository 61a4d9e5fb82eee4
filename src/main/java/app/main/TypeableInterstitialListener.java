package app.main;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veltano.allinonemathtablesgame.GameTypeableActivity;
import com.veltano.allinonemathtablesgame.MusicPlayerService;

/**
 * Stores the loaded ad on the typed-answer screen, or null on failure, and clears it again once it
 * has been shown, so TypeableTimer and onDestroy show it once at most.
 */
public class TypeableInterstitialListener extends x1.b_2 {
    public final GameTypeableActivity activity;

    public TypeableInterstitialListener(GameTypeableActivity activity) {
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
        interstitialAd.b(new o1.j_2() {
            @Override
            public void b(o1.a_2 adError) {
                activity.interstitialAd = null;
            }

            @Override
            public void c() {
                MusicPlayerService.pauseMusic();
            }

            @Override
            public void a() {
                activity.interstitialAd = null;
                if (AppSettings.inGameMusicEnabled)
                    MusicPlayerService.playMusic();
            }
        });
    }
}
