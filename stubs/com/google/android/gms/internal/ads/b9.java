// Stand-in for the ads SDK's argument check: throws with the message when the check fails.
package com.google.android.gms.internal.ads;

public class b9 {
    public static void h(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
