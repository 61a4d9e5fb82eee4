// Stand-in for an ads SDK constant.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public static int K;
}
