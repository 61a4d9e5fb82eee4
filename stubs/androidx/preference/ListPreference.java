// Stand-in for AndroidX's ListPreference: a click opens a dialog of the entries and stores the
// chosen entry value as a string.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.entryValues};
    private final CharSequence[] entries;
    private final CharSequence[] values;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        entries = a.getTextArray(0);
        CharSequence[] values = a.getTextArray(1);
        // When entryValues is missing, this stub falls back to entries; AndroidX's list dialog
        // throws if either array is null.
        this.values = values == null ? entries : values;
        a.recycle();
    }

    String value() {
        return manager.getSharedPreferences().getString(mKey, defaultValue);
    }

    void store(String value) {
        manager.getSharedPreferences().edit().putString(mKey, value).apply();
    }

    @Override
    CharSequence summary() {
        String value = value();
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(value)) {
                return entries[i];
            }
        }
        return null;
    }

    @Override
    void onClick() {
        new AlertDialog.Builder(row.getContext())
                .setTitle(title)
                .setItems(entries, (dialog, which) -> {
                    store(values[which].toString());
                    show();
                })
                .show();
    }
}
