// Stand-in for AndroidX's SwitchPreference: a boolean that a click toggles.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isOn() {
        return manager.b().getBoolean(x, Boolean.parseBoolean(defaultValue));
    }

    @Override
    CharSequence summary() {
        return isOn() ? "On" : "Off";
    }

    @Override
    void onClick() {
        manager.b().edit().putBoolean(x, !isOn()).apply();
        show();
    }
}
