// Stand-in for AndroidX's PreferenceManager: the default SharedPreferences and the shown screen.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private final Context context;
    /** Batched editor for defaults written while inflating; this stand-in leaves it null. */
    public SharedPreferences.Editor mEditor;
    /** Set while inflating: no commit per change. */
    public boolean mNoCommit;
    /** The root screen. */
    public PreferenceScreen mPreferenceScreen;

    public PreferenceManager(Context context) {
        this.context = context;
    }

    /** The default SharedPreferences. */
    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
