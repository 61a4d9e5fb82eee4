// Stand-in for ad options: only used as a type.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
}
