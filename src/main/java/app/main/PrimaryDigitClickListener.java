/*
 * Appends a digit to a keypad game's typed answer when one of its keys is tapped. The type given
 * at construction fixes the digit. The listener keeps no input of its own; it only calls
 * appendInput on the activity with a one-character string.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.GameTypeableActivity;

/**
 * Type 0 appends 1, 1 appends 2, 2 appends 4, 3 appends 6, 4 appends 8, and any other type appends
 * 0. With SecondaryDigitClickListener, all ten digits are covered.
 */
public final class PrimaryDigitClickListener implements View.OnClickListener {
    public final int type;
    public final GameTypeableActivity activity;

    public PrimaryDigitClickListener(GameTypeableActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cases are not in digit order, so the type values passed in must match the positions
        // of the keys that create these listeners.
        switch (type) {
            case 0: {
                activity.appendInput("1");
                return;
            }
            case 1: {
                activity.appendInput("2");
                return;
            }
            case 2: {
                activity.appendInput("4");
                return;
            }
            case 3: {
                activity.appendInput("6");
                return;
            }
            case 4: {
                activity.appendInput("8");
                return;
            }
            default: {
                activity.appendInput("0");
            }
        }
    }
}
