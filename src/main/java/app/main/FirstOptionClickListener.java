/*
 * Sends an answer-button tap to the activity's checkAnswer with one of the shown choices. Type 0
 * submits choices[0], and any other type submits choices[2].
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.GameChoiceableActivity;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final int type;
    public final GameChoiceableActivity activity;

    public FirstOptionClickListener(GameChoiceableActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The choices array is read at tap time, so the current question's values are
                // submitted.
                activity.checkAnswer(activity.choices[0]);
                return;
            }
            default: {
                activity.checkAnswer(activity.choices[2]);
            }
        }
    }
}
