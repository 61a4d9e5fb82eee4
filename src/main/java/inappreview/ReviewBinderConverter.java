/*
 * Turns a bound service binder into the in-app review API, or null when no binder is given. The
 * local interface is looked up by its descriptor string.
 */
package inappreview;

import android.os.IBinder;
import android.os.IInterface;

import playcore.BinderConverter;
import playcore.ReviewServiceApi;
import playcore.ReviewServiceProxy;

public final class ReviewBinderConverter implements BinderConverter {

  /**
   * Shared stateless instance, passed to the service connector.
   */
  public static final ReviewBinderConverter instance = new ReviewBinderConverter();

  @Override
  public final Object convert(IBinder iBinder) {
    ReviewServiceApi service;
    if (iBinder == null) {
      service = null;
    } else {
      IInterface localInterface = iBinder.queryLocalInterface(
          "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
      // Use the local implementation when in the same process, otherwise a proxy.
      service = localInterface instanceof ReviewServiceApi
          ? (ReviewServiceApi) localInterface
          : new ReviewServiceProxy(iBinder);
    }
    return service;
  }
}
