// Stand-in for the ads SDK's config flags: initialisation is available.
package adsinternal;

import android.content.Context;

public class AdsConfig {
    public static final ConfigKey<Boolean> initializationFlag = new ConfigKey<>();

    public static void initialize(Context context) {
        AdsClient.instance.flags.put(initializationFlag, true);
    }
}
