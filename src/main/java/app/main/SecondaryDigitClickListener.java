/*
 * Handles the remaining keypad keys. Type 0 deletes the last typed character, types 1 to 3 append
 * 3, 5 and 7, and any other type appends 9. With PrimaryDigitClickListener, all ten digits are
 * covered.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.GameTypeableActivity;

public final class SecondaryDigitClickListener implements View.OnClickListener {
    public final int type;
    public final GameTypeableActivity activity;

    public SecondaryDigitClickListener(GameTypeableActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Backspace on empty input does nothing, and refreshInputView is not called.
                if (activity.typedInput.length() > 0) {
                    // A single character becomes "", and longer input loses its last character, so
                    // "123" gives "12".
                    activity.typedInput = activity.typedInput.length() == 1 ? "" : activity.typedInput.substring(0, activity.typedInput.length() - 1);
                    activity.refreshInputView();
                }
                return;
            }
            case 1: {
                activity.appendInput("3");
                return;
            }
            case 2: {
                activity.appendInput("5");
                return;
            }
            case 3: {
                activity.appendInput("7");
                return;
            }
            default: {
                activity.appendInput("9");
            }
        }
    }
}
