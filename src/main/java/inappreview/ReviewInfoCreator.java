/*
 * Rebuilds a ReviewInfoImpl from a Parcel by reading a PendingIntent and then an int flag, where
 * any non-zero value means true. Reads must follow the order in which the fields were written.
 */
package inappreview;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCreator implements Parcelable.Creator<ReviewInfo> {

  @Override
  public final ReviewInfo createFromParcel(Parcel parcel) {
    PendingIntent pendingIntent = parcel.readParcelable(ReviewInfo.class.getClassLoader());
    boolean noOp = parcel.readInt() != 0;
    return new ReviewInfoImpl(pendingIntent, noOp);
  }

  @Override
  public final ReviewInfo[] newArray(int size) {
    return new ReviewInfo[size];
  }
}
