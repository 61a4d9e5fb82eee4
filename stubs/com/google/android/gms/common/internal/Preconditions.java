// Stand-in for the ads SDK's precondition checks.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {
    /** Throws NullPointerException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
