package com.veltano.allinonemathtablesgame;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the game screens: a themed screen without title bar and status bar.
 */
public class FullScreenActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any setContentView call, or Android throws AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
