// Stand-in for the ads SDK's web view.
package com.google.android.gms.internal.ads;

import core.MessageHandler;

public interface h2_2 {
    void X();

    Object O0();

    void y0(String name, MessageHandler handler);
}
