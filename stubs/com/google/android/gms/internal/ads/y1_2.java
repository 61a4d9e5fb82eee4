// Stand-in for the ads SDK's script engine result.
package com.google.android.gms.internal.ads;

public interface y1_2 {
    void c(Throwable error);
}
