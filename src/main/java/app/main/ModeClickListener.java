/*
 * Handles taps on two game-mode options. Type 0 sets gameMode 2 and opens difficulty selection.
 * Any other type sets gameMode 4 only when premium or trial is active; otherwise it shows the
 * premium dialog and leaves gameMode as it was.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.ChoiceGameActivity;

public final class ModeClickListener implements View.OnClickListener {
    public final int type;
    public final ChoiceGameActivity activity;

    public ModeClickListener(ChoiceGameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // The mode is stored before openDifficulty, so it is already set when difficulty
                // selection opens.
                GameConstants.gameMode = 2;
                activity.openDifficulty();
                return;
            }
            default: {
                if (AppSettings.isPremium()) {
                    GameConstants.gameMode = 4;
                    activity.openDifficulty();
                } else {
                    PremiumDialog.show(activity);
                }
            }
        }
    }
}
