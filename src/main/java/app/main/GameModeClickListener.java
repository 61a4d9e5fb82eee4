/*
 * Handles the game-mode buttons. Each variant sets shared static values on GameConstants before
 * opening a game screen through the activity. The hardest typed mode and the hardest battle are
 * premium-only and show the premium dialog instead when the user lacks premium.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.BattleActivity;
import com.veltano.allinonemathtablesgame.ChoiceDifficultyActivity;
import com.veltano.allinonemathtablesgame.GameChoiceableActivity;
import com.veltano.allinonemathtablesgame.GameTypeableActivity;
import com.veltano.allinonemathtablesgame.MemoryGameActivity;

public final class GameModeClickListener implements View.OnClickListener {
    public final ChoiceDifficultyActivity activity;
    public final int variant;

    public GameModeClickListener(ChoiceDifficultyActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mapping: 0 opens the choice game at difficulty 2, 1 the typed game at 1, 2 the typed
        // game at 3 (premium), 3 a 20-card memory game, 4 a battle at 1, and any other value a
        // battle at 3 (premium).
        switch (variant) {
            case 0:
                GameConstants.difficulty = 2;
                activity.openScreen(GameChoiceableActivity.class);
                break;
            case 1:
                GameConstants.difficulty = 1;
                activity.openScreen(GameTypeableActivity.class);
                break;
            case 2:
                // Difficulty is written only inside the premium branch, so a refused tap changes
                // no setting.
                if (AppSettings.isPremium()) {
                    GameConstants.difficulty = 3;
                    activity.openScreen(GameTypeableActivity.class);
                } else {
                    PremiumDialog.show(activity);
                }
                break;
            case 3:
                // Only cardCount changes here; the previous difficulty stays in effect.
                GameConstants.cardCount = 20;
                activity.openScreen(MemoryGameActivity.class);
                break;
            case 4:
                GameConstants.difficulty = 1;
                // Battle game
                activity.openScreen(BattleActivity.class);
                break;
            default:
                // This default branch also catches any unexpected variant, which then behaves as
                // the premium battle option.
                if (AppSettings.isPremium()) {
                    GameConstants.difficulty = 3;
                    activity.openScreen(BattleActivity.class);
                } else {
                    PremiumDialog.show(activity);
                }
                break;
        }
    }
}
