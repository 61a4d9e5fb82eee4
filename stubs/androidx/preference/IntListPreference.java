// Stand-in for a number preference (AndroidX has none of this form): a list of numbers whose
// chosen one is stored as an int.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class IntListPreference extends ListPreference {
    public IntListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String value() {
        return String.valueOf(manager.getSharedPreferences().getInt(mKey, Integer.parseInt(defaultValue)));
    }

    @Override
    void store(String value) {
        manager.getSharedPreferences().edit().putInt(mKey, Integer.parseInt(value)).apply();
    }
}
