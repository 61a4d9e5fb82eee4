/*
 * Counts down one game round and shows the whole seconds left on the activity. When time runs out
 * it passes the round's equations and answers to the history screen. It copies the correct and
 * wrong counts into GameConstants and starts the score screen. For non-premium users it then shows
 * an interstitial ad if one has loaded, and finishes the game activity.
 */
package app.main;

import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veltano.allinonemathtablesgame.GameChoiceableActivity;
import com.veltano.allinonemathtablesgame.HistoryActivity;
import com.veltano.allinonemathtablesgame.ScoreActivity;

public class GameTimer extends CountDownTimer {

    public final GameChoiceableActivity activity;

    public GameTimer(GameChoiceableActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5999 ms left shows "5".
        activity.timerView.setText(String.valueOf(((millisUntilFinished / 1000))));
    }

    @Override
    public void onFinish() {
        final Intent historyIntent = new Intent(activity, HistoryActivity.class);
        historyIntent.putExtra("equations", activity.equations.toArray(new String[0]));
        historyIntent.putExtra("answers", activity.userAnswers.toArray(new String[0]));
        historyIntent.putExtra("selectedAnswers", activity.selectedAnswers.toArray(new String[0]));
        activity.startActivity(historyIntent);
        Intent scoreIntent = new Intent(activity, ScoreActivity.class);
        // The score intent carries no extras; the counts reach the next screen only through these
        // static fields.
        GameConstants.correctCount = activity.correctCount;
        GameConstants.wrongCount = activity.wrongCount;
        activity.startActivity(scoreIntent);
        if (!AppSettings.isPremium()) {
            InterstitialAd interstitialAd = activity.interstitialAd;
            // The field stays null until InterstitialLoadCallback stores a loaded ad, so a round
            // that ends before loading shows no ad.
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
        activity.finish();
    }
}
