// Stand-in for the ads SDK's internal log.
package adlog;

import android.util.Log;

public class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
