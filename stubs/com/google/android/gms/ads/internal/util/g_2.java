// Stand-in for the ads SDK's utilities: no offline ping scheduler here.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import work.OfflinePingScheduler;

public class g_2 {
    public static OfflinePingScheduler c(Context context) {
        return null;
    }
}
