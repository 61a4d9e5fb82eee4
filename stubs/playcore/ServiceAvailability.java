// Stand-in for Play Core's availability check: the service exists only with the Play Store app.
package playcore;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ServiceAvailability {
    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
