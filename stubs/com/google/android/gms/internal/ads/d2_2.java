// Stand-in for an ads SDK constant.
package com.google.android.gms.internal.ads;

public class d2_2 {
    public static int J;
}
