// Stand-in for the ads SDK's settings manager: the process-wide singleton that tracks the
// initialisation (d_4 running, e done) and the listeners waiting for it (a), under the lock b.
package com.google.android.gms.internal.ads;

import adsinternal.AdsClient;
import adsinternal.AdsRuntime;
import android.content.Context;
import initialization.InitListener;
import initialization.InitStatus;
import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    private static final g0_2 instance = new g0_2();
    public final Object b = new Object();
    public final List<InitListener> a = new ArrayList<>();
    public boolean d_4;
    public boolean e;
    public AdsClient c;
    public AdsRuntime g;

    public static g0_2 a() {
        return instance;
    }

    /** The status handed to the listeners. */
    public InitStatus c() {
        return new InitStatus();
    }

    /** Takes the SDK client. */
    public void d(Context context) {
        c = AdsClient.instance;
    }

    /** The SDK version. */
    public String b() {
        return "1";
    }
}
