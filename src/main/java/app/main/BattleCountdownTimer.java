/*
 * Counts down a battle round, writing the remaining seconds into two timer labels on the battle
 * activity; when time runs out it passes the four right and wrong answer tallies to the score
 * screen.
 */
package app.main;

import android.content.Intent;
import android.os.CountDownTimer;

import com.veltano.allinonemathtablesgame.BattleActivity;
import com.veltano.allinonemathtablesgame.BattleScoreActivity;

public class BattleCountdownTimer extends CountDownTimer {
    public final BattleActivity activity;

    public BattleCountdownTimer(BattleActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(activity, BattleScoreActivity.class);
        intent.putExtra("countWrongAnswersPlayer", activity.wrongAnswers);
        intent.putExtra("countWrongAnswersPlayerInverted", activity.wrongInvertedAnswers);
        intent.putExtra("countRightAnswersPlayer", activity.rightAnswers);
        intent.putExtra("countRightAnswersPlayerInverted", activity.rightInvertedAnswers);
        activity.startActivity(intent);
        // Finishing the battle activity takes it off the back stack, so leaving the score screen
        // does not return to the expired round.
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4 and the label drops each second
        // early rather than late.
        activity.timerText.setText(String.valueOf(millisUntilFinished / 1000));
        activity.invertedTimerText.setText(String.valueOf(millisUntilFinished / 1000));
    }
}
