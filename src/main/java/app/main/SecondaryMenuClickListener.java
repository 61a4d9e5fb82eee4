/*
 * Dispatches secondary-menu taps: variant 0 starts practice with addition, 1 starts practice with
 * multiplication, and any other value opens settings.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.veltano.allinonemathtablesgame.MainActivity;
import com.veltano.allinonemathtablesgame.PracticeActivity;
import com.veltano.allinonemathtablesgame.SettingsActivity;

public final class SecondaryMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int variant;

    public SecondaryMenuClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: {
                Intent intent = new Intent(activity, PracticeActivity.class);
                // The operator is passed to GameConstants together with the activity before the
                // practice screen is started; the intent carries no extras of its own.
                GameConstants.selectOperator(activity, '+');
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, PracticeActivity.class);
                GameConstants.selectOperator(activity, '*');
                activity.startActivity(intent);
                break;
            }
            default:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }
}
