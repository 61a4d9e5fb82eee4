// Stand-in for AndroidX's FragmentManager: holds the one fragment placed in the activity and
// passes the activity's resume and pause on to it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;

public class FragmentManager {
    private final Activity activity;
    private PreferenceFragmentCompat fragment;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Creates the fragment and shows its views in the container. */
    void replace(int containerId, PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
        fragment.attach(activity, (ViewGroup) activity.findViewById(containerId));
    }

    public void resume() {
        if (fragment != null) {
            fragment.onResume();
        }
    }

    public void pause() {
        if (fragment != null) {
            fragment.onPause();
        }
    }
}
