/*
 * Lists the tables for the current operator with the best medal stored for each, and on return
 * from a round refreshes the row of the table just played.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.GameConstants;
import app.main.PracticeAdapter;

import android.os.Bundle;
import android.widget.ListView;

public class PracticeActivity extends BaseActivity {

	public PracticeAdapter adapter;
	public ListView listView;
	public char operation;
	/**
	 * Index i holds the medal of table i + 1; onCreate replaces this array with one filled from
	 * the saved settings.
	 */
	public int[] results = new int[GameConstants.maxNumberFact];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.practice);

		operation = GameConstants.operator;

		int[] results = new int[GameConstants.maxNumberFact];
		for (int i = 0; i < GameConstants.maxNumberFact; i++) {
			results[i] = AppSettings.getMedal(this, operation, i + 1);
		}
		this.results = results;
		listView = findViewById(R.id.main_practice_ListView);
		// The empty strings array has the same length as the medals, so the list shows one row per
		// table.
		adapter = new PracticeAdapter(this, new String[GameConstants.maxNumberFact], this.results);
		listView.setAdapter(adapter);
	}

	@Override
	public void onRestart() {
		// tableNumber counts from 1, so table 3 maps to row 2; a tableNumber of 0 gives -1 and
		// skips the refresh.
		int position = GameConstants.tableNumber - 1;
		int medal = AppSettings.getMedal(this, this.operation, GameConstants.tableNumber);
		// refresh the medal of the table that was just played
		if (position > -1) {
			adapter.imageIds[position] = medal;
			adapter.notifyDataSetChanged();
		}
		super.onRestart();
	}
}
