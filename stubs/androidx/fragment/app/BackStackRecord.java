// Stand-in for AndroidX's fragment transaction: remembers one operation and runs it on commit.
package androidx.fragment.app;

import androidx.preference.PreferenceFragmentCompat;

public class BackStackRecord {
    private final FragmentManager manager;
    private int containerId;
    private PreferenceFragmentCompat fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Every operation places the fragment into the container, replacing what it held. */
    public void doAddOp(int containerId, PreferenceFragmentCompat fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    /** Commits at once. */
    public void commit() {
        // Runs at once; AndroidX commit runs later.
        manager.replace(containerId, fragment);
    }
}
