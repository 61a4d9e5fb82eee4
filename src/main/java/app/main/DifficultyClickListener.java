/*
 * Handles the difficulty buttons. Each variant writes shared static settings on GameConstants and
 * then opens the matching game screen through the activity. One option is premium-only and shows
 * the premium dialog instead when the user lacks premium.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.BattleActivity;
import com.veltano.allinonemathtablesgame.ChoiceDifficultyActivity;
import com.veltano.allinonemathtablesgame.GameChoiceableActivity;
import com.veltano.allinonemathtablesgame.GameTypeableActivity;
import com.veltano.allinonemathtablesgame.MemoryGameActivity;

public final class DifficultyClickListener implements View.OnClickListener {
    public final ChoiceDifficultyActivity activity;
    public final int variant;

    public DifficultyClickListener(ChoiceDifficultyActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mapping: 0 sets difficulty 1 for the choice game, 1 sets 3 for it (premium only), 2 sets
        // 2 for the typed game, 3 and 4 pick 12 or 28 memory cards, and any other value starts a
        // battle at difficulty 2.
        switch (variant) {
            case 0:
                GameConstants.difficulty = 1;
                activity.openScreen(GameChoiceableActivity.class);
                break;
            case 1:
                // Settings are written only after the premium check passes, so a refused tap
                // leaves difficulty as it was.
                if (AppSettings.isPremium()) {
                    GameConstants.difficulty = 3;
                    activity.openScreen(GameChoiceableActivity.class);
                } else {
                    PremiumDialog.show(activity);
                }
                break;
            case 2:
                GameConstants.difficulty = 2;
                activity.openScreen(GameTypeableActivity.class);
                break;
            case 3:
                // Sets cardCount but leaves difficulty at whatever value it had before.
                GameConstants.cardCount = 12;
                activity.openScreen(MemoryGameActivity.class);
                break;
            case 4:
                // As in case 3, difficulty keeps whatever value it had before.
                GameConstants.cardCount = 28;
                activity.openScreen(MemoryGameActivity.class);
                break;
            default:
                // Battle game
                GameConstants.difficulty = 2;
                activity.openScreen(BattleActivity.class);
                break;
        }
    }
}
