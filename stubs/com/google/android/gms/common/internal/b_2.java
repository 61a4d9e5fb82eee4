// Stand-in for the ads SDK's precondition checks.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class b_2 {
    /** Throws NullPointerException with the message when the value is null. */
    public static void h(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
