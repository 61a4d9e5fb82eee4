/*
 * Stores the app's package name for later review requests and builds a connector to the Play
 * Store's review service. The connector is created only when ServiceAvailability reports the
 * service present. Otherwise reviewService stays null, and code that uses it must check for that
 * first.
 */
package inappreview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import playcore.ReviewServiceApi;
import playcore.ServiceAvailability;
import playcore.ServiceConnector;

import util.SoundLogger;

/** Connects to the Play Store's in-app review service when it is available. */
@SuppressLint("RestrictedApi")
public final class ReviewManager {
  public static final SoundLogger LOGGER = new SoundLogger("ReviewService");
  public ServiceConnector<ReviewServiceApi> reviewService;
  public final String packageName;

  public ReviewManager(Context applicationContext) {
    packageName = applicationContext.getPackageName();
    if (ServiceAvailability.isAvailable(applicationContext)) {
      Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
          .setPackage("com.android.vending");
      // ReviewBinderConverter turns the connected binder into the API object that tasks call.
      reviewService = new ServiceConnector<>(applicationContext, LOGGER,
          "com.google.android.finsky.inappreviewservice.InAppReviewService", intent,
          ReviewBinderConverter.instance, null);
    }
  }
}
