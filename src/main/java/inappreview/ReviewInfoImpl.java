/*
 * Immutable ReviewInfo value that holds a required PendingIntent and a no-op flag. It compares
 * equal to any ReviewInfo whose accessors return an equal intent and the same flag.
 */
package inappreview;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {

  public final PendingIntent pendingIntent;
  public final boolean noOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    this.noOp = noOp;
  }

  @Override
  public final PendingIntent pendingIntent() {
    return pendingIntent;
  }

  @Override
  public final boolean isNoOp() {
    return noOp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInfo) {
      ReviewInfo other = (ReviewInfo) o;
      // Uses the other object's accessors, not its fields, so instances of other ReviewInfo
      // classes can compare equal.
      return pendingIntent.equals(other.pendingIntent()) && noOp == other.isNoOp();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the intent's hash with the prime 1000003, then XORs in 1231 for true or 1237 for
    // false, the same values Boolean.hashCode uses.
    return ((pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (noOp ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "ReviewInfo{pendingIntent=" + pendingIntent + ", isNoOp=" + noOp + "}";
  }
}
