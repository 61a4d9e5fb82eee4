/*
 * Runs a two-player arithmetic battle, with one set of buttons and texts per player; the second
 * set carries the "inverted" prefix. Each side has its own question, four choices and right and
 * wrong counters. checkAnswer and checkInvertedAnswer update a side's counters and replace that
 * side's question. Both sides draw from the static EquationGenerator, which onCreate configures
 * before the first question is made. A countdown timer bounds the game. For non-premium users an
 * interstitial is requested on create and shown on destroy once it has been assigned.
 */
package com.veltano.allinonemathtablesgame;

import adbase.RequestSpec;

import util.UsedNumberSet;

import app.dispatch.MultiTaskRunner;

import interstitial.FullScreenAd;

import app.main.AppSettings;
import app.main.BattleAdLoadCallback;
import app.main.BattleCountdownTimer;
import app.main.BattleOptionClickListener;
import app.main.BattleTileClickListener;
import app.main.GameConstants;
import app.main.MathProblem;
import app.main.EquationGenerator;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import util.SoundLogger;

public class BattleActivity extends FullScreenActivity {
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4;
    public Button invertedChoiceButton1, invertedChoiceButton2, invertedChoiceButton3, invertedChoiceButton4;
    public TextView timerText, leftOperandText, rightOperandText, resultText, operationTypeText;
    public TextView invertedTimerText, invertedLeftOperandText, invertedRightOperandText, invertedResultText, invertedOperationTypeText;
    public SoundLogger soundPlayer;
    public boolean soundEnabled;
    public int wrongAnswers = 0;
    public int wrongInvertedAnswers = 0;
    public int rightAnswers = 0;
    public int rightInvertedAnswers = 0;
    /**
     * Four answer values for the normal side, in button order; index 0 goes to choiceButton1.
     */
    public int[] choices;
    public int[] invertedChoices;
    public MultiTaskRunner currentQuestion;
    public MultiTaskRunner invertedQuestion;
    public char operator;
    public int tableNumber;
    public int difficulty;
    /**
     * Ticks every 1000 ms for the game length; cancelled in onDestroy.
     */
    public CountDownTimer timer;
    /**
     * Stays null in this class; onDestroy shows it only once something has assigned it.
     */
    public FullScreenAd interstitialAd;
    public String TAG = "BattleActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_battle);

        choiceButton1 = findViewById(R.id.game_choiceable_button_1);
        choiceButton2 = findViewById(R.id.game_choiceable_button_2);
        choiceButton3 = findViewById(R.id.game_choiceable_button_3);
        choiceButton4 = findViewById(R.id.game_choiceable_button_4);

        invertedChoiceButton1 = findViewById(R.id.game_choiceable_inverted_button_1);
        invertedChoiceButton2 = findViewById(R.id.game_choiceable_inverted_button_2);
        invertedChoiceButton3 = findViewById(R.id.game_choiceable_inverted_button_3);
        invertedChoiceButton4 = findViewById(R.id.game_choiceable_inverted_button_4);

        leftOperandText = findViewById(R.id.game_textview_leftoperand);
        rightOperandText = findViewById(R.id.game_textview_rightoperand);
        resultText = findViewById(R.id.game_textview_result);
        operationTypeText = findViewById(R.id.game_textview_operationtype);
        timerText = findViewById(R.id.game_textview_timer);

        invertedLeftOperandText = findViewById(R.id.game_inverted_textview_leftoperand);
        invertedRightOperandText = findViewById(R.id.game_inverted_textview_rightoperand);
        invertedResultText = findViewById(R.id.game_inverted_textview_result);
        invertedOperationTypeText = findViewById(R.id.game_inverted_textview_operationtype);
        invertedTimerText = findViewById(R.id.game_inverted_textview_timer);

        soundPlayer = new SoundLogger(this, R.raw.game_sound_correct);
        soundEnabled = AppSettings.soundEnabled;

        // Resetting otherUsedNumbers here means right operands from a previous battle do not limit
        // this one's draws.
        EquationGenerator.setMaxNumber(GameConstants.maxNumberFact);
        EquationGenerator.maxNumber = GameConstants.maxNumberFact;
        EquationGenerator.otherUsedNumbers = new UsedNumberSet(4);

        if (!AppSettings.isPremium()) {
            RequestSpec.Builder requestBuilder = new RequestSpec.Builder();
            RequestSpec adRequest = new RequestSpec(requestBuilder);
            FullScreenAd.load(BattleActivity.this, getString(R.string.ADMOB_SCORE_INTERSTITIAL_ID), adRequest,
                    new BattleAdLoadCallback(BattleActivity.this));
        }

        operator = GameConstants.operator;
        tableNumber = GameConstants.tableNumber;
        difficulty = GameConstants.difficulty;

        // The setting is in seconds; 60 gives a 60000 ms countdown, which ticks 60 times at the
        // 1000 ms interval.
        long duration = AppSettings.gameDurationTime * 1000L;
        timer = new BattleCountdownTimer(this, duration, 1000);

        timer.start();
        // Views are looked up above first, because bindQuestion writes into them.
        generateQuestion();
        generateInvertedQuestion();

