// Stand-in for the ads SDK's web view client.
package com.google.android.gms.internal.ads;

public interface i2_2 {
    void r();
}
