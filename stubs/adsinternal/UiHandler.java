// Stand-in for the ads SDK's handler on the main thread.
package adsinternal;

import android.os.Handler;
import android.os.Looper;

public class UiHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
