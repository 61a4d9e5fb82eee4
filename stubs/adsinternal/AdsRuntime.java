// Stand-in for the ads SDK's runtime (built with a version) and its fallback initialisation status
// (built with the settings manager); the SDK gives both one scrambled name.
package adsinternal;

import android.content.Context;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class AdsRuntime {
    public static AdsRuntime instance;

    public AdsRuntime(int version) {
    }

    public AdsRuntime(MobileAdsSettingManager manager) {
    }

    /** Nothing to set up: no-op. */
    public void initialize(Context context, String unused) {
    }
}
