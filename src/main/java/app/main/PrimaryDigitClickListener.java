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
        switch (type) {
            case 0: {
                GameTypeableActivity i = activity;
                i.appendInput("1");
                return;
            }
            case 1: {
                GameTypeableActivity i = activity;
                i.appendInput("2");
                return;
            }
            case 2: {
                GameTypeableActivity i = activity;
                i.appendInput("4");
                return;
            }
            case 3: {
                GameTypeableActivity i = activity;
                i.appendInput("6");
                return;
            }
            case 4: {
                GameTypeableActivity i = activity;
                i.appendInput("8");
                return;
            }
            default: {
                GameTypeableActivity i = activity;
                i.appendInput("0");
            }
        }
    }
}
