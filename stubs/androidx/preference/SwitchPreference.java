// Stand-in for AndroidX's SwitchPreference: a boolean that a click toggles.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isOn() {
        return manager.getSharedPreferences().getBoolean(mKey, Boolean.parseBoolean(defaultValue));
    }

    @Override
    CharSequence summary() {
        // Fixed On/Off text in this stub; AndroidX shows the preference's own summary texts
        // instead.
        return isOn() ? "On" : "Off";
    }

    @Override
    void onClick() {
        manager.getSharedPreferences().edit().putBoolean(mKey, !isOn()).apply();
        show();
    }
}
