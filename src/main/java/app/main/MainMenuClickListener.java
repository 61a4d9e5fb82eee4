/*
 * Dispatches main-menu taps by variant: 0 opens the premium dialog, 1 starts practice with
 * subtraction, and any other value starts practice with division.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.veltano.allinonemathtablesgame.MainActivity;
import com.veltano.allinonemathtablesgame.PracticeActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int variant;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                PremiumDialog.show(activity);
                break;
            case 1: {
                Intent intent = new Intent(activity, PracticeActivity.class);
                // The operator is passed to GameConstants together with the activity before the
                // practice screen is started; the intent itself carries no extras.
                GameConstants.selectOperator(activity, '-');
                activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(activity, PracticeActivity.class);
                GameConstants.selectOperator(activity, '/');
                activity.startActivity(intent);
                break;
            }
        }
    }
}
