// Stand-in for AndroidX's PreferenceGroup: a preference that holds others.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds the preference with the key, here or in nested groups; null if none. */
    public Preference findPreference(String key) {
        // Unlike AndroidX, never returns the group itself for its own key.
        for (Preference child : children) {
            if (key.equals(child.mKey)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    void attach(PreferenceManager manager) {
        super.attach(manager);
        for (Preference child : children) {
            child.attach(manager);
        }
    }

    /** Detaches the group and its preferences from the manager. */
    public void onDetached() {
        attach(null);
    }
}
