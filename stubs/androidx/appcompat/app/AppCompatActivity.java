// Stand-in for AndroidX's AppCompatActivity: a platform activity with a fragment manager that
// follows its resume and pause, and the platform action bar as the app bar whose up button
// closes the screen.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    /** The fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The app bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.resume();
    }

    @Override
    protected void onPause() {
        fragments.pause();
        super.onPause();
    }

    /** The up button goes back to the screen below. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always finishes on up; AppCompat needs the up option and a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
