// Stand-in for the ads SDK's interstitial: a load answers with a blank ad whose show() reports
// shown, then dismissed, to the callback set with b().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    o1.j_2 callback;

    /** Delivers a blank ad to the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, x1.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new InterstitialAd()));
    }

    /** Sets the full-screen content callback. */
    public void b(o1.j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
