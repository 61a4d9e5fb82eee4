package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: applies the chosen theme before the content is set.
 */
public class BaseActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setTheme runs before super.onCreate, so every view built afterwards uses
		// AppSettings.theme.
		setTheme(AppSettings.theme);
		super.onCreate(savedInstanceState);
	}
}
