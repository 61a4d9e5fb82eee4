/*
 * Shows the final right and wrong counts of both battle players, read from the intent extras. A
 * missing extra counts as 0. Each player's score is rights divided by wrongs plus one. The higher
 * score turns that player's panel green and the other's red, and a tie leaves both backgrounds as
 * the layout defines them.
 */
package com.veltano.allinonemathtablesgame;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BattleScoreActivity extends BaseActivity {

    public LinearLayout playerLayout;
    public LinearLayout invertedPlayerLayout;
    public TextView rightAnswersText;
    public TextView wrongAnswersText;
    public TextView rightInvertedAnswersText;
    public TextView wrongInvertedAnswersText;
    public int rightAnswers;
    public int rightInvertedAnswers;
    public int wrongAnswers;
    public int wrongInvertedAnswers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battle_score);

        rightAnswersText = findViewById(R.id.right_answers);
        rightInvertedAnswersText = findViewById(R.id.right_answers_inverted);
        wrongAnswersText = findViewById(R.id.wrong_answers);
        wrongInvertedAnswersText = findViewById(R.id.wrong_answers_inverted);
        playerLayout = findViewById(R.id.linearLayout_player);
        invertedPlayerLayout = findViewById(R.id.linearLayout_player_inverted);

        rightAnswers = getIntent().getIntExtra("countRightAnswersPlayer", 0);
        rightInvertedAnswers = getIntent().getIntExtra("countRightAnswersPlayerInverted", 0);
        wrongAnswers = getIntent().getIntExtra("countWrongAnswersPlayer", 0);
        wrongInvertedAnswers = getIntent().getIntExtra("countWrongAnswersPlayerInverted", 0);

        // append keeps the label text already in each view and adds the number after it.
        rightAnswersText.append(rightAnswers + "");
        rightInvertedAnswersText.append(rightInvertedAnswers + "");
        wrongAnswersText.append(wrongAnswers + "");
        wrongInvertedAnswersText.append(wrongInvertedAnswers + "");
        // The +1 avoids division by zero: 6 right and 0 wrong scores 6.0, while 8 right and 1
        // wrong scores 4.0, so the first player wins although it has fewer right answers.
        double playerAccuracy = rightAnswers / (double) (wrongAnswers + 1);
        double invertedPlayerAccuracy =
                rightInvertedAnswers / (double) (wrongInvertedAnswers + 1);
        if (playerAccuracy > invertedPlayerAccuracy) {
            playerLayout.setBackgroundResource(R.color.lightGreen2);
            invertedPlayerLayout.setBackgroundResource(R.color.lightRed2);
        } else if (playerAccuracy != invertedPlayerAccuracy) {
            playerLayout.setBackgroundResource(R.color.lightRed2);
            invertedPlayerLayout.setBackgroundResource(R.color.lightGreen2);
        }
    }
}
