// Stand-in for the AndroidX action bar: wraps the platform action bar of the activity.
package appbar;

import android.app.ActionBar;

public class AppBar {
    private final ActionBar bar;

    public AppBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
