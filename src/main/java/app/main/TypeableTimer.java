package app.main;

import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veltano.allinonemathtablesgame.GameTypeableActivity;
import com.veltano.allinonemathtablesgame.ScoreActivity;

/**
 * Countdown for one typed-answer round. Each tick shows the remaining seconds; the finish opens the
 * score screen, as the typed game keeps no answer lists and counts no wrong answers.
 */
public class TypeableTimer extends CountDownTimer {

    public final GameTypeableActivity activity;

    public TypeableTimer(GameTypeableActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 57,800 ms left shows 57.
        activity.timerView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        GameConstants.correctCount = activity.correctCount;
        GameConstants.wrongCount = 0;
        activity.startActivity(new Intent(activity, ScoreActivity.class));
        // Premium users never get the ad; others get it only if one has loaded.
        if (!AppSettings.isPremium()) {
            InterstitialAd interstitialAd = activity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
        // The activity finishes last, after the score screen is started and any ad is shown.
        activity.finish();
    }
}
