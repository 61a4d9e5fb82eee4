// Stand-in for the ads SDK's error when an interstitial fails to show.
package com.google.android.gms.ads;

public class AdError {
}
