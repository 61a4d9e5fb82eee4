/*
 * Sends an answer-button tap to checkAnswer. Type 0 submits choices[1], and any other type submits
 * choices[3]; with FirstOptionClickListener, the four buttons cover indexes 0 to 3.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.GameChoiceableActivity;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final int type;
    public final GameChoiceableActivity activity;

    public SecondOptionClickListener(GameChoiceableActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The choices array is read at tap time, so the current question's values are
                // used.
                activity.checkAnswer(activity.choices[1]);
                return;
            }
            default: {
                activity.checkAnswer(activity.choices[3]);
            }
        }
    }
}
