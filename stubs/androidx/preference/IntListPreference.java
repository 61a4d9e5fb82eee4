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
        return String.valueOf(manager.b().getInt(x, Integer.parseInt(defaultValue)));
    }

    @Override
    void store(String value) {
        manager.b().edit().putInt(x, Integer.parseInt(value)).apply();
    }
}
