/*
 * Routes a tap on a battle tile to the activity's answer check, using the even choice slots 0 and
 * 2; BattleOptionClickListener covers the odd slots.
 */
package app.main;

import android.view.View;

import com.veltano.allinonemathtablesgame.BattleActivity;

public final class BattleTileClickListener implements View.OnClickListener {
    public final BattleActivity activity;
    public final int variant;

    public BattleTileClickListener(BattleActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Variants 0 and 1 check normal choices 0 and 2, variant 2 checks inverted choice 0, and 3
        // or any other value, negative included, checks inverted choice 2.
        switch (variant) {
            case 0:
                activity.checkAnswer(activity.choices[0]);
                break;
            case 1:
                activity.checkAnswer(activity.choices[2]);
                break;
            case 2:
                activity.checkInvertedAnswer(activity.invertedChoices[0]);
                break;
            default:
                activity.checkInvertedAnswer(activity.invertedChoices[2]);
                break;
        }
    }
}
