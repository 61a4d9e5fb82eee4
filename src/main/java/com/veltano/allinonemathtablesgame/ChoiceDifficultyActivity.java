/*
 * Lets the player preview the chosen table and pick a difficulty before a game. onCreate lists
 * every fact of GameConstants.tableNumber for the current operator from 1 up to maxNumberFact. It
 * then wires the three buttons to listeners whose indices depend on the game mode. The music
 * helpers keep the menu music and the in-game music setting apart when moving to and from a game.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.DifficultyClickListener;
import app.main.GameConstants;
import app.main.GameModeClickListener;
import app.main.MathProblem;
import app.main.TableListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import modes.ModeIndex;

public class ChoiceDifficultyActivity extends BaseActivity {

    public static final int DEFAULT_DIFFICULTY = 0;

    public Button easyButton;
    public Button mediumButton;
    public Button hardButton;
    public ListView tableList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_difficulty);
        MathProblem[] tables = null;

        char operator = GameConstants.operator;
        int tableNumber = GameConstants.tableNumber;
        int maxNumberFact = GameConstants.maxNumberFact;
        // operator must be one of the four cases below, since tables is assigned only there and
        // its length is read right after.
        switch (operator) {
            case '*':
                tables = new MathProblem[maxNumberFact];
                for (int i = 1; i <= maxNumberFact; i++)
                    tables[i - 1] = new MathProblem(tableNumber, i, operator);
                break;
            case '+':
                tables = new MathProblem[maxNumberFact];
                for (int i = 1; i <= maxNumberFact; i++)
                    tables[i - 1] = new MathProblem(tableNumber, i, operator);
                break;
            case '-':
                tables = new MathProblem[maxNumberFact];
                // Subtraction and division are built backwards so every answer is i: with table 3
                // and i = 4, this gives 7 - 3 and 12 / 3.
                for (int i = 1; i <= maxNumberFact; i++)
                    tables[i - 1] = new MathProblem(tableNumber + i, tableNumber, operator);
                break;
            case '/':
                tables = new MathProblem[maxNumberFact];
                for (int i = 1; i <= maxNumberFact; i++)
                    tables[i - 1] = new MathProblem(tableNumber * i, tableNumber, operator);
                break;
        }

        String[] itemValues = new String[tables.length];
        for (int i = 0; i < tables.length; i++) {
            itemValues[i] = tables[i].toString();
        }

        tableList = findViewById(R.id.show_table_list_view);
        easyButton = findViewById(R.id.show_table_easy);
        mediumButton = findViewById(R.id.show_table_medium);
        hardButton = findViewById(R.id.show_table_hard);

        TableListAdapter adapter =
                new TableListAdapter(this, R.layout.item_show_table, itemValues);

        tableList.setAdapter(adapter);

        // A mode index outside 0 to 3 leaves all three buttons without listeners.
        switch (ModeIndex.indexOf(GameConstants.gameMode)) {
            case 0:
                easyButton.setOnClickListener(new DifficultyClickListener(this, 0));
                mediumButton.setOnClickListener(new GameModeClickListener(this, 0));
                hardButton.setOnClickListener(new DifficultyClickListener(this, 1));
                break;
            case 1:
                easyButton.setOnClickListener(new GameModeClickListener(this, 1));
                mediumButton.setOnClickListener(new DifficultyClickListener(this, 2));
                hardButton.setOnClickListener(new GameModeClickListener(this, 2));
                break;
            case 2:
                easyButton.setOnClickListener(new GameModeClickListener(this, 4));
                mediumButton.setOnClickListener(new DifficultyClickListener(this, 5));
                hardButton.setOnClickListener(new GameModeClickListener(this, 5));
                break;
            case 3:
                // Mode 3 forces difficulty 1 before any button is pressed.
                GameConstants.difficulty = 1;
                easyButton.setOnClickListener(new DifficultyClickListener(this, 3));
                mediumButton.setOnClickListener(new GameModeClickListener(this, 3));
                hardButton.setOnClickListener(new DifficultyClickListener(this, 4));
                break;
        }
    }

    @Override
    public void onResume() {
        // This screen follows the music setting again after a game, which follows the in-game one.
        if (AppSettings.musicEnabled && !AppSettings.inGameMusicEnabled) {
            MusicPlayerService.playMusic();
        } else if (!AppSettings.musicEnabled && AppSettings.inGameMusicEnabled) {
            MusicPlayerService.pauseMusic();
        }
        super.onResume();
    }

    public final void openScreen(Class<?> cls) {
        // Switches to the in-game music setting before leaving, then opens the given screen.
        if (AppSettings.musicEnabled && !AppSettings.inGameMusicEnabled) {
            MusicPlayerService.pauseMusic();
        } else if (!AppSettings.musicEnabled && AppSettings.inGameMusicEnabled) {
            MusicPlayerService.playMusic();
        }
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }
}
