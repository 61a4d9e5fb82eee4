package com.veltano.allinonemathtablesgame;

import app.dispatch.MultiTaskRunner;
import app.main.SecondOptionClickListener;
import app.main.FirstOptionClickListener;
import app.main.AppSettings;
import app.main.GameConstants;
import app.main.InterstitialLoadCallback;
import app.main.MathProblem;
import app.main.EquationGenerator;
import app.main.GameTimer;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import util.SoundLogger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Multiple-choice round: four buttons show candidate results and each tap is scored and logged for
 * the history screen.
 */
public class GameChoiceableActivity extends FullScreenActivity {
	
	/**
	 * Only counts taps; nothing here computes the rate.
	 */
	public int
			correctCount = 0, // Counter: correct answers like 7x6=42: correctRate = correctCount / questionCount
			wrongCount = 0,   // Counter: wrong answers like 7x6=41: correctRate = correctCount / questionCount
			difficulty,
			tableNumber;

	public char operationType;

	public Button
			choiceButton1,
			choiceButton2,
			choiceButton3,
			choiceButton4;

	public TextView
			leftOperandView,
			rightOperandView,
			resultView,
			operationView,
			timerView;

	public int[] choices;

	public MultiTaskRunner currentQuestion;  // The current equation to be solved

	// Audio
	public SoundLogger correctSound;
	public boolean soundEnabled;

	public CountDownTimer countDownTimer; // Time challenge countdown

	// Array of result for review after finish
	public ArrayList<String>
			equations     = new ArrayList<>(),
			userAnswers   = new ArrayList<>(),
			selectedAnswers = new ArrayList<>();

	public String logTag = "GameChoiceableActivity";
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.game_choiceable );

		// Set up buttons
		choiceButton1 = findViewById( R.id.game_choiceable_button_1 );
		choiceButton2 = findViewById( R.id.game_choiceable_button_2 );
		choiceButton3 = findViewById( R.id.game_choiceable_button_3 );
		choiceButton4 = findViewById( R.id.game_choiceable_button_4 );

		// Get the TextViews to display the math problem
		leftOperandView = findViewById( R.id.game_textview_leftoperand );
		rightOperandView = findViewById( R.id.game_textview_rightoperand );
		resultView = findViewById( R.id.game_textview_result );
		operationView = findViewById( R.id.game_textview_operationtype );
		timerView = findViewById( R.id.game_textview_timer );

		// Audio
		correctSound = new SoundLogger(this, R.raw.game_sound_correct);
		soundEnabled = AppSettings.soundEnabled;

		// Configure the problem factory
		EquationGenerator.setMaxNumber( GameConstants.maxNumberFact );

		// Add interstitial ad after the score?
		if (!AppSettings.isPremium()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			// The listener receives the loaded ad; interstitialAd stays null until then, which
			// onDestroy checks.
			InterstitialAd.load(
					this,
					getString(R.string.ADMOB_SCORE_INTERSTITIAL_ID),
					adRequest,
					new InterstitialLoadCallback( this )
			);
		}

		// Unpack game settings
		operationType = GameConstants.operator;
		tableNumber = GameConstants.tableNumber;
		difficulty = GameConstants.difficulty;

		// Set up the timer
		long millisInFuture = 1000L * AppSettings.gameDurationTime; // 60000 = 1 minute
		long countDownInterval = 1000; // 1 second
		countDownTimer = new GameTimer( this, millisInFuture, countDownInterval );
		countDownTimer.start();

		// Load the first equation
		updateQuestion();

		// Next: add click listeners to choiceButtons
		choiceButton1.setOnClickListener        (new FirstOptionClickListener(this, 0));
		choiceButton2.setOnClickListener        (new SecondOptionClickListener(this, 0));
		choiceButton3.setOnClickListener        (new FirstOptionClickListener(this, 1));
		choiceButton4.setOnClickListener        (new SecondOptionClickListener(this, 1));
	}

	@Override
	public void onDestroy() {
		// Step one: no more timer
		countDownTimer.cancel();

		// Second step: no more audio
		correctSound.release();

		// Third step: show interstitial ad
		if (!AppSettings.isPremium()) {
			if (interstitialAd != null) {
				interstitialAd.show( this );
			}
		}
		super.onDestroy();
	}

	// CHECKER METHOD
	public final void checkAnswer(int selectedValue) {

		// Add the equation and player answer to the list of history
		equations.add(currentQuestion.toString());
		// Stores the expected value, not the tapped one; the tapped value goes into
		// selectedAnswers.
		userAnswers.add(currentQuestion.getValueForLeftSide() + "");
		selectedAnswers.add(selectedValue + "");

		boolean isCorrect = currentQuestion.getValueForLeftSide() == selectedValue;
		if (isCorrect) {

			if(soundEnabled) {
				correctSound.play();
			}
			correctCount++;
		} else {
			wrongCount++;
		}
		// Every answer, right or wrong, moves on to a new problem.
		updateQuestion();

	} // end of CHECKER method

	// QUESTION FACTORY manages a sequence of questions
	public final void updateQuestion() {
		currentQuestion = EquationGenerator.createEquation(difficulty, tableNumber, operationType);
		// Throws ClassCastException if the factory ever returns another payload type.
		MathProblem problem = (MathProblem) currentQuestion.payload; // cast Object to MathProblem

		// Update all parts of math problem displayed on screen
		char operator = problem.operator;
		// Four entries are read below, so buildChoices must return at least four.
		choices = EquationGenerator.buildChoices( currentQuestion );

		// Only the displayed symbol changes; the problem keeps its own operator.
		if (operator == '*') operator = 'x';
		else if (operator == '/') operator = '\u00f7';

		leftOperandView.setText  (currentQuestion.describeLeft());
		rightOperandView.setText (currentQuestion.describeRight());
		resultView.setText       (currentQuestion.describeResult());
		operationView.setText    (String.valueOf(operator));
		choiceButton1.setText	 (String.valueOf(choices[0]));
		choiceButton2.setText	 (String.valueOf(choices[1]));
		choiceButton3.setText	 (String.valueOf(choices[2]));
		choiceButton4.setText	 (String.valueOf(choices[3]));
	}
}
