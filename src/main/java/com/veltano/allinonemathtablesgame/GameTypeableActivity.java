package com.veltano.allinonemathtablesgame;

import app.dispatch.MultiTaskRunner;
import app.main.AppSettings;
import app.main.GameConstants;
import app.main.MathProblem;
import app.main.PrimaryDigitClickListener;
import app.main.EquationGenerator;
import app.main.SecondaryDigitClickListener;
import app.main.TypeableInterstitialListener;
import app.main.TypeableTimer;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import util.SoundLogger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Typed-answer round: digits fill the blank side of the equation and a match is accepted as soon
 * as it is typed, with no submit key.
 */
public class GameTypeableActivity extends FullScreenActivity {

	public int
			correctCount = 0, // Counter: correct answers like 7x6=42: correctRate = correctCount / questionCount
			difficulty,
			tableNumber;

	public static final int defaultMode = 0;

	public char operationType;

	public Button
			digitButton1,
			digitButton2,
			digitButton3,
			digitButton4,
			digitButton5,
			digitButton6,
			digitButton7,
			digitButton8,
			digitButton9,
			deleteButton,
			digitButton0;

	public TextView
			leftOperandView,
			rightOperandView,
			resultView,
			operationView,
			timerView;

	public MultiTaskRunner currentQuestion;  // The current equation to be solved

	/**
	 * Reset to empty by updateQuestion, which must run before any appendInput.
	 */
	public String typedInput; // Holds the number typed so far

	// Audio
	public SoundLogger correctSound;
	public boolean soundEnabled;

	public CountDownTimer countDownTimer; // Time challenge countdown

	public String logTag = "GameTypeableActivity";
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.game_typeable );

		// Set up buttons
		digitButton1 = findViewById( R.id.game_typeable_button_1 );
		digitButton2 = findViewById( R.id.game_typeable_button_2 );
		digitButton3 = findViewById( R.id.game_typeable_button_3 );
		digitButton4 = findViewById( R.id.game_typeable_button_4 );
		digitButton5 = findViewById( R.id.game_typeable_button_5 );
		digitButton6 = findViewById( R.id.game_typeable_button_6 );
		digitButton7 = findViewById( R.id.game_typeable_button_7 );
		digitButton8 = findViewById( R.id.game_typeable_button_8 );
		digitButton9 = findViewById( R.id.game_typeable_button_9 );
		deleteButton = findViewById( R.id.game_typeable_button_del );
		digitButton0 = findViewById( R.id.game_typeable_button_0 );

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
			InterstitialAd.load(
					this,
					getString(R.string.ADMOB_SCORE_INTERSTITIAL_ID),
					adRequest,
					new TypeableInterstitialListener( this )
			);
		}

		// Unpack game settings
		operationType = GameConstants.operator;
		tableNumber = GameConstants.tableNumber;
		difficulty = GameConstants.difficulty;

		// Set up the timer
		long millisInFuture = 1000L * AppSettings.gameDurationTime; // 60000 = 1 minute
		long countDownInterval = 1000; // 1 second
		countDownTimer = new TypeableTimer( this, millisInFuture, countDownInterval );
		countDownTimer.start();

		// Load the first equation
		updateQuestion();

		// Next: add click listeners to digitButtons
		digitButton1.setOnClickListener(new PrimaryDigitClickListener(this, 0 ));
		digitButton2.setOnClickListener(new PrimaryDigitClickListener(this, 1 ));
		digitButton3.setOnClickListener(new SecondaryDigitClickListener(this, 1));
		digitButton4.setOnClickListener(new PrimaryDigitClickListener(this, 2 ));
		digitButton5.setOnClickListener(new SecondaryDigitClickListener(this, 2));
		digitButton6.setOnClickListener(new PrimaryDigitClickListener(this, 3 ));
		digitButton7.setOnClickListener(new SecondaryDigitClickListener(this, 3));
		digitButton8.setOnClickListener(new PrimaryDigitClickListener(this, 4 ));
		digitButton9.setOnClickListener(new SecondaryDigitClickListener(this, 4));
		digitButton0.setOnClickListener(new PrimaryDigitClickListener(this, 5));

		// Delete digit:
		deleteButton.setOnClickListener(new SecondaryDigitClickListener(this, 0));
	}

	// Append digit to typed input:
	public void appendInput( String character ) {
		// Input stops growing at three characters, so answers above 999 can never be typed.
		if (typedInput.length() < 3) { // Limit input to 3 characters
			typedInput += character;
			refreshInputView();
			// Parsed after every key, so a prefix that equals the answer is accepted at once; a
			// non-number in typedInput throws NumberFormatException.
			if (typedInput != null && currentQuestion.isCurrent(Integer.parseInt(typedInput))) {
				if (soundEnabled) {
					correctSound.play();
				}
				correctCount++;
				updateQuestion();
			}
		}
	}

	// QUESTION FACTORY manages a sequence of questions
	public final void updateQuestion() {
		// Cleared before the new problem so the old digits never show in the new blank.
		typedInput = ""; // reset typed input to empty
		currentQuestion = EquationGenerator.createEquation(difficulty, tableNumber, operationType);
		MathProblem problem = (MathProblem) currentQuestion.payload; // cast Object to MathProblem

		// Update parts of math problem displayed on screen
		char operator = problem.operator; // Create variable for the mathematical operator.
		if (operator == '*') operator = 'x';
		else if (operator == '/') operator = '\u00f7';

		leftOperandView.setText (currentQuestion.describeLeft());
		rightOperandView.setText (currentQuestion.describeRight());
		resultView.setText    (currentQuestion.describeResult());
		operationView.setText (String.valueOf(operator));
	}
	public final void refreshInputView() {
        // target names which part is hidden: "right", "left", or anything else for the result; it
        // must be a String or the cast throws.
        switch ((String) currentQuestion.target) {
            case "right" -> rightOperandView.setText(typedInput);
            case "left" -> leftOperandView.setText(typedInput);
            default -> resultView.setText(typedInput);
        }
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
}
