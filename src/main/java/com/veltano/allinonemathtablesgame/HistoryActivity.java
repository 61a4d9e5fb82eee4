package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.GameConstants;
import app.main.HistoryAdapter;
import app.main.ReviewHelper;

import android.os.Bundle;
import android.widget.ListView;

/**
 * Shows the answers of the finished round and counts sessions per game type to time review
 * prompts.
 */
public class HistoryActivity extends BaseActivity {
  // Equation history
  public ListView
    historyListView;
  public String[]
    equations, answers, selectedAnswers;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.history );
    // Game type of the finished session
    int gameType = GameConstants.gameMode;
    // Increment game sessions count
    int sessions = AppSettings.getGameCount( this, gameType ) + 1;
    AppSettings.setGameCount( this, gameType, sessions );
    int gameSessions = AppSettings.getGameCount( this, gameType );
    switch ( gameType ) {
      case 1:
        // Fires only on the exact count, so the count must be reset after prompting or it would
        // never hit 4 again.
        if ( gameSessions == 4 ) {
          // Request review after 4 game sessions, remember to reset the count
          ReviewHelper.requestInAppReview( this );
          ReviewHelper.resetProgress( this, gameType );
        }
        break;
      case 2:
        if ( gameSessions == 3 ) {
          // Request review after 3 game sessions, remember to reset the count
          ReviewHelper.requestInAppReview( this );
          ReviewHelper.resetProgress( this, gameType );
        }
        break;
      case 3:
        if ( gameSessions == 2 ) {
          // Request review after 2 game sessions, remember to reset the count
          ReviewHelper.requestInAppReview( this );
          ReviewHelper.resetProgress( this, gameType );
        }
        break;
      // No reset here, so type 4 prompts after every session.
      case 4:
        // Request review right away, do not reset the review progress!
        ReviewHelper.requestInAppReview( this );
        break;
    }
    
    // Arrays may be null if the starting intent did not supply these extras.
    equations        = getIntent().getStringArrayExtra( "equations" );
    answers          = getIntent().getStringArrayExtra( "answers" );
    selectedAnswers  = getIntent().getStringArrayExtra( "selectedAnswers" );
    historyListView  = findViewById( R.id.history_list_view );

    // Create adapter for ListView
    HistoryAdapter equationHistoryAdapter = new HistoryAdapter(
        this, // Activity context
        R.layout.item_history, // Custom item layout
        equations, // Array of equation Strings
        answers,
        selectedAnswers
    );
    historyListView.setAdapter( equationHistoryAdapter );
  }
}
