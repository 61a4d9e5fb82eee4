// Stand-in for the offline ping store: holds its context.
package core;

import android.content.Context;

public class OfflinePingStore {
    public Context context;
}
