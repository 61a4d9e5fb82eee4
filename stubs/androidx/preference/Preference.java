// Stand-in for AndroidX's Preference: a key, a title and an enabled flag read from the XML,
// shown as one text row; a plain preference only reports its clicks.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class Preference {
    private static final int[] ATTRS = {
        android.R.attr.enabled, android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue};
    /** The key. */
    public String mKey;
    final CharSequence title;
    final String defaultValue;
    boolean enabled;
    PreferenceManager manager;
    TextView row;

    public Preference(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        enabled = a.getBoolean(0, true);
        title = a.getText(1);
        mKey = a.getString(2);
        defaultValue = a.getString(3);
        a.recycle();
    }

    /** Sets whether the preference is enabled. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        show();
    }

    void attach(PreferenceManager manager) {
        this.manager = manager;
    }

    /** The current value or state as shown under the title, or null. */
    CharSequence summary() {
        // Always null here; AndroidX shows the android:summary attribute, which this stub does not
        // read.
        return null;
    }

    /** Handles a click on the enabled row. */
    void onClick() {
    }

    /** Writes the title and the summary into the row, if it is shown. */
    void show() {
        if (row != null) {
            CharSequence summary = summary();
            row.setText(summary == null ? title : title + "\n" + summary);
            row.setEnabled(enabled);
        }
    }
}
