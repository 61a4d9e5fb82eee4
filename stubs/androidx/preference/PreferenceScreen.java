// Stand-in for AndroidX's PreferenceScreen: the root group of the settings.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the screen and its preferences to the manager. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        attach(manager);
    }
}
