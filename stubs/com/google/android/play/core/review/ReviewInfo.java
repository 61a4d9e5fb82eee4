// Stand-in for Play Core's ReviewInfo: the pending intent of the review flow and its no-op flag.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent pendingIntent();

    public abstract boolean isNoOp();
}
