// Stand-in for AndroidX's PreferenceFragmentCompat (with the Fragment members it uses): shows the
// manager's screen as a list of rows; a click on an enabled row changes its value and then goes
// to onPreferenceTreeClick.
package androidx.preference;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class PreferenceFragmentCompat {
    /** Set by the lifecycle callbacks. */
    public boolean P;
    public PreferenceManager h0;
    /** The screen is set and its rows need binding. */
    public boolean j0;
    /** The views are ready. */
    public boolean k0;
    /** Message 1 binds the rows. */
    public final Handler m0_3 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });
    private Activity activity;
    private LinearLayout list;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    /** Paused. */
    public void S() {
        P = true;
    }

    /** Resumed. */
    public void T() {
        P = true;
    }

    public Context o() {
        return activity;
    }

    public Resources B() {
        return f0().getResources();
    }

    public Context f0() {
        return e0();
    }

    public Activity e0() {
        if (activity == null) {
            throw new IllegalStateException("Fragment not attached to an activity.");
        }
        return activity;
    }

    public Activity l() {
        return activity;
    }

    /** Starts the activity; throws ActivityNotFoundException when nothing handles the intent. */
    public void r0(Intent intent) {
        if (f0().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("No activity for " + intent);
        }
        activity.startActivity(intent);
    }

    /** Creates the preferences, then the list in the container; the rows are bound by message 1. */
    public void attach(Activity activity, ViewGroup container) {
        this.activity = activity;
        h0 = new PreferenceManager(activity);
        onCreatePreferences(null, null);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        container.removeAllViews();
        container.addView(scroll);
        k0 = true;
        if (j0) {
            m0_3.obtainMessage(1).sendToTarget();
        }
    }

    private void bind() {
        list.removeAllViews();
        for (Preference preference : h0.g.children) {
            TextView row = new TextView(activity);
            row.setPadding(48, 20, 48, 20);
            row.setOnClickListener(view -> {
                if (preference.enabled) {
                    preference.onClick();
                    onPreferenceTreeClick(preference);
                }
            });
            preference.row = row;
            preference.show();
            list.addView(row);
        }
    }
}
