/*
 * Routes a tap on a battle option button to the activity's answer check, using the odd choice
 * slots 1 and 3; BattleTileClickListener covers the even slots.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.BattleActivity;

public final class BattleOptionClickListener implements View.OnClickListener {
    public final BattleActivity activity;
    public final int variant;

    public BattleOptionClickListener(BattleActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Variants 0 and 1 check normal choices 1 and 3, variant 2 checks inverted choice 1, and 3
        // or any other value, negative included, checks inverted choice 3.
        switch (variant) {
            case 0:
                activity.checkAnswer(activity.choices[1]);
                break;
            case 1:
                activity.checkAnswer(activity.choices[3]);
                break;
            case 2:
                activity.checkInvertedAnswer(activity.invertedChoices[1]);
                break;
            default:
                activity.checkInvertedAnswer(activity.invertedChoices[3]);
                break;
        }
    }
}
