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
    public boolean mCalled;
    public PreferenceManager mPreferenceManager;
    /** The screen is set and its rows need binding. */
    public boolean mHavePrefs;
    /** The views are ready. */
    public boolean mInitDone;
    /** Message 1 binds the rows. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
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
    public void onPause() {
        mCalled = true;
    }

    /** Resumed. */
    public void onResume() {
        mCalled = true;
    }

    public Context getContext() {
        return activity;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment not attached to an activity.");
        }
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Starts the activity; throws ActivityNotFoundException when nothing handles the intent. */
    public void startActivity(Intent intent) {
        if (requireContext().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("No activity for " + intent);
        }
        activity.startActivity(intent);
    }

    /** Creates the preferences, then the list in the container; the rows are bound by message 1. */
    public void attach(Activity activity, ViewGroup container) {
        this.activity = activity;
        mPreferenceManager = new PreferenceManager(activity);
        // Always passes nulls here; AndroidX passes the saved state and the root key argument.
        onCreatePreferences(null, null);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        container.removeAllViews();
        container.addView(scroll);
        mInitDone = true;
        if (mHavePrefs) {
            mHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void bind() {
        list.removeAllViews();
        for (Preference preference : mPreferenceManager.mPreferenceScreen.children) {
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
