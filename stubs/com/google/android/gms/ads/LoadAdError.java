// Stand-in for the ads SDK's error when an interstitial fails to load.
package com.google.android.gms.ads;

public class LoadAdError {
    public String message;
}
