// Stand-in for the ads SDK's caption sample reader; no caption track is read in this app.
package com.google.android.gms.internal.ads;

import core.PacketBuffer;
import core.TrackSink;

public class f_2 {
    public static void a(long timeUs, PacketBuffer buffer, TrackSink[] outputs) {
    }
}
