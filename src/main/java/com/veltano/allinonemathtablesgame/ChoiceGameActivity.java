/*
 * Shows the game-mode choice screen and gives each of its four image buttons a click listener
 * built from this activity and a mode index. Default and typeable pass mode 0, and battle and
 * memory pass mode 1, each pair split between ModeSelectListener and ModeClickListener.
 * openDifficulty starts ChoiceDifficultyActivity.
 */
package com.veltano.allinonemathtablesgame;

import app.main.ModeClickListener;
import app.main.ModeSelectListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

public class ChoiceGameActivity extends BaseActivity {

	public static final int
			defaultMode = 0;

	public ImageButton
			defaultButton,
			battleButton,
	   		memoryButton,
			typeableButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice_game);
		defaultButton = findViewById( R.id.btn_default );
		battleButton = findViewById(R.id.btn_battle);
		memoryButton = findViewById(R.id.btn_memory);
		typeableButton = findViewById( R.id.btn_typeable );

		// Set up mode selection buttons
		defaultButton.setOnClickListener             (new ModeSelectListener(this, defaultMode));
		typeableButton.setOnClickListener            (new ModeClickListener(this, defaultMode));
		// defaultMode + 1 gives 1. Battle and memory share that index but use different listener
		// classes, just as default and typeable share 0.
		battleButton.setOnClickListener              (new ModeSelectListener(this, defaultMode + 1));
		memoryButton.setOnClickListener              (new ModeClickListener(this, defaultMode + 1));
	}
	// Start difficulty choice activity
	public final void openDifficulty() {
		// An explicit intent with no extras, so no mode value is passed to the difficulty screen
		// from here.
		Intent difficultyActivity = new Intent( this, ChoiceDifficultyActivity.class );
		startActivity( difficultyActivity );
	}
}
