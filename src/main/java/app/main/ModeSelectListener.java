/*
 * Handles taps for mode choices that need no premium check, and for closing a dialog. Built from
 * an activity, type 0 sets gameMode 1 and type 1 sets gameMode 3, and then difficulty selection
 * opens. Built from a dialog, type is fixed at 2 and a tap dismisses it.
 */
package app.main;

import android.app.AlertDialog;
import android.view.View;

import com.veltano.allinonemathtablesgame.ChoiceGameActivity;

public final class ModeSelectListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds either the activity or the dialog; each case casts it back, relying on the constructor
     * that paired it with that type.
     */
    public final Object target;

    public ModeSelectListener(ChoiceGameActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ModeSelectListener(AlertDialog alertDialog) {
        this.type = 2;
        this.target = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ChoiceGameActivity activity = (ChoiceGameActivity) this.target;

                GameConstants.gameMode = 1;
                activity.openDifficulty();
                return;
            }
            case 1: {
                ChoiceGameActivity activity = (ChoiceGameActivity) this.target;

                GameConstants.gameMode = 3;
                activity.openDifficulty();
                return;
            }
            default: {
                ((AlertDialog) this.target).dismiss();
            }
        }
    }
}
