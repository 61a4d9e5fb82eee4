/*
 * Pairs a ReviewManager with a handler on the main looper, so work posted through this holder runs
 * on the UI thread.
 */
package inappreview;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("RestrictedApi")
public final class ReviewCallbackHolder {
  /** Handler bound to the main thread's looper. */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public final ReviewManager reviewManager;

  public ReviewCallbackHolder(ReviewManager reviewManager) {
    this.reviewManager = reviewManager;
  }
}
