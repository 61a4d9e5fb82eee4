// Stand-in for the ads SDK's settings manager: the process-wide singleton that tracks the
// initialisation (initializing, initialized) and the listeners waiting for it, under its lock.
package com.google.android.gms.internal.ads;

import adsinternal.AdsClient;
import adsinternal.AdsRuntime;
import android.content.Context;
import initialization.InitListener;
import initialization.InitStatus;
import java.util.ArrayList;
import java.util.List;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public final List<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public AdsClient client;
    public AdsRuntime fallbackStatus;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** The status handed to the listeners. */
    public InitStatus initializationStatus() {
        return new InitStatus();
    }

    /** Takes the SDK client. */
    public void connect(Context context) {
        client = AdsClient.instance;
    }

    /** The SDK version. */
    public String getVersionString() {
        return "1";
    }
}