        // Each player's four buttons get indices 0 to 3 for the normal side and 2 to 3 for the
        // inverted side, alternating between the two listener classes.
        choiceButton1.setOnClickListener(new BattleTileClickListener(this, 0));
        choiceButton2.setOnClickListener(new BattleOptionClickListener(this, 0));

        choiceButton3.setOnClickListener(new BattleTileClickListener(this, 1));
        choiceButton4.setOnClickListener(new BattleOptionClickListener(this, 1));

        invertedChoiceButton1.setOnClickListener(new BattleTileClickListener(this, 2));
        invertedChoiceButton2.setOnClickListener(new BattleOptionClickListener(this, 2));

        invertedChoiceButton3.setOnClickListener(new BattleTileClickListener(this, 3));
        invertedChoiceButton4.setOnClickListener(new BattleOptionClickListener(this, 3));

    }

    @Override
    public void onDestroy() {
        // Cancelled first, so no tick runs against a destroyed screen.
        timer.cancel();
        soundPlayer.release();
        if (!AppSettings.isPremium()) {
            if (interstitialAd != null) {
                interstitialAd.show(BattleActivity.this);
            }
        }
        super.onDestroy();
    }

    public final void checkAnswer(int answer) {
        // A match with the question's getValueForLeftSide value plays the sound when enabled and
        // counts as right; anything else counts as wrong. A fresh question replaces the old one
        // either way, so each question accepts one answer.
        if (currentQuestion.getValueForLeftSide() == answer) {
            if (soundEnabled) soundPlayer.play();
            rightAnswers++;
        } else {
            wrongAnswers++;
        }
        generateQuestion();
    }

    public final void checkInvertedAnswer(int answer) {
        if (invertedQuestion.getValueForLeftSide() == answer) {
            if (soundEnabled) soundPlayer.play();
            rightInvertedAnswers++;
        } else {
            wrongInvertedAnswers++;
        }
        generateInvertedQuestion();
    }

    /**
     * The parameters shadow the fields with the same names, so this fills whichever player's views
     * are passed in; choices must hold at least four values.
     */
    public final void bindQuestion(
            Button choiceButton1,
            Button choiceButton2,
            Button choiceButton3,
            Button choiceButton4,
            TextView leftOperandTextView,
            TextView rightOperandTextView,
            TextView resultTextView,
            TextView operationTypeTextView,
            MultiTaskRunner question,
            int[] choices) {

        char operator = ((MathProblem) question.payload).operator;
        // Only '*' and '/' are swapped for display symbols; '+' and '-' are shown as they are.
        if (operator == '*') operator = 'x';
        else if (operator == '/') operator = '÷';

        leftOperandTextView.setText(question.describeLeft());
        rightOperandTextView.setText(question.describeRight());
        resultTextView.setText(question.describeResult());
        operationTypeTextView.setText(String.valueOf(operator));

        choiceButton1.setText(String.valueOf(choices[0]));
        choiceButton2.setText(String.valueOf(choices[1]));
        choiceButton3.setText(String.valueOf(choices[2]));
        choiceButton4.setText(String.valueOf(choices[3]));
    }

    public final void generateQuestion() {
        currentQuestion = EquationGenerator.createEquation(difficulty, tableNumber, operator);
        choices = EquationGenerator.buildChoices(currentQuestion);

        bindQuestion(
                choiceButton1,
                choiceButton2,
                choiceButton3,
                choiceButton4,
                leftOperandText,
                rightOperandText,
                resultText,
                operationTypeText,
                currentQuestion,
                choices);
    }

    public final void generateInvertedQuestion() {
        int op2 = 0;
        // Draws 1..maxNumber until one is not among the recent operands; with a memory of four,
        // maxNumber must exceed the number kept or this never ends.
        do {
            op2 = EquationGenerator.random.nextInt(EquationGenerator.maxNumber) + 1;
        } while (EquationGenerator.otherUsedNumbers.numbers.contains(op2));

        // The drawn operand is remembered so the next few inverted questions avoid it.
        EquationGenerator.otherUsedNumbers.add(op2);
        // With tableNumber 7 and a draw of 3: '*' and '+' give 7 op 3, '-' gives 10 - 7, and '/'
        // gives 21 ÷ 7, so subtraction and division always come out to the drawn number.
        int op1 = tableNumber;
        // For '-' and '/' the table number becomes the right operand.
        if (operator == '-') {
            int newOp2 = op1;
            op1 = op1 + op2;
            op2 = newOp2;
        } else if (operator == '/') {
            int newOp2 = op1;
            op1 = op1 * op2;
            op2 = newOp2;
        }

        MathProblem problem = new MathProblem(op1, op2, operator);
        invertedQuestion =
                new MultiTaskRunner(problem, difficulty == 1 ? "result" : EquationGenerator.pickSide(operator));
        invertedChoices = EquationGenerator.buildChoices(invertedQuestion);

        bindQuestion(
                invertedChoiceButton1,
                invertedChoiceButton2,
                invertedChoiceButton3,
                invertedChoiceButton4,
                invertedLeftOperandText,
                invertedRightOperandText,
                invertedResultText,
                invertedOperationTypeText,
                invertedQuestion,
                invertedChoices);
    }
}
